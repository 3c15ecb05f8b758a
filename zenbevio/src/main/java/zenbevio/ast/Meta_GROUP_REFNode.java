/*
 * Adds a string id attribute, with a getter and setter, to the meta GROUP_REF node type.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_GROUP_REFNode extends GROUP_REFType, Meta_Type,  MetaNode {

  public String getIdAttr();
  public void setIdAttr(String value);

}
