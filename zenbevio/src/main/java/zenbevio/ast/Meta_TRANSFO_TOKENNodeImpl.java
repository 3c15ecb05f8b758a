/*
 * Meta node of TRANSFO_TOKEN kind under the tag meta_TRANSFO_TOKEN. The id attribute is not kept,
 * so getIdAttr returns null even after setIdAttr.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_TRANSFO_TOKENNodeImpl extends MetaNodeImpl implements TRANSFO_TOKENType, Meta_Type, Meta_TRANSFO_TOKENNode, MetaNode {

public Meta_TRANSFO_TOKENNodeImpl(TypedDocument t,String name,String namespace) {
	super(t, "meta_TRANSFO_TOKEN", namespace);
}

public String getIdAttr() {
	return null;
}

public void setIdAttr(String value) {
}

}
