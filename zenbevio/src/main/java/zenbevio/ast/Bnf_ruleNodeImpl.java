/*
 * bnf_rule node on FixedNodeImpl with two child slots. Slot 0 holds the model, and the get and set
 * methods keep it to at most one entry. Slot 1 holds the token list. The name is kept in the DOM
 * attribute "name", and the constructor fixes the element name to "bnf_rule".
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Bnf_ruleNodeImpl extends FixedNodeImpl implements BNF_RULEType, Bnf_ruleNode, FixedNode {
  
  public Bnf_ruleNodeImpl(TypedDocument doc, String name, String namespace) {
    super(doc, "bnf_rule", namespace, 2);
    initBounds();
  }
  
    public  MODELType getModelNode() {
	// An empty slot 0 means no model has been set, so null is returned instead of reading index 0.
	if (lengthOfChild(0) == 0) {
	    return null; 
	}
	return (MODELType) getNodeInChild(0, 0);
    }

    public  void setModelNode(MODELType tree) {
	MODELType t = tree;
        // Adds the model when the slot is empty and replaces index 0 otherwise, so repeated calls
        // keep a single model instead of appending more.
        if (lengthOfChild(0) == 0)
            addNodeInChild(0, t);
        else
            replaceNodeInChild(0, 0, t);
    }

    public  BNF_TOKENType[] getTokensNode() {
	// Tokens live in slot 1, after the model slot; every token method uses index 1.
	java.util.Vector res = getChild(1);
	int length = res.size();
	return (BNF_TOKENType[]) res.toArray(new BNF_TOKENType[length]);
    }

    public  void setTokensNode(BNF_TOKENType[] trees) {
	setChild(1, trees);
    }
    public  BNF_TOKENType addNodeInTokens(BNF_TOKENType value) {
	return (BNF_TOKENType) addNodeInChild(1, value);
    }

    public  void removeNodeInTokens(int indice) {
	removeNodeInChild(1, indice);
    }

    public  BNF_TOKENType getNodeInTokens(int indice) {
	return (BNF_TOKENType) getNodeInChild(1, indice);
    }

    public  void replaceNodeInTokens(int indice, BNF_TOKENType node) {
	replaceNodeInChild(1, indice, node);
    }

    public  int lengthOfTokens() {
	return lengthOfChild(1);
    }
    
  public  java.util.Iterator iteratorOnTokens() {
	return iteratorOnChild(1);
    }
    
    public  String getNameAttr() {
	return getAttribute("name");
    }
    
    public void setNameAttr(String val) {
       setAttribute("name", val);
    }
}
