package zenbevio.ast;

import java.util.Iterator;

/**
 * Typed view of a "styles" element. The style rules are one ordered list of children, editable by
 * index; default, attributes and sugars are plain string attributes. Unlike an output element, it
 * has no name attribute.
 */
public interface StylesNode extends STYLESType,inria.smarttools.tree.FixedNode {

   /** Returns the field "s_rules" of this node */
   STYLE_RULEType[] getS_rulesNode();

   /** Sets the field "s_rules" of this node */
   void setS_rulesNode(STYLE_RULEType[] trees);

  /** Adds the "value" field to the children s_rules of this node */
   STYLE_RULEType addNodeInS_rules(STYLE_RULEType value);

  /** Removes the field whose index is indice of the children s_rules of this node */
   void removeNodeInS_rules(int indice);

  /** Returns the field whose index is indice of the children s_rules of this node */
   STYLE_RULEType getNodeInS_rules(int indice);

  /** Replace the field whose index is indice of the children s_rules of this node with newChild */
   void replaceNodeInS_rules(int indice, STYLE_RULEType newChild);

  /** Returns the number of children in s_rules of this node */
   int lengthOfS_rules();

  /** Returns an iterator on the children s_rules of this node */
   Iterator iteratorOnS_rules();

   /** Returns the attribute "default" of this node */
   String getDefaultAttr();

   /** Sets the attribute "default" of this node */
   void setDefaultAttr(String default_);

   /** Returns the attribute "attributes" of this node */
   String getAttributesAttr();

   /** Sets the attribute "attributes" of this node */
   void setAttributesAttr(String attributes);

   /** Returns the attribute "sugars" of this node */
   String getSugarsAttr();

   /** Sets the attribute "sugars" of this node */
   void setSugarsAttr(String sugars);

}
