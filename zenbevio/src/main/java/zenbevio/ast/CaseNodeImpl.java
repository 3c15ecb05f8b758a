/*
 * case node on FixedNodeImpl with one child slot, index 0, for its branches. List methods forward
 * to the superclass operations for slot 0 and cast to CASE_RULEType, and test maps to the DOM
 * attribute "test".
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class CaseNodeImpl extends FixedNodeImpl implements BNF_TOKENType, CaseNode, FixedNode {
  
  public CaseNodeImpl(TypedDocument doc, String name, String namespace) {
    // The element name is fixed to "case", whatever name is given.
    super(doc, "case", namespace, 1);
    initBounds();
  }
  
    public  CASE_RULEType[] getCasesNode() {
	java.util.Vector res = getChild(0);
	int length = res.size();
	// The array length equals the current branch count, so a case with no branches gives an empty
	// array, not null.
	return (CASE_RULEType[]) res.toArray(new CASE_RULEType[length]);
    }

    public  void setCasesNode(CASE_RULEType[] trees) {
	setChild(0, trees);
    }
    public  CASE_RULEType addNodeInCases(CASE_RULEType value) {
	return (CASE_RULEType) addNodeInChild(0, value);
    }

    public  void removeNodeInCases(int indice) {
	removeNodeInChild(0, indice);
    }

    public  CASE_RULEType getNodeInCases(int indice) {
	return (CASE_RULEType) getNodeInChild(0, indice);
    }

    public  void replaceNodeInCases(int indice, CASE_RULEType node) {
	replaceNodeInChild(0, indice, node);
    }

    public  int lengthOfCases() {
	return lengthOfChild(0);
    }
    
  public  java.util.Iterator iteratorOnCases() {
	return iteratorOnChild(0);
    }
    
    public  String getTestAttr() {
	return getAttribute("test");
    }
    
    public void setTestAttr(String val) {
       setAttribute("test", val);
    }
}
