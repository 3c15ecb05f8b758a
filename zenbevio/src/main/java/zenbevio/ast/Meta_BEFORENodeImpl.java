/*
 * Builds the meta_BEFORE node on MetaNodeImpl, keeping no sugar list.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class Meta_BEFORENodeImpl
                    extends MetaNodeImpl
                    implements BEFOREType, Meta_Type, Meta_BEFORENode, MetaNode
{
   
  public Meta_BEFORENodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "meta_BEFORE", namespace);
  }
  
  /**
   * Always returns null, and setSugarNode discards its array, so nothing set here is read back.
   */
  public SUGARType[] getSugarNode() {
    return null;
  }
  
  public void setSugarNode(SUGARType[] tree) {
  }
}
