package zenbevio.ast;

public class Ref_lexer_tokenNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements SUGARType,Ref_lexer_tokenNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public Ref_lexer_tokenNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// The element name is always "ref_lexer_token" whatever name is given; with zero child slots,
	// id and getvalue hold all its content.
	super(doc, "ref_lexer_token", namespace,0);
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

   /** Returns the attribute "getvalue" of this node */
   public String getGetvalueAttr() {
      return getAttribute("getvalue");
   }

   /** Sets the attribute "getvalue" of this node */
   public void setGetvalueAttr(String getvalue) {
      setAttribute("getvalue",getvalue);
   }

}
