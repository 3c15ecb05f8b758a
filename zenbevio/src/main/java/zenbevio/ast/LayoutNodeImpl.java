/*
 * Backs the layout node with four child slots of FixedNodeImpl: slot 0 holds an optional NSType,
 * slot 1 an optional STYLESType, slot 2 a list of TRANSFO_RULEType and slot 3 a list of
 * OUTPUTType. Single-valued slots return null when empty and are set by adding the first node or
 * replacing element 0. List slots are copied out as arrays or edited by index.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.util.path.PathSupport;

import java.util.Iterator;
import java.util.Vector;

public  class LayoutNodeImpl
                    extends FixedNodeImpl
                    implements LAYOUTType, LayoutNode, FixedNode
{
   
  public LayoutNodeImpl(TypedDocument doc, String name, String namespace)
  {
    // The slot count 4 matches indices 0 to 3 below, so adding a child kind means raising it.
    super(doc, "layout", namespace, 4);
    initBounds();
  }
  
  public NSType getNsNode() {
    if (lengthOfChild(0) == 0) {
      return null;
    } else {
      return (NSType) getNodeInChild(0, 0);
    }
  }
  
  public void setNsNode(NSType tree) {
    // The cast fails with ClassCastException unless the NSType also implements PathSupport. A
    // second call replaces the first node, so slot 0 stays at length 1.
    PathSupport t = (PathSupport) tree;
    if (lengthOfChild(0) == 0) {
      addNodeInChild(0, t);
    } else {
      replaceNodeInChild(0, 0, t);
    }
  }
  
  public boolean hasNsNode() {
    return hasChild(0);
  }
  
  /**
   * There is no has-method for slot 1, so callers test this getter's result for null.
   */
  public STYLESType getRulesNode() {
    if (lengthOfChild(1) == 0) {
      return null;
    } else {
      return (STYLESType) getNodeInChild(1, 0);
    }
  }
  
  public void setRulesNode(STYLESType tree) {
    PathSupport t = (PathSupport) tree;
    if (lengthOfChild(1) == 0) {
      addNodeInChild(1, t);
    } else {
      replaceNodeInChild(1, 0, t);
    }
  }
  
  public TRANSFO_RULEType[] getT_rulesNode() {
    Vector res = getChild(2);
    int length = res.size();
    // Builds a new array sized from the Vector. An element that isn't a TRANSFO_RULEType makes
    // toArray throw ArrayStoreException.
    return (TRANSFO_RULEType[]) res.toArray(new TRANSFO_RULEType[length]);
  }
  
  public void setT_rulesNode(TRANSFO_RULEType[] trees) {
    setChild(2, trees);
  }
  
  public TRANSFO_RULEType addNodeInT_rules(TRANSFO_RULEType value) {
    return (TRANSFO_RULEType) addNodeInChild(2, value);
  }
  
  public void removeNodeInT_rules(int indice) {
    removeNodeInChild(2, indice);
  }
  
  public TRANSFO_RULEType getNodeInT_rules(int indice) {
    return (TRANSFO_RULEType) getNodeInChild(2, indice);
  }
  
  public void replaceNodeInT_rules(int indice, TRANSFO_RULEType node) {
    replaceNodeInChild(2, indice, node);
  }
  
  public int lengthOfT_rules() {
    return lengthOfChild(2);
  }
  
  public Iterator iteratorOnT_rules() {
    return iteratorOnChild(2);
  }
  
  public OUTPUTType[] getOutputsNode() {
    Vector res = getChild(3);
    int length = res.size();
    return (OUTPUTType[]) res.toArray(new OUTPUTType[length]);
  }
  
  public void setOutputsNode(OUTPUTType[] trees) {
    setChild(3, trees);
  }
  
  public OUTPUTType addNodeInOutputs(OUTPUTType value) {
    return (OUTPUTType) addNodeInChild(3, value);
  }
  
  public void removeNodeInOutputs(int indice) {
    removeNodeInChild(3, indice);
  }
  
  public OUTPUTType getNodeInOutputs(int indice) {
    return (OUTPUTType) getNodeInChild(3, indice);
  }
  
  public void replaceNodeInOutputs(int indice, OUTPUTType node) {
    replaceNodeInChild(3, indice, node);
  }
  
  public int lengthOfOutputs() {
    return lengthOfChild(3);
  }
  
  public Iterator iteratorOnOutputs() {
    return iteratorOnChild(3);
  }
}
