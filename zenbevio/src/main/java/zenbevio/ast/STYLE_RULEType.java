package zenbevio.ast;

/**
 * A named style rule holding an ordered list of items, like an output rule.
 */
public interface STYLE_RULEType extends inria.smarttools.tree.UntypedNode {

   /** Returns the attribute "name" of this node */
   String getNameAttr();

   /** Sets the attribute "name" of this node */
   void setNameAttr(String name);

   /** Returns the field "items" of this node */
   ITEMType[] getItemsNode();

   /** Sets the field "items" of this node */
   void setItemsNode(ITEMType[] trees);

}
