/*
 * Untyped view of an after node: a sequence of SUGARType children.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface AFTERType extends UntypedNode {
  public SUGARType[] getSugarNode();
  public void setSugarNode(SUGARType[] sugarNodes);
}
