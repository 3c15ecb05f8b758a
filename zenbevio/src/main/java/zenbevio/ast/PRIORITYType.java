package zenbevio.ast;

/**
 * Holds a list of literals and one nested priority of the same type, so priorities can form a
 * chain.
 */
public interface PRIORITYType extends inria.smarttools.tree.UntypedNode {

   /** Returns the field "literals" of this node */
   LITERALType[] getLiteralsNode();

   /** Sets the field "literals" of this node */
   void setLiteralsNode(LITERALType[] trees);

   /** Returns the field "priority" of this node */
   PRIORITYType getPriorityNode();

   /** Sets the field "priority" of this node */
   void setPriorityNode(PRIORITYType priority);

}
