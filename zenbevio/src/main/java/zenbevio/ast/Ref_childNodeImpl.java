package zenbevio.ast;

public class Ref_childNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements TRANSFO_TOKENType,Ref_childNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public Ref_childNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// Element name is fixed to "ref_child" and the name argument is unused; with no child slots,
	// id and boxname are its only data.
	super(doc, "ref_child", namespace,0);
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

   /** Returns the attribute "boxname" of this node */
   public String getBoxnameAttr() {
      return getAttribute("boxname");
   }

   /** Sets the attribute "boxname" of this node */
   public void setBoxnameAttr(String boxname) {
      setAttribute("boxname",boxname);
   }

}
