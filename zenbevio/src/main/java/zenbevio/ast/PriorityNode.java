package zenbevio.ast;

import java.util.Iterator;

/**
 * Typed view of a "priority" element with two children: the literals list and an optional nested
 * priority. The nested priority is a single node, not a list, so it has only a getter and a
 * setter.
 */
public interface PriorityNode extends PRIORITYType,inria.smarttools.tree.FixedNode {

   /** Returns the field "literals" of this node */
   LITERALType[] getLiteralsNode();

   /** Sets the field "literals" of this node */
   void setLiteralsNode(LITERALType[] trees);

  /** Adds the "value" field to the children literals of this node */
   LITERALType addNodeInLiterals(LITERALType value);

  /** Removes the field whose index is indice of the children literals of this node */
   void removeNodeInLiterals(int indice);

  /** Returns the field whose index is indice of the children literals of this node */
   LITERALType getNodeInLiterals(int indice);

  /** Replace the field whose index is indice of the children literals of this node with newChild */
   void replaceNodeInLiterals(int indice, LITERALType newChild);

  /** Returns the number of children in literals of this node */
   int lengthOfLiterals();

  /** Returns an iterator on the children literals of this node */
   Iterator iteratorOnLiterals();

   /** Returns the field "priority" of this node */
   PRIORITYType getPriorityNode();

   /** Sets the field "priority" of this node */
   void setPriorityNode(PRIORITYType priority);

}
