/*
 * Adds per-index editing of the two lists to TRANSFO_RULEType; the whole-array accessors and the
 * name attribute are declared again unchanged.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

/**
 * Names and tokens form two indexed lists with add, remove, replace and iteration.
 */
public interface Transfo_ruleNode extends TRANSFO_RULEType, FixedNode {
  public  TRANSFO_NAMEType[] getNamesNode();
  public  void setNamesNode(TRANSFO_NAMEType[] nameNodes);
  public  TRANSFO_NAMEType addNodeInNames(TRANSFO_NAMEType value);
  public  void removeNodeInNames(int indice);
  public  TRANSFO_NAMEType getNodeInNames(int indice);
  public  void replaceNodeInNames(int indice, TRANSFO_NAMEType node);
  public  int lengthOfNames();
  /**
   * The iterator is raw, so callers cast each element to TRANSFO_NAMEType themselves.
   */
  public  java.util.Iterator iteratorOnNames();
  public  TRANSFO_TOKENType[] getTokensNode();
  public  void setTokensNode(TRANSFO_TOKENType[] tokenNodes);
  public  TRANSFO_TOKENType addNodeInTokens(TRANSFO_TOKENType value);
  public  void removeNodeInTokens(int indice);
  public  TRANSFO_TOKENType getNodeInTokens(int indice);
  public  void replaceNodeInTokens(int indice, TRANSFO_TOKENType node);
  public  int lengthOfTokens();
  /**
   * Also raw: callers cast each element to TRANSFO_TOKENType.
   */
  public  java.util.Iterator iteratorOnTokens();
  public  String getNameAttr();
  public void setNameAttr(String value);
}
