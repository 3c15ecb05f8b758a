/*
 * Builds a meta CONCRETE node that stores no children. Each getter returns null and each setter
 * returns without keeping its value, so a set followed by a get still yields null.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_CONCRETENodeImpl extends MetaNodeImpl implements CONCRETEType, Meta_Type, Meta_CONCRETENode, MetaNode {
   
  public Meta_CONCRETENodeImpl(TypedDocument document, String tagName, String docType) {
	// Every instance gets the tag "meta_CONCRETE", whatever tag name the caller passes.
	super(document, "meta_CONCRETE", docType);
  }

  public LEXERType getLexerNode() { return null; }
  public void setLexerNode(LEXERType value) {}

  public PARSERType getParserNode() { return null; }
  public void setParserNode(PARSERType value) {}

  public BNF_RULEType[] getRulesNode() { return null; }
  public void setRulesNode(BNF_RULEType[] value) {}

}
