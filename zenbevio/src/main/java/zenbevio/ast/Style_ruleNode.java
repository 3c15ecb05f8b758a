package zenbevio.ast;

import java.util.Iterator;

/**
 * Typed view of a "style_rule" element: a name attribute plus an ordered list of items, with the
 * same accessor set as an output rule.
 */
public interface Style_ruleNode extends STYLE_RULEType,inria.smarttools.tree.FixedNode {

   /** Returns the field "items" of this node */
   ITEMType[] getItemsNode();

   /** Sets the field "items" of this node */
   void setItemsNode(ITEMType[] trees);

  /** Adds the "value" field to the children items of this node */
   ITEMType addNodeInItems(ITEMType value);

  /** Removes the field whose index is indice of the children items of this node */
   void removeNodeInItems(int indice);

  /** Returns the field whose index is indice of the children items of this node */
   ITEMType getNodeInItems(int indice);

  /** Replace the field whose index is indice of the children items of this node with newChild */
   void replaceNodeInItems(int indice, ITEMType newChild);

  /** Returns the number of children in items of this node */
   int lengthOfItems();

  /** Returns an iterator on the children items of this node */
   Iterator iteratorOnItems();

   /** Returns the attribute "name" of this node */
   String getNameAttr();

   /** Sets the attribute "name" of this node */
   void setNameAttr(String name);

}
