/*
 * Realises the meta LAYOUT node without holding any children: the four getters return null and the
 * four setters discard their argument. Callers walking a meta LAYOUT must therefore expect null
 * for the NS node, the STYLES node and both arrays.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_LAYOUTNodeImpl extends MetaNodeImpl implements LAYOUTType, Meta_Type, Meta_LAYOUTNode, MetaNode {
   
  public Meta_LAYOUTNodeImpl(TypedDocument document, String tagName, String docType) {
	// The tag is always "meta_LAYOUT".
	super(document, "meta_LAYOUT", docType);
  }

  public NSType getNsNode() { return null; }
  public void setNsNode(NSType value) {}

  public STYLESType getRulesNode() { return null; }
  public void setRulesNode(STYLESType value) {}

  public TRANSFO_RULEType[] getT_rulesNode() { return null; }
  public void setT_rulesNode(TRANSFO_RULEType[] value) {}

  public OUTPUTType[] getOutputsNode() { return null; }
  public void setOutputsNode(OUTPUTType[] value) {}

}
