/*
 * Gives the meta form of a CASE_RULE node a fixed tag and accessors that hold nothing: both
 * getters return null and both setters drop their argument.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_CASE_RULENodeImpl extends MetaNodeImpl implements CASE_RULEType, Meta_Type, Meta_CASE_RULENode, MetaNode {
  
   public Meta_CASE_RULENodeImpl(TypedDocument document, String tagName, String docType) {
	  // Passes the fixed tag "meta_CASE_RULE" to the superclass, whatever tagName the caller
	  // supplies.
	  super(document, "meta_CASE_RULE", docType);
  }

  public BNF_TOKENType[] getTokensNode() { return null; }
  public void setTokensNode(BNF_TOKENType[] value) {}

  public String getValueAttr() { return null; }
  public void setValueAttr(String value) {}
   
}
