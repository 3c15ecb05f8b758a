/*
 * Typed before node: its sugar list can be read or set whole, or changed entry by entry by index
 * with add, remove, get and replace, plus a count and an iterator.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface BeforeNode extends BEFOREType, FixedNode {
  public  SUGARType[] getSugarNode();
  public  void setSugarNode(SUGARType[] sugarNodes);
  public  SUGARType addNodeInSugar(SUGARType value);
  public  void removeNodeInSugar(int indice);
  public  SUGARType getNodeInSugar(int indice);
  public  void replaceNodeInSugar(int indice, SUGARType node);
  public  int lengthOfSugar();
  public  java.util.Iterator iteratorOnSugar();
}
