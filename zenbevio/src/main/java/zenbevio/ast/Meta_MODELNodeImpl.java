/*
 * Implements the meta MODEL node with no stored children: getAttrsNode and getArgsNode return
 * null, not empty arrays, and the setters keep nothing.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_MODELNodeImpl extends MetaNodeImpl implements MODELType, Meta_Type, Meta_MODELNode, MetaNode {
   
  public Meta_MODELNodeImpl(TypedDocument document, String tagName, String docType) {
	// Fixed tag "meta_MODEL" for every instance.
	super(document, "meta_MODEL", docType);
  }

  public ATTRType[] getAttrsNode() { return null; }
  public void setAttrsNode(ATTRType[] value) {}

  public ARGType[] getArgsNode() { return null; }
  public void setArgsNode(ARGType[] value) {}

}
