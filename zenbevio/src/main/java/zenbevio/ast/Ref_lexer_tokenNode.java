package zenbevio.ast;

/**
 * A sugar that refers to a lexer token by id; getvalue is kept as a string.
 */
public interface Ref_lexer_tokenNode extends SUGARType,inria.smarttools.tree.FixedNode {

   /** Returns the attribute "id" of this node */
   String getIdAttr();

   /** Sets the attribute "id" of this node */
   void setIdAttr(String id);

   /** Returns the attribute "getvalue" of this node */
   String getGetvalueAttr();

   /** Sets the attribute "getvalue" of this node */
   void setGetvalueAttr(String getvalue);

}
