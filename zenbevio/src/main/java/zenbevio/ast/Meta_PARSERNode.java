/*
 * Declares a string k attribute and an array of PRIORITY children for meta PARSER nodes, each with
 * a getter and setter.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_PARSERNode extends Meta_Type, PARSERType,  MetaNode {

  public String getKAttr();
  public void setKAttr(String value);

  public PRIORITYType[] getPrioritiesNode();
  public void setPrioritiesNode(PRIORITYType[] value);

}
