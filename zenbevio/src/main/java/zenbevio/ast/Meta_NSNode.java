/*
 * Declares a string target attribute and an array of NS_RULE children for meta NS nodes, each with
 * a getter and setter.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_NSNode extends NSType, Meta_Type,  MetaNode {

  public String getTargetAttr();
  public void setTargetAttr(String value);

  public NS_RULEType[] getNs_rulesNode();
  public void setNs_rulesNode(NS_RULEType[] value);

}
