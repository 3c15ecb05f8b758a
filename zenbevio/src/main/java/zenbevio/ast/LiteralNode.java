/*
 * Joins the literal view with ITEMType and FixedNode, exposing only the value attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public  interface LiteralNode
                    extends ITEMType, LITERALType, FixedNode
{
  
  public String getValueAttr();
  
  public void setValueAttr(String val);
  
}
