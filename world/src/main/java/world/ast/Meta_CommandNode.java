package world.ast;

import inria.smarttools.tree.MetaNode;

/**
 * "meta_Command" type node
 */

public interface Meta_CommandNode extends CommandType, Meta_Type, MetaNode 
{

}
