/*
 * Backs a literal as a leaf node named "literal" with no child slots. Its text is kept in the
 * "value" attribute, and it satisfies ITEMType and LITERALType alike.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class LiteralNodeImpl
                    extends FixedNodeImpl
                    implements ITEMType, LITERALType, LiteralNode, FixedNode
{
   
  public LiteralNodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "literal", namespace, 0);
    initBounds();
  }
  
  public String getValueAttr() {
    return getAttribute("value");
  }
  
  public void setValueAttr(String val) {
    setAttribute("value", val);
  }
}
