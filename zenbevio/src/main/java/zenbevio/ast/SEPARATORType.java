package zenbevio.ast;

/**
 * A separator is made of a list of sugars.
 */
public interface SEPARATORType extends inria.smarttools.tree.UntypedNode {

   /** Returns the field "sugar" of this node */
   SUGARType[] getSugarNode();

   /** Sets the field "sugar" of this node */
   void setSugarNode(SUGARType[] trees);

}
