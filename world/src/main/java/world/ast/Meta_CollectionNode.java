/*
 * Lets a meta node stand in for a collection, with the same item-array accessors.
 */
package world.ast;

import inria.smarttools.tree.MetaNode;

/**
 * "meta_Collection" type node
 */

public interface Meta_CollectionNode extends CollectionType, Meta_Type, MetaNode 
{

    public ItemType[] getItemNode();
     public void setItemNode(final ItemType[] tree) ;
}
