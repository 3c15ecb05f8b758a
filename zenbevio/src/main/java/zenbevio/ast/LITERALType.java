/*
 * Declares a literal node, usable wherever a BNF_TOKENType is expected, holding a single string
 * value attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public  interface LITERALType
                    extends BNF_TOKENType, UntypedNode
{
  
  public String getValueAttr();
  
  public void setValueAttr(String val);
  
}
