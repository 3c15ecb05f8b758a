package zenbevio.ast;

/**
 * A BNF token that refers to an attribute by its name.
 */
public interface Ref_attributeNode extends BNF_TOKENType,inria.smarttools.tree.FixedNode {

   /** Returns the attribute "name" of this node */
   String getNameAttr();

   /** Sets the attribute "name" of this node */
   void setNameAttr(String name);

}
