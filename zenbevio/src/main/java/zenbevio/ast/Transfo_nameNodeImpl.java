package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * Zero child slots; the name attribute is the whole node.
 */
public  class Transfo_nameNodeImpl
                    extends FixedNodeImpl
                    implements TRANSFO_NAMEType, Transfo_nameNode, FixedNode
{
   
  /**
   * The name argument is ignored; the element is always "transfo_name".
   */
  public Transfo_nameNodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "transfo_name", namespace, 0);
    initBounds();
  }
  
  public String getNameAttr() {
    return getAttribute("name");
  }
  
  public void setNameAttr(String val) {
    setAttribute("name", val);
  }
}
