package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * Implements the meta PRIORITY node. The LITERAL array and the nested PRIORITY both read as null,
 * so a walk down the nested chain through getPriorityNode ends at the first step.
 */
public class Meta_PRIORITYNodeImpl extends MetaNodeImpl implements PRIORITYType, Meta_Type, Meta_PRIORITYNode, MetaNode {
   
  public Meta_PRIORITYNodeImpl(TypedDocument document, String tagName, String docType) {
	// Tag fixed as "meta_PRIORITY".
	super(document, "meta_PRIORITY", docType);
  }

  public LITERALType[] getLiteralsNode() { return null; }
  public void setLiteralsNode(LITERALType[] value) {}

  public PRIORITYType getPriorityNode() { return null; }
  public void setPriorityNode(PRIORITYType value) {}

}
