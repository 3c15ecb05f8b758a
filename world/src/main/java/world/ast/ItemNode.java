package world.ast;

import inria.smarttools.tree.FixedNode;

/** Item : a node in the AST. */

public interface ItemNode 
    extends ItemType ,FixedNode
{
}
