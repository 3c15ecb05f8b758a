/*
 * Implements the transformation rule node on top of FixedNodeImpl. Each names method delegates to
 * the inherited child operation on slot 0, and each tokens method delegates to the same operation
 * on slot 1, casting results to the element type. The rule name is an attribute, not a child.
 * Every method of a list must use that list's slot number, or the two lists get mixed.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Transfo_ruleNodeImpl extends FixedNodeImpl implements TRANSFO_RULEType, Transfo_ruleNode, FixedNode {
  
  /**
   * Two child slots: 0 holds the names and 1 the tokens. The element name is fixed to
   * "transfo_rule", and the name argument is ignored.
   */
  public Transfo_ruleNodeImpl(TypedDocument doc, String name, String namespace) {
    super(doc, "transfo_rule", namespace, 2);
    initBounds();
  }
  
    /**
     * Builds a new array, so editing it leaves the name list unchanged. Store changes back with
     * setNamesNode.
     */
    public  TRANSFO_NAMEType[] getNamesNode() {
	// Vector.toArray fills an array sized to the slot, and throws ArrayStoreException if the slot
	// holds a node that is not a TRANSFO_NAMEType.
	java.util.Vector res = getChild(0);
	int length = res.size();
	return (TRANSFO_NAMEType[]) res.toArray(new TRANSFO_NAMEType[length]);
    }

    public  void setNamesNode(TRANSFO_NAMEType[] trees) {
	setChild(0, trees);
    }
    public  TRANSFO_NAMEType addNodeInNames(TRANSFO_NAMEType value) {
	return (TRANSFO_NAMEType) addNodeInChild(0, value);
    }

    public  void removeNodeInNames(int indice) {
	removeNodeInChild(0, indice);
    }

    public  TRANSFO_NAMEType getNodeInNames(int indice) {
	return (TRANSFO_NAMEType) getNodeInChild(0, indice);
    }

    public  void replaceNodeInNames(int indice, TRANSFO_NAMEType node) {
	replaceNodeInChild(0, indice, node);
    }

    public  int lengthOfNames() {
	return lengthOfChild(0);
    }
    
  public  java.util.Iterator iteratorOnNames() {
	return iteratorOnChild(0);
    }

    /**
     * Works like getNamesNode, but on slot 1 with TRANSFO_TOKENType, so editing the returned array
     * leaves the tokens unchanged until it is passed to setTokensNode.
     */
    public  TRANSFO_TOKENType[] getTokensNode() {
	java.util.Vector res = getChild(1);
	int length = res.size();
	return (TRANSFO_TOKENType[]) res.toArray(new TRANSFO_TOKENType[length]);
    }

    public  void setTokensNode(TRANSFO_TOKENType[] trees) {
	setChild(1, trees);
    }
    public  TRANSFO_TOKENType addNodeInTokens(TRANSFO_TOKENType value) {
	// The result is cast to TRANSFO_TOKENType, so a node of another type in this slot throws
	// ClassCastException here.
	return (TRANSFO_TOKENType) addNodeInChild(1, value);
    }

    public  void removeNodeInTokens(int indice) {
	removeNodeInChild(1, indice);
    }

    public  TRANSFO_TOKENType getNodeInTokens(int indice) {
	// Indices count within the tokens of slot 1 alone, independently of the names.
	return (TRANSFO_TOKENType) getNodeInChild(1, indice);
    }

    public  void replaceNodeInTokens(int indice, TRANSFO_TOKENType node) {
	replaceNodeInChild(1, indice, node);
    }

    public  int lengthOfTokens() {
	return lengthOfChild(1);
    }
    
  /**
   * The iterator is raw: each element is a token node that the caller must cast.
   */
  public  java.util.Iterator iteratorOnTokens() {
	return iteratorOnChild(1);
    }
    
    public  String getNameAttr() {
	// The name is stored as an attribute, so editing either list never changes it.
	return getAttribute("name");
    }
    
    public void setNameAttr(String val) {
       setAttribute("name", val);
    }
}
