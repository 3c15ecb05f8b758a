package zenbevio.ast;

/**
 * Untyped view of a styles element: style rules plus three string attributes, the same three names
 * an output element uses.
 */
public interface STYLESType extends inria.smarttools.tree.UntypedNode {

   /** Returns the attribute "sugars" of this node */
   String getSugarsAttr();

   /** Sets the attribute "sugars" of this node */
   void setSugarsAttr(String sugars);

   /** Returns the attribute "default" of this node */
   String getDefaultAttr();

   /** Sets the attribute "default" of this node */
   void setDefaultAttr(String default_);

   /** Returns the field "s_rules" of this node */
   STYLE_RULEType[] getS_rulesNode();

   /** Sets the field "s_rules" of this node */
   void setS_rulesNode(STYLE_RULEType[] trees);

   /** Returns the attribute "attributes" of this node */
   String getAttributesAttr();

   /** Sets the attribute "attributes" of this node */
   void setAttributesAttr(String attributes);

}
