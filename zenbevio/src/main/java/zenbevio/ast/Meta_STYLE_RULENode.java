/*
 * Declares a string name attribute and an ITEM array for meta STYLE_RULE nodes, each with a getter
 * and setter.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_STYLE_RULENode extends STYLE_RULEType, Meta_Type,  MetaNode {

  public String getNameAttr();
  public void setNameAttr(String value);

  public ITEMType[] getItemsNode();
  public void setItemsNode(ITEMType[] value);

}
