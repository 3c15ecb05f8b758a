/*
 * Untyped view of a before node: a sequence of SUGARType children.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface BEFOREType extends UntypedNode {
  public SUGARType[] getSugarNode();
  public void setSugarNode(SUGARType[] sugarNodes);
}
