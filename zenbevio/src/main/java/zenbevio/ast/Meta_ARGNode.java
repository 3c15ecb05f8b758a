/*
 * Declares an ARGType meta node with three string attributes: name, array and optional.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public  interface Meta_ARGNode
                    extends ARGType, Meta_Type, MetaNode
{
  
  public String getNameAttr();
  
  public void setNameAttr(String val);
  public String getArrayAttr();
  
  public void setArrayAttr(String val);
  public String getOptionalAttr();
  
  public void setOptionalAttr(String val);
  
}
