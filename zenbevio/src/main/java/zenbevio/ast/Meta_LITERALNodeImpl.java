/*
 * Implements the meta LITERAL node, whose value attribute is not kept: getValueAttr returns null
 * whatever was set.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_LITERALNodeImpl extends MetaNodeImpl implements LITERALType, Meta_Type, Meta_LITERALNode, MetaNode {
   
  public Meta_LITERALNodeImpl(TypedDocument document, String tagName, String docType) {
	// The tag is always "meta_LITERAL".
	super(document, "meta_LITERAL", docType);
  }

  public String getValueAttr() { return null; }
  public void setValueAttr(String value) {}

}
