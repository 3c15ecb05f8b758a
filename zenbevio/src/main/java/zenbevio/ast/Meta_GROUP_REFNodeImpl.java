/*
 * Implements the meta GROUP_REF node with an id attribute that is not kept: getIdAttr returns null
 * even after setIdAttr.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_GROUP_REFNodeImpl extends MetaNodeImpl implements GROUP_REFType, Meta_Type, Meta_GROUP_REFNode, MetaNode {
  
  public Meta_GROUP_REFNodeImpl(TypedDocument document, String tagName, String docType) {
	// The tag is fixed at "meta_GROUP_REF" for every instance.
	super(document, "meta_GROUP_REF", docType);
  }

  public String getIdAttr() { return null; }
  public void setIdAttr(String value) {}

}
