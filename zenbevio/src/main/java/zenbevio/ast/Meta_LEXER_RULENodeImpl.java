/*
 * Implements the meta LEXER_RULE node. Its name and value attributes always read as null, and the
 * setters leave the node unchanged.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_LEXER_RULENodeImpl extends MetaNodeImpl implements LEXER_RULEType, Meta_Type, Meta_LEXER_RULENode, MetaNode {
  
  public Meta_LEXER_RULENodeImpl(TypedDocument document, String tagName, String docType) {
	// Every instance is tagged "meta_LEXER_RULE".
	super(document, "meta_LEXER_RULE", docType);
  }

  public String getNameAttr() { return null; }
  public void setNameAttr(String value) {}

  public String getValueAttr() { return null; }
  public void setValueAttr(String value) {}

}
