package world.ast;

import inria.smarttools.tree.UntypedNode;

/** Command : a node in the AST. */

public interface CommandType 
    extends UntypedNode
{
}
