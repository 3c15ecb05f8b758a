/*
 * Gives meta NS_RULE nodes string name and value attributes, each exposed through a getter and
 * setter pair.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_NS_RULENode extends NS_RULEType, Meta_Type,  MetaNode {

  public String getNameAttr();
  public void setNameAttr(String value);

  public String getValueAttr();
  public void setValueAttr(String value);

}
