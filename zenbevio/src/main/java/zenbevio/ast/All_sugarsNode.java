/*
 * Typed all_sugars node; an ITEMType that adds no members of its own.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface All_sugarsNode extends ITEMType, FixedNode {
}
