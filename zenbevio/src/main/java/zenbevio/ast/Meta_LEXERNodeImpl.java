/*
 * Implements the meta LEXER node with accessors that keep nothing. Both string attributes and the
 * LEXER_RULE array read back as null, and setting them has no effect, so callers get null rather
 * than an empty array.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_LEXERNodeImpl extends MetaNodeImpl implements LEXERType, Meta_Type, Meta_LEXERNode, MetaNode {
   
  public Meta_LEXERNodeImpl(TypedDocument document, String tagName, String docType) {
	// Tag fixed as "meta_LEXER".
	super(document, "meta_LEXER", docType);
  }

  public String getKAttr() { return null; }
  public void setKAttr(String value) {}

  public String getAttr_ruleAttr() { return null; }
  public void setAttr_ruleAttr(String value) {}

  public LEXER_RULEType[] getRulesNode() { return null; }
  public void setRulesNode(LEXER_RULEType[] value) {}

}
