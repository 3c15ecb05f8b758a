/*
 * Creates meta ITEM nodes that add no accessors of their own, so everything beyond the constructor
 * is inherited from MetaNodeImpl.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_ITEMNodeImpl extends MetaNodeImpl implements ITEMType, Meta_Type, Meta_ITEMNode, MetaNode {
   
  public Meta_ITEMNodeImpl(TypedDocument document, String tagName, String docType) {
	// Fixed tag "meta_ITEM", whatever the tagName argument holds.
	super(document, "meta_ITEM", docType);
  }

}
