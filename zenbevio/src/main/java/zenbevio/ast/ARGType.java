/*
 * Untyped view of an arg node, exposing its name, array and optional attributes as strings.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface ARGType extends UntypedNode {
  public  String getNameAttr();
  public void setNameAttr(String value);
  public  String getArrayAttr();
  public void setArrayAttr(String value);
  public  String getOptionalAttr();
  public void setOptionalAttr(String value);
}
