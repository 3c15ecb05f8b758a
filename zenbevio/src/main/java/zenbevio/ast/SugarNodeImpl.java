package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * No child slots; the sugar text is kept in the value attribute, next to isSpace.
 */
public  class SugarNodeImpl
                    extends FixedNodeImpl
                    implements ITEMType, SUGARType, SugarNode, FixedNode
{
   
  /**
   * The name argument is ignored; the element is always "sugar".
   */
  public SugarNodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "sugar", namespace, 0);
    initBounds();
  }
  
  public String getValueAttr() {
    return getAttribute("value");
  }
  
  public void setValueAttr(String val) {
    setAttribute("value", val);
  }
  
  public String getIsSpaceAttr() {
    return getAttribute("isSpace");
  }
  
  public void setIsSpaceAttr(String val) {
    setAttribute("isSpace", val);
  }
}
