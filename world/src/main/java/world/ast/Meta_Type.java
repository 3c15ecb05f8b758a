package world.ast;

import inria.smarttools.tree.UntypedNode;

/**
 * "meta" type node
 */

public interface Meta_Type extends UntypedNode 
{

}
