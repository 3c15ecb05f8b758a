/*
 * Untyped view of a zenbevio node: a doctype string attribute, one layout node and one concrete
 * node.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface ZENBEVIOType extends UntypedNode {
  public  String getDoctypeAttr();
  public void setDoctypeAttr(String value);
  public LAYOUTType getLayoutNode();
  public void setLayoutNode(LAYOUTType layoutNode);
  public CONCRETEType getConcreteNode();
  public void setConcreteNode(CONCRETEType concreteNode);
}
