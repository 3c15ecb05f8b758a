/*
 * Builds the meta_BNF_TOKEN node by passing that fixed element name and the namespace to
 * MetaNodeImpl. It stores nothing else and adds no methods.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class Meta_BNF_TOKENNodeImpl
                    extends MetaNodeImpl
                    implements BNF_TOKENType, Meta_Type, Meta_BNF_TOKENNode, MetaNode
{
   
  public Meta_BNF_TOKENNodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "meta_BNF_TOKEN", namespace);
  }
}
