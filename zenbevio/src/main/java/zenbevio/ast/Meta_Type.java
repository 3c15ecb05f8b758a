/*
 * Marker interface over UntypedNode, implemented by meta node classes such as Meta_SUGARNodeImpl;
 * it declares no members.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface Meta_Type extends UntypedNode {

}
