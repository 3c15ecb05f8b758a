/*
 * Typed arg node that repeats the ARGType accessors for the optional, name and array attributes.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface ArgNode extends ARGType, FixedNode {
  public  String getOptionalAttr();
  public void setOptionalAttr(String value);
  public  String getNameAttr();
  public void setNameAttr(String value);
  public  String getArrayAttr();
  public void setArrayAttr(String value);
}
