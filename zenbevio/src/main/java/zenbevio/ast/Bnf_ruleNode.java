/*
 * Typed bnf_rule node: one model that is read or set whole, a token list that can be set whole or
 * edited by index with add, remove, get and replace, plus a length and an iterator, and a string
 * name attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface Bnf_ruleNode extends BNF_RULEType, FixedNode {
  public  MODELType getModelNode();
  public  void setModelNode(MODELType modelNode);
  public  BNF_TOKENType[] getTokensNode();
  public  void setTokensNode(BNF_TOKENType[] tokenNodes);
  public  BNF_TOKENType addNodeInTokens(BNF_TOKENType value);
  public  void removeNodeInTokens(int indice);
  public  BNF_TOKENType getNodeInTokens(int indice);
  public  void replaceNodeInTokens(int indice, BNF_TOKENType node);
  public  int lengthOfTokens();
  public  java.util.Iterator iteratorOnTokens();
  public  String getNameAttr();
  public void setNameAttr(String value);
}
