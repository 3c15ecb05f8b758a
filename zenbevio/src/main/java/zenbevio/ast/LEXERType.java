/*
 * Declares a lexer node with two string attributes, k and attr_rule, and an array of
 * LEXER_RULEType children read and written as a whole.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public  interface LEXERType
                    extends UntypedNode
{
  
  public String getKAttr();
  
  public void setKAttr(String val);
  public String getAttr_ruleAttr();
  
  public void setAttr_ruleAttr(String val);
  
  public LEXER_RULEType[] getRulesNode();
  
  public void setRulesNode(LEXER_RULEType[] trees);
  
}
