/*
 * Declares a lexer rule node that carries only two string attributes, name and value, and has no
 * children.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public  interface LEXER_RULEType
                    extends UntypedNode
{
  
  public String getNameAttr();
  
  public void setNameAttr(String val);
  public String getValueAttr();
  
  public void setValueAttr(String val);
  
}
