/*
 * Combines the lexer rule view with FixedNode and repeats its name and value attribute accessors.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public  interface Lexer_ruleNode
                    extends LEXER_RULEType, FixedNode
{
  
  public String getNameAttr();
  
  public void setNameAttr(String val);
  
  public String getValueAttr();
  
  public void setValueAttr(String val);
  
}
