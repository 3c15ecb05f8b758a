package zenbevio.ast;

/**
 * A group reference that points at something by its id string.
 */
public interface Ref_idNode extends GROUP_REFType,inria.smarttools.tree.FixedNode {

   /** Returns the attribute "id" of this node */
   String getIdAttr();

   /** Sets the attribute "id" of this node */
   void setIdAttr(String id);

}
