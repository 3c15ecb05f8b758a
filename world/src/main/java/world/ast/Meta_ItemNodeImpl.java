package world.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * "meta_Item" type node
 */

public class Meta_ItemNodeImpl extends MetaNodeImpl implements Meta_Type, ItemType, Meta_ItemNode, MetaNode
{
public Meta_ItemNodeImpl(final TypedDocument doc, final String name, final String namespace)      
  {
    // The name argument is ignored; the element name is always "meta_Item".
    super(doc,"meta_Item",namespace);
  }
}
