package world.ast;

import inria.smarttools.tree.MetaNode;

/**
 * "meta_Item" type node
 */

public interface Meta_ItemNode extends Meta_Type, ItemType, MetaNode 
{

}
