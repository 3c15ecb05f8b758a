/*
 * Untyped view of a bnf_rule node: a string name, a list of BNF_TOKENType tokens and one MODELType
 * model.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface BNF_RULEType extends UntypedNode {
  public  String getNameAttr();
  public void setNameAttr(String value);
  public BNF_TOKENType[] getTokensNode();
  public void setTokensNode(BNF_TOKENType[] tokenNodes);
  public MODELType getModelNode();
  public void setModelNode(MODELType modelNode);
}
