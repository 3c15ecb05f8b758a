/*
 * Untyped view of one case branch: a value attribute and its BNF_TOKENType token list.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface CASE_RULEType extends UntypedNode {
  public BNF_TOKENType[] getTokensNode();
  public void setTokensNode(BNF_TOKENType[] tokenNodes);
  public  String getValueAttr();
  public void setValueAttr(String value);
}
