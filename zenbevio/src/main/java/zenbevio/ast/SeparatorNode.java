package zenbevio.ast;

import java.util.Iterator;

/**
 * Typed view of a "separator" element; its sugars form one ordered list, edited by index or
 * replaced as a whole with setSugarNode.
 */
public interface SeparatorNode extends SEPARATORType,inria.smarttools.tree.FixedNode {

   /** Returns the field "sugar" of this node */
   SUGARType[] getSugarNode();

   /** Sets the field "sugar" of this node */
   void setSugarNode(SUGARType[] trees);

  /** Adds the "value" field to the children sugar of this node */
   SUGARType addNodeInSugar(SUGARType value);

  /** Removes the field whose index is indice of the children sugar of this node */
   void removeNodeInSugar(int indice);

  /** Returns the field whose index is indice of the children sugar of this node */
   SUGARType getNodeInSugar(int indice);

  /** Replace the field whose index is indice of the children sugar of this node with newChild */
   void replaceNodeInSugar(int indice, SUGARType newChild);

  /** Returns the number of children in sugar of this node */
   int lengthOfSugar();

  /** Returns an iterator on the children sugar of this node */
   Iterator iteratorOnSugar();

}
