/*
 * Implements the meta OUTPUT node without storing any of its attributes or rules: each of the five
 * getters returns null and each setter discards its value. The OUTPUT_RULE array in particular
 * comes back as null, not as an empty array, so code looping over the rules must check for null
 * first.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_OUTPUTNodeImpl extends MetaNodeImpl implements  OUTPUTType, Meta_Type, Meta_OUTPUTNode, MetaNode {
   
  public Meta_OUTPUTNodeImpl(TypedDocument document, String tagName, String docType) {
	// The tag is fixed at "meta_OUTPUT", whatever tagName is passed.
	super(document, "meta_OUTPUT", docType);
  }

  public String getSugarsAttr() { return null; }
  public void setSugarsAttr(String value) {}

  public String getNameAttr() { return null; }
  public void setNameAttr(String value) {}

  public String getDefaultAttr() { return null; }
  public void setDefaultAttr(String value) {}

  public String getAttributesAttr() { return null; }
  public void setAttributesAttr(String value) {}

  public OUTPUT_RULEType[] getRulesNode() { return null; }
  public void setRulesNode(OUTPUT_RULEType[] value) {}

}
