/*
 * Gives typed access to an "iter" tree node whose children sit in six numbered slots of the
 * FixedNodeImpl base. Slots 0 and 2 hold lists of SUGARType nodes, and slots 1, 3, 4 and 5 hold
 * one literal, separator, before-list or after-list node each. Every method picks a slot index and
 * casts what the base returns, and "isStar" is kept as a string attribute beside the children.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.util.path.PathSupport;

import java.util.Iterator;
import java.util.Vector;

public  class IterNodeImpl
                    extends FixedNodeImpl
                    implements BNF_TOKENType, IterNode, FixedNode
{
   
  public IterNodeImpl(TypedDocument doc, String name, String namespace)
  {
    // The element name is fixed as "iter" and the slot count is 6. Indices 0 to 5 used below must
    // stay within that count, so adding a child kind means raising it here.
    super(doc, "iter", namespace, 6);
    initBounds();
  }
  
  public SUGARType[] getBefore_elemNode() {
    Vector res = getChild(0);
    int length = res.size();
    // Copies the Vector into a new array of exactly its size, so resizing the array leaves the
    // child list alone. An element that isn't a SUGARType makes toArray throw ArrayStoreException.
    return (SUGARType[]) res.toArray(new SUGARType[length]);
  }
  
  public void setBefore_elemNode(SUGARType[] trees) {
    setChild(0, trees);
  }
  
  public SUGARType addNodeInBefore_elem(SUGARType value) {
    return (SUGARType) addNodeInChild(0, value);
  }
  
  public void removeNodeInBefore_elem(int indice) {
    removeNodeInChild(0, indice);
  }
  
  public SUGARType getNodeInBefore_elem(int indice) {
    return (SUGARType) getNodeInChild(0, indice);
  }
  
  public void replaceNodeInBefore_elem(int indice, SUGARType node) {
    replaceNodeInChild(0, indice, node);
  }
  
  public int lengthOfBefore_elem() {
    return lengthOfChild(0);
  }
  
  public Iterator iteratorOnBefore_elem() {
    return iteratorOnChild(0);
  }
  
  /**
   * An empty slot 1 gives null rather than an index error; otherwise element 0 is returned.
   */
  public LITERALType getLiteralNode() {
    if (lengthOfChild(1) == 0) {
      return null;
    } else {
      return (LITERALType) getNodeInChild(1, 0);
    }
  }
  
  public void setLiteralNode(LITERALType tree) {
    // The cast throws ClassCastException for a LITERALType that doesn't also implement
    // PathSupport. A first call adds the node and later calls replace element 0, so after two
    // calls slot 1 still has length 1 and holds the second node.
    PathSupport t = (PathSupport) tree;
    if (lengthOfChild(1) == 0) {
      addNodeInChild(1, t);
    } else {
      replaceNodeInChild(1, 0, t);
    }
  }
  
  public SUGARType[] getAfter_elemNode() {
    Vector res = getChild(2);
    int length = res.size();
    return (SUGARType[]) res.toArray(new SUGARType[length]);
  }
  
  public void setAfter_elemNode(SUGARType[] trees) {
    setChild(2, trees);
  }
  
  public SUGARType addNodeInAfter_elem(SUGARType value) {
    return (SUGARType) addNodeInChild(2, value);
  }
  
  public void removeNodeInAfter_elem(int indice) {
    removeNodeInChild(2, indice);
  }
  
  public SUGARType getNodeInAfter_elem(int indice) {
    return (SUGARType) getNodeInChild(2, indice);
  }
  
  public void replaceNodeInAfter_elem(int indice, SUGARType node) {
    replaceNodeInChild(2, indice, node);
  }
  
  public int lengthOfAfter_elem() {
    return lengthOfChild(2);
  }
  
  public Iterator iteratorOnAfter_elem() {
    return iteratorOnChild(2);
  }
  
  public SEPARATORType getSeparatorNode() {
    if (lengthOfChild(3) == 0) {
      return null;
    } else {
      return (SEPARATORType) getNodeInChild(3, 0);
    }
  }
  
  public void setSeparatorNode(SEPARATORType tree) {
    PathSupport t = (PathSupport) tree;
    if (lengthOfChild(3) == 0) {
      addNodeInChild(3, t);
    } else {
      replaceNodeInChild(3, 0, t);
    }
  }
  
  /**
   * Goes through hasChild(3), while getSeparatorNode tests lengthOfChild(3) == 0; both look at
   * slot 3.
   */
  public boolean hasSeparatorNode() {
    return hasChild(3);
  }
  
  /**
   * Slots 4 and 5 follow the same pattern as slot 1: get returns null when empty, and set adds or
   * replaces, typed as BEFOREType and AFTERType.
   */
  public BEFOREType getBefore_listNode() {
    if (lengthOfChild(4) == 0) {
      return null;
    } else {
      return (BEFOREType) getNodeInChild(4, 0);
    }
  }
  
  public void setBefore_listNode(BEFOREType tree) {
    PathSupport t = (PathSupport) tree;
    if (lengthOfChild(4) == 0) {
      addNodeInChild(4, t);
    } else {
      replaceNodeInChild(4, 0, t);
    }
  }
  
  public boolean hasBefore_listNode() {
    return hasChild(4);
  }
  
  public AFTERType getAfter_listNode() {
    if (lengthOfChild(5) == 0) {
      return null;
    } else {
      return (AFTERType) getNodeInChild(5, 0);
    }
  }
  
  public void setAfter_listNode(AFTERType tree) {
    PathSupport t = (PathSupport) tree;
    if (lengthOfChild(5) == 0) {
      addNodeInChild(5, t);
    } else {
      replaceNodeInChild(5, 0, t);
    }
  }
  
  public boolean hasAfter_listNode() {
    return hasChild(5);
  }
  
  /**
   * Returns the stored value as a String, not a boolean.
   */
  public String getIsStarAttr() {
    // The text is returned without any parsing, exactly as setIsStarAttr stored it.
    return getAttribute("isStar");
  }
  
  public void setIsStarAttr(String val) {
    setAttribute("isStar", val);
  }
}
