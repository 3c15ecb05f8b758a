package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

/**
 * Typed transformation name exposing only the name string attribute.
 */
public  interface Transfo_nameNode
                    extends TRANSFO_NAMEType, FixedNode
{
  
  public String getNameAttr();
  
  public void setNameAttr(String val);
  
}
