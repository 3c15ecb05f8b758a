package zenbevio.ast;

import java.util.Iterator;

/**
 * Typed view of a "parser" element. Priorities form one ordered list of children; besides getting
 * and setting the whole list, it can be edited by index. The k attribute is stored as a string.
 */
public interface ParserNode extends PARSERType,inria.smarttools.tree.FixedNode {

   /** Returns the field "priorities" of this node */
   PRIORITYType[] getPrioritiesNode();

   /** Sets the field "priorities" of this node */
   void setPrioritiesNode(PRIORITYType[] trees);

  /** Adds the "value" field to the children priorities of this node */
   PRIORITYType addNodeInPriorities(PRIORITYType value);

  /** Removes the field whose index is indice of the children priorities of this node */
   void removeNodeInPriorities(int indice);

  /** Returns the field whose index is indice of the children priorities of this node */
   PRIORITYType getNodeInPriorities(int indice);

  /** Replace the field whose index is indice of the children priorities of this node with newChild */
   void replaceNodeInPriorities(int indice, PRIORITYType newChild);

  /** Returns the number of children in priorities of this node */
   int lengthOfPriorities();

  /** Returns an iterator on the children priorities of this node */
   Iterator iteratorOnPriorities();

   /** Returns the attribute "k" of this node */
   String getKAttr();

   /** Sets the attribute "k" of this node */
   void setKAttr(String k);

}
