/*
 * Declares the meta LEXER node's accessors: two string attributes, k and attr_rule, and an array
 * of LEXER_RULE children.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_LEXERNode extends LEXERType, Meta_Type,  MetaNode {

  public String getKAttr();
  public void setKAttr(String value);

  public String getAttr_ruleAttr();
  public void setAttr_ruleAttr(String value);

  public LEXER_RULEType[] getRulesNode();
  public void setRulesNode(LEXER_RULEType[] value);

}
