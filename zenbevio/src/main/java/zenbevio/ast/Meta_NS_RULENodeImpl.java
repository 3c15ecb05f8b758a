/*
 * Implements the meta NS_RULE node. Name and value always read as null, and setting either leaves
 * the node as it was.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_NS_RULENodeImpl extends MetaNodeImpl implements NS_RULEType, Meta_Type, Meta_NS_RULENode, MetaNode {
   
  public Meta_NS_RULENodeImpl(TypedDocument document, String tagName, String docType) {
	// Every instance carries the tag "meta_NS_RULE".
	super(document, "meta_NS_RULE", docType);
  }

  public String getNameAttr() { return null; }
  public void setNameAttr(String value) {}

  public String getValueAttr() { return null; }
  public void setValueAttr(String value) {}

}
