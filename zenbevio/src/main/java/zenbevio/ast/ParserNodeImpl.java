package zenbevio.ast;

import java.util.Iterator;

/**
 * All priorities accessors below work on child slot 0.
 */
public class ParserNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements PARSERType,ParserNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public ParserNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// The element name is always "parser", independent of the name argument; one child slot, index
	// 0, holds the priorities.
	super(doc, "parser", namespace,1);
  initBounds();
 }

   /** Returns the field "priorities" of this node */
   public PRIORITYType[] getPrioritiesNode() {
      java.util.Vector res = getChild(0);
      int length = res.size();
      // Copies the priorities into a new array of the list's size; an empty list gives a
      // zero-length array.
      return (PRIORITYType[])res.toArray(new PRIORITYType[length]);
   }

   /** Sets the field "priorities" of this node */
   public void setPrioritiesNode(PRIORITYType[] trees) {
      setChild(0,trees);
   }

  /** Adds the "value" field to the children priorities of this node */
   public PRIORITYType addNodeInPriorities(PRIORITYType value) {
      return (PRIORITYType)(addNodeInChild(0,value));
   }

  /** Removes the field whose index is indice of the children priorities of this node */
   public void removeNodeInPriorities(int indice) {
      removeNodeInChild(0,indice);
   }

  /** Returns the field whose index is indice of the children priorities of this node */
   public PRIORITYType getNodeInPriorities(int indice) {
      return (PRIORITYType)(getNodeInChild(0,indice));
   }

  /** Replace the field whose index is indice of the children priorities of this node with newChild */
   public void replaceNodeInPriorities(int indice, PRIORITYType newChild) {
      replaceNodeInChild(0,indice,newChild);
   }

  /** Returns the number of children in priorities of this node */
   public int lengthOfPriorities() {
      return lengthOfChild(0);
   }

  /** Returns an iterator on the children priorities of this node */
   public Iterator iteratorOnPriorities() {
      return iteratorOnChild(0);
   }

   /** Returns the attribute "k" of this node */
   public String getKAttr() {
      return getAttribute("k");
   }

   /** Sets the attribute "k" of this node */
   public void setKAttr(String k) {
      // k is kept as a String, with no parsing or checking here.
      setAttribute("k",k);
   }

}
