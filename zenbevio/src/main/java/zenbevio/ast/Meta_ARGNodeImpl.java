/*
 * Builds the meta_ARG node on MetaNodeImpl, and none of its three attributes is stored.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class Meta_ARGNodeImpl
                    extends MetaNodeImpl
                    implements ARGType, Meta_Type, Meta_ARGNode, MetaNode
{
   
  public Meta_ARGNodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "meta_ARG", namespace);
  }
  
  /**
   * All three getters return null and all three setters do nothing, so callers must handle null
   * for name, array and optional alike.
   */
  public String getNameAttr() {
    return null;
  }
  
  public void setNameAttr(String tree) {
  }
  
  public String getArrayAttr() {
    return null;
  }
  
  public void setArrayAttr(String tree) {
  }
  
  public String getOptionalAttr() {
    return null;
  }
  
  public void setOptionalAttr(String tree) {
  }
}
