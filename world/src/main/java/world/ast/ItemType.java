package world.ast;

import inria.smarttools.tree.UntypedNode;

/** Item : a node in the AST. */

public interface ItemType 
    extends UntypedNode
{
}
