/*
 * Implements the meta STYLES node with no stored state. The three string attributes and the
 * STYLE_RULE array all read as null, and every setter returns without keeping its value.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_STYLESNodeImpl extends MetaNodeImpl implements STYLESType, Meta_Type, Meta_STYLESNode, MetaNode {
  
  public Meta_STYLESNodeImpl(TypedDocument document, String tagName, String docType) {
	// Every instance is tagged "meta_STYLES".
	super(document, "meta_STYLES", docType);
  }

  public String getSugarsAttr() { return null; }
  public void setSugarsAttr(String value) {}

  public String getDefaultAttr() { return null; }
  public void setDefaultAttr(String value) {}

  /**
   * Returns null rather than an empty array, so iterate only after a null check.
   */
  public STYLE_RULEType[] getS_rulesNode() { return null; }
  public void setS_rulesNode(STYLE_RULEType[] value) {}

  public String getAttributesAttr() { return null; }
  public void setAttributesAttr(String value) {}

}
