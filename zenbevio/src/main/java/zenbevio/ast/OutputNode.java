package zenbevio.ast;

import java.util.Iterator;

/**
 * Typed view of an "output" element: an ordered list of rules held as children, plus four string
 * attributes. The index-based methods below edit that list one entry at a time, while getRulesNode
 * and setRulesNode work on the whole list.
 */
public interface OutputNode extends OUTPUTType,inria.smarttools.tree.FixedNode {

   /** Returns the field "rules" of this node */
   OUTPUT_RULEType[] getRulesNode();

   /** Sets the field "rules" of this node */
   void setRulesNode(OUTPUT_RULEType[] trees);

  /** Adds the "value" field to the children rules of this node */
   OUTPUT_RULEType addNodeInRules(OUTPUT_RULEType value);

  /** Removes the field whose index is indice of the children rules of this node */
   void removeNodeInRules(int indice);

  /** Returns the field whose index is indice of the children rules of this node */
   OUTPUT_RULEType getNodeInRules(int indice);

  /** Replace the field whose index is indice of the children rules of this node with newChild */
   void replaceNodeInRules(int indice, OUTPUT_RULEType newChild);

  /** Returns the number of children in rules of this node */
   int lengthOfRules();

  /** Returns an iterator on the children rules of this node */
   Iterator iteratorOnRules();

   /** Returns the attribute "default" of this node */
   String getDefaultAttr();

   /** Sets the attribute "default" of this node */
   void setDefaultAttr(String default_);

   /** Returns the attribute "name" of this node */
   String getNameAttr();

   /** Sets the attribute "name" of this node */
   void setNameAttr(String name);

   /** Returns the attribute "attributes" of this node */
   String getAttributesAttr();

   /** Sets the attribute "attributes" of this node */
   void setAttributesAttr(String attributes);

   /** Returns the attribute "sugars" of this node */
   String getSugarsAttr();

   /** Sets the attribute "sugars" of this node */
   void setSugarsAttr(String sugars);

}
