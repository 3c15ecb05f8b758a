/*
 * Builds the meta_ATTR node on MetaNodeImpl, keeping no name.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class Meta_ATTRNodeImpl
                    extends MetaNodeImpl
                    implements Meta_Type, ATTRType, Meta_ATTRNode, MetaNode
{
   
  public Meta_ATTRNodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "meta_ATTR", namespace);
  }
  
  /**
   * Returns null whatever setNameAttr was given, because the setter discards its argument.
   */
  public String getNameAttr() {
    return null;
  }
  
  public void setNameAttr(String tree) {
  }
}
