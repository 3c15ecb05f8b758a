/*
 * Implements the meta SEPARATOR node: getSugarNode returns null, not an empty array, and
 * setSugarNode keeps nothing.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_SEPARATORNodeImpl extends MetaNodeImpl implements SEPARATORType, Meta_Type, Meta_SEPARATORNode, MetaNode {
   
  public Meta_SEPARATORNodeImpl(TypedDocument document, String tagName, String docType) {
	// The tag is always "meta_SEPARATOR".
	super(document, "meta_SEPARATOR", docType);
  }

  public SUGARType[] getSugarNode() { return null; }
  public void setSugarNode(SUGARType[] value) {}

}
