/*
 * Marker type with no members, for nodes allowed in token lists; case is one of them.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface BNF_TOKENType extends UntypedNode {
}
