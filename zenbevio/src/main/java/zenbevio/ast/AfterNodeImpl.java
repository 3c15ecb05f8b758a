/*
 * Implements the after node on FixedNodeImpl with one child slot, index 0, which holds the sugar
 * list. Each method forwards to the superclass operation for slot 0 and casts the result to
 * SUGARType.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class AfterNodeImpl extends FixedNodeImpl implements AFTERType, AfterNode, FixedNode {
  
  public AfterNodeImpl(TypedDocument doc, String name, String namespace) {
    // The name argument is not used; the element name is always "after" and there is one slot.
    super(doc, "after", namespace, 1);
    initBounds();
  }
  
    public  SUGARType[] getSugarNode() {
	java.util.Vector res = getChild(0);
	int length = res.size();
	// The array is sized to the vector, so an empty slot gives a zero-length array, not null.
	return (SUGARType[]) res.toArray(new SUGARType[length]);
    }

    public  void setSugarNode(SUGARType[] trees) {
	setChild(0, trees);
    }
    public  SUGARType addNodeInSugar(SUGARType value) {
	return (SUGARType) addNodeInChild(0, value);
    }

    public  void removeNodeInSugar(int indice) {
	removeNodeInChild(0, indice);
    }

    public  SUGARType getNodeInSugar(int indice) {
	return (SUGARType) getNodeInChild(0, indice);
    }

    public  void replaceNodeInSugar(int indice, SUGARType node) {
	replaceNodeInChild(0, indice, node);
    }

    public  int lengthOfSugar() {
	return lengthOfChild(0);
    }
    
  public  java.util.Iterator iteratorOnSugar() {
	return iteratorOnChild(0);
    }
}
