/*
 * Implements the meta OUTPUT_RULE node. getNameAttr and getItemsNode return null whatever the
 * setters were given, so no item list is ever available from this node.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_OUTPUT_RULENodeImpl extends MetaNodeImpl implements OUTPUT_RULEType, Meta_Type, Meta_OUTPUT_RULENode, MetaNode {
   
  public Meta_OUTPUT_RULENodeImpl(TypedDocument document, String tagName, String docType) {
	// The tag is always "meta_OUTPUT_RULE".
	super(document, "meta_OUTPUT_RULE", docType);
  }

  public String getNameAttr() { return null; }
  public void setNameAttr(String value) {}

  public ITEMType[] getItemsNode() { return null; }
  public void setItemsNode(ITEMType[] value) {}

}
