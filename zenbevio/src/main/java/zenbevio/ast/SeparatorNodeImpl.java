package zenbevio.ast;

import java.util.Iterator;

public class SeparatorNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements SEPARATORType,SeparatorNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public SeparatorNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// Always named "separator", whatever name is passed; the single child slot 0 holds the sugars.
	super(doc, "separator", namespace,1);
  initBounds();
 }

   /** Returns the field "sugar" of this node */
   public SUGARType[] getSugarNode() {
      java.util.Vector res = getChild(0);
      int length = res.size();
      // Returns a new array sized to the current list, empty when there are no sugars. A child
      // that is not a SUGARType would make toArray throw ArrayStoreException.
      return (SUGARType[])res.toArray(new SUGARType[length]);
   }

   /** Sets the field "sugar" of this node */
   public void setSugarNode(SUGARType[] trees) {
      setChild(0,trees);
   }

  /** Adds the "value" field to the children sugar of this node */
   public SUGARType addNodeInSugar(SUGARType value) {
      return (SUGARType)(addNodeInChild(0,value));
   }

  /** Removes the field whose index is indice of the children sugar of this node */
   public void removeNodeInSugar(int indice) {
      removeNodeInChild(0,indice);
   }

  /** Returns the field whose index is indice of the children sugar of this node */
   public SUGARType getNodeInSugar(int indice) {
      return (SUGARType)(getNodeInChild(0,indice));
   }

  /** Replace the field whose index is indice of the children sugar of this node with newChild */
   public void replaceNodeInSugar(int indice, SUGARType newChild) {
      replaceNodeInChild(0,indice,newChild);
   }

  /** Returns the number of children in sugar of this node */
   public int lengthOfSugar() {
      return lengthOfChild(0);
   }

  /** Returns an iterator on the children sugar of this node */
   public Iterator iteratorOnSugar() {
      return iteratorOnChild(0);
   }

}
