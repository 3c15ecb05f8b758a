/*
 * Implements the meta ZENBEVIO node, whose accessors lead to the doctype attribute and to the
 * LAYOUT and CONCRETE subtrees. Here all three getters return null and the setters discard their
 * value. A caller therefore cannot reach a layout or concrete part through this node, since the
 * getters give null even right after a set.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_ZENBEVIONodeImpl extends MetaNodeImpl implements ZENBEVIOType, Meta_Type, Meta_ZENBEVIONode, MetaNode {
   
  /**
   * The tag name is always "meta_ZENBEVIO".
   */
  public Meta_ZENBEVIONodeImpl(TypedDocument document, String tagName, String docType) {
	super(document, "meta_ZENBEVIO", docType);
  }

  public String getDoctypeAttr() { return null; }
  public void setDoctypeAttr(String value) {}

  public LAYOUTType getLayoutNode() { return null; }
  public void setLayoutNode(LAYOUTType value) {}

  public CONCRETEType getConcreteNode() { return null; }
  public void setConcreteNode(CONCRETEType value) {}

}
