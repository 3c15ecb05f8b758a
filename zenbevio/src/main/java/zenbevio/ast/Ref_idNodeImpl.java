package zenbevio.ast;

public class Ref_idNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements GROUP_REFType,Ref_idNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public Ref_idNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// Always named "ref_id"; it has no child slots, only the id attribute.
	super(doc, "ref_id", namespace,0);
  initBounds();
 }

   /** Returns the attribute "id" of this node */
   public String getIdAttr() {
      return getAttribute("id");
   }

   /** Sets the attribute "id" of this node */
   public void setIdAttr(String id) {
      setAttribute("id",id);
   }

}
