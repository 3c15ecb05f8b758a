package zenbevio.ast;

/**
 * A transformation token that names a child by id, with a boxname attribute; both are plain
 * strings.
 */
public interface Ref_childNode extends TRANSFO_TOKENType,inria.smarttools.tree.FixedNode {

   /** Returns the attribute "id" of this node */
   String getIdAttr();

   /** Sets the attribute "id" of this node */
   void setIdAttr(String id);

   /** Returns the attribute "boxname" of this node */
   String getBoxnameAttr();

   /** Sets the attribute "boxname" of this node */
   void setBoxnameAttr(String boxname);

}
