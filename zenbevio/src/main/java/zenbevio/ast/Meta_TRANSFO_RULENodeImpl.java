/*
 * Meta node of TRANSFO_RULE kind, registered under the tag meta_TRANSFO_RULE. None of its
 * accessors hold data: the getters return null and the setters keep nothing.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_TRANSFO_RULENodeImpl extends MetaNodeImpl implements Meta_Type, TRANSFO_RULEType, Meta_TRANSFO_RULENode, MetaNode {

public Meta_TRANSFO_RULENodeImpl(TypedDocument t,String name,String namespace) {
	super(t, "meta_TRANSFO_RULE", namespace);
}

public String getNameAttr() {
	return null;
}

public void setNameAttr(String value) {
}

/**
 * Returns null rather than an empty array, so callers that iterate must test for null first.
 */
public TRANSFO_TOKENType[] getTokensNode() {
	return null;
}

public void setTokensNode(TRANSFO_TOKENType[] value) {
}

public TRANSFO_NAMEType[] getNamesNode() {
	return null;
}

public void setNamesNode(TRANSFO_NAMEType[] value) {
}

}
