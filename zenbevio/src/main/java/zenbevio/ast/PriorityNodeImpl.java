package zenbevio.ast;

import java.util.Iterator;

public class PriorityNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements PRIORITYType,PriorityNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public PriorityNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// Two child slots: 0 for the literals list, 1 for the nested priority.
	super(doc, "priority", namespace,2);
  initBounds();
 }

   /** Returns the field "literals" of this node */
   public LITERALType[] getLiteralsNode() {
      java.util.Vector res = getChild(0);
      int length = res.size();
      return (LITERALType[])res.toArray(new LITERALType[length]);
   }

   /** Sets the field "literals" of this node */
   public void setLiteralsNode(LITERALType[] trees) {
      setChild(0,trees);
   }

  /** Adds the "value" field to the children literals of this node */
   public LITERALType addNodeInLiterals(LITERALType value) {
      return (LITERALType)(addNodeInChild(0,value));
   }

  /** Removes the field whose index is indice of the children literals of this node */
   public void removeNodeInLiterals(int indice) {
      removeNodeInChild(0,indice);
   }

  /** Returns the field whose index is indice of the children literals of this node */
   public LITERALType getNodeInLiterals(int indice) {
      return (LITERALType)(getNodeInChild(0,indice));
   }

  /** Replace the field whose index is indice of the children literals of this node with newChild */
   public void replaceNodeInLiterals(int indice, LITERALType newChild) {
      replaceNodeInChild(0,indice,newChild);
   }

  /** Returns the number of children in literals of this node */
   public int lengthOfLiterals() {
      return lengthOfChild(0);
   }

  /** Returns an iterator on the children literals of this node */
   public Iterator iteratorOnLiterals() {
      return iteratorOnChild(0);
   }

   /** Returns the field "priority" of this node */
   public PRIORITYType getPriorityNode() {
      // Slot 1 may be empty, in which case null is returned instead of reading index 0.
      if (lengthOfChild(1)==0) { return null; }
      return (PRIORITYType)(getNodeInChild(1,0));
   }

   /** Sets the field "priority" of this node */
   public void setPriorityNode(PRIORITYType priority) {
      // This widening compiles only because every PRIORITYType is also a PathSupport.
      inria.smarttools.tree.util.path.PathSupport t = priority;
      // Adding when the slot is empty and replacing index 0 otherwise keeps slot 1 at no more than
      // one node. Adding every time would grow it into a list whose later entries getPriorityNode
      // never reads.
      if (lengthOfChild(1)==0) { addNodeInChild(1,t); } else { replaceNodeInChild(1,0,t); }
   }

}
