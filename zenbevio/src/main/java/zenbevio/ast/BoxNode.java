/*
 * Typed box node. It is itself a TRANSFO_TOKENType and holds a list of TRANSFO_TOKENType tokens,
 * so boxes can contain boxes. The list can be set whole or edited by index, and the node carries
 * string id and name attributes.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface BoxNode extends TRANSFO_TOKENType, FixedNode {
  public  TRANSFO_TOKENType[] getTokensNode();
  public  void setTokensNode(TRANSFO_TOKENType[] tokenNodes);
  public  TRANSFO_TOKENType addNodeInTokens(TRANSFO_TOKENType value);
  public  void removeNodeInTokens(int indice);
  public  TRANSFO_TOKENType getNodeInTokens(int indice);
  public  void replaceNodeInTokens(int indice, TRANSFO_TOKENType node);
  public  int lengthOfTokens();
  public  java.util.Iterator iteratorOnTokens();
  public  String getIdAttr();
  public void setIdAttr(String value);
  public  String getNameAttr();
  public void setNameAttr(String value);
}
