/*
 * box node on FixedNodeImpl with one child slot, index 0, for its token list. List methods forward
 * to the superclass operations for slot 0 and cast to TRANSFO_TOKENType. id and name map to DOM
 * attributes with the same names.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class BoxNodeImpl extends FixedNodeImpl implements TRANSFO_TOKENType, BoxNode, FixedNode {
  
  public BoxNodeImpl(TypedDocument doc, String name, String namespace) {
    // The element name is fixed to "box"; the name parameter is not used.
    super(doc, "box", namespace, 1);
    initBounds();
  }
  
    public  TRANSFO_TOKENType[] getTokensNode() {
	java.util.Vector res = getChild(0);
	int length = res.size();
	// The cast holds because toArray fills an array created as TRANSFO_TOKENType[]; an element of
	// another type would make toArray throw ArrayStoreException.
	return (TRANSFO_TOKENType[]) res.toArray(new TRANSFO_TOKENType[length]);
    }

    public  void setTokensNode(TRANSFO_TOKENType[] trees) {
	setChild(0, trees);
    }
    public  TRANSFO_TOKENType addNodeInTokens(TRANSFO_TOKENType value) {
	return (TRANSFO_TOKENType) addNodeInChild(0, value);
    }

    public  void removeNodeInTokens(int indice) {
	removeNodeInChild(0, indice);
    }

    public  TRANSFO_TOKENType getNodeInTokens(int indice) {
	return (TRANSFO_TOKENType) getNodeInChild(0, indice);
    }

    public  void replaceNodeInTokens(int indice, TRANSFO_TOKENType node) {
	replaceNodeInChild(0, indice, node);
    }

    public  int lengthOfTokens() {
	return lengthOfChild(0);
    }
    
  public  java.util.Iterator iteratorOnTokens() {
	return iteratorOnChild(0);
    }
    
    public  String getIdAttr() {
	return getAttribute("id");
    }
    
    public void setIdAttr(String val) {
       setAttribute("id", val);
    }
    
    public  String getNameAttr() {
	return getAttribute("name");
    }
    
    public void setNameAttr(String val) {
       setAttribute("name", val);
    }
}
