/*
 * Untyped view of an attribute node with a single string name attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface ATTRType extends UntypedNode {
  public  String getNameAttr();
  public void setNameAttr(String value);
}
