/*
 * Implements the meta NS node. The target attribute and the NS_RULE array both read as null and
 * the setters have no effect, so callers must check for null before iterating.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_NSNodeImpl extends MetaNodeImpl implements NSType, Meta_Type, Meta_NSNode, MetaNode {
   
  public Meta_NSNodeImpl(TypedDocument document, String tagName, String docType) {
	// The tag is always "meta_NS".
	super(document, "meta_NS", docType);
  }

  public String getTargetAttr() { return null; }
  public void setTargetAttr(String value) {}

  public NS_RULEType[] getNs_rulesNode() { return null; }
  public void setNs_rulesNode(NS_RULEType[] value) {}

}
