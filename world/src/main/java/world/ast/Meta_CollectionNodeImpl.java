package world.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * "meta_Collection" type node
 */

public class Meta_CollectionNodeImpl extends MetaNodeImpl implements CollectionType, Meta_Type, Meta_CollectionNode, MetaNode
{
public Meta_CollectionNodeImpl(final TypedDocument doc, final String name, final String namespace)      
  {
    super(doc,"meta_Collection",namespace);
  }

/* element getItemNode */
  public ItemType[] getItemNode (){return null;}
    /**
     * getItemNode above returns null rather than an empty array, and this setter drops the items.
     */
    public void setItemNode(final ItemType[] tree) { }
}
