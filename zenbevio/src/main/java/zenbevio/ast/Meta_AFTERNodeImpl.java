/*
 * Builds the meta_AFTER node on MetaNodeImpl without storing any sugar list.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class Meta_AFTERNodeImpl
                    extends MetaNodeImpl
                    implements AFTERType, Meta_Type, Meta_AFTERNode, MetaNode
{
   
  public Meta_AFTERNodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "meta_AFTER", namespace);
  }
  
  /**
   * Always returns null, and setSugarNode ignores its argument, so an array set here is never read
   * back.
   */
  public SUGARType[] getSugarNode() {
    return null;
  }
  
  public void setSugarNode(SUGARType[] tree) {
  }
}
