package zenbevio.ast;

/**
 * Untyped view of a parser: a "k" attribute kept as a string, and a list of priorities.
 */
public interface PARSERType extends inria.smarttools.tree.UntypedNode {

   /** Returns the attribute "k" of this node */
   String getKAttr();

   /** Sets the attribute "k" of this node */
   void setKAttr(String k);

   /** Returns the field "priorities" of this node */
   PRIORITYType[] getPrioritiesNode();

   /** Sets the field "priorities" of this node */
   void setPrioritiesNode(PRIORITYType[] trees);

}
