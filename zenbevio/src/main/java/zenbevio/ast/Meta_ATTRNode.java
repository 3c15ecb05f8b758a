/*
 * Declares an ATTRType meta node exposing a single name attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public  interface Meta_ATTRNode
                    extends Meta_Type, ATTRType, MetaNode
{
  
  public String getNameAttr();
  
  public void setNameAttr(String val);
}
