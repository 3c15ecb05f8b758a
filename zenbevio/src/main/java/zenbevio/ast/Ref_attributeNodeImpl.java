package zenbevio.ast;

public class Ref_attributeNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements BNF_TOKENType,Ref_attributeNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public Ref_attributeNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// Element name is always "ref_attribute"; with zero child slots, this node carries only its
	// name attribute.
	super(doc, "ref_attribute", namespace,0);
  initBounds();
 }

   /** Returns the attribute "name" of this node */
   public String getNameAttr() {
      return getAttribute("name");
   }

   /** Sets the attribute "name" of this node */
   public void setNameAttr(String name) {
      setAttribute("name",name);
   }

}
