/*
 * Meta node of TRANSFO_NAME kind, registered under the tag meta_TRANSFO_NAME. Its name attribute
 * is not stored: getNameAttr returns null and setNameAttr does nothing.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_TRANSFO_NAMENodeImpl extends MetaNodeImpl implements TRANSFO_NAMEType, Meta_Type, Meta_TRANSFO_NAMENode, MetaNode {

public Meta_TRANSFO_NAMENodeImpl(TypedDocument t,String name,String namespace) {
	super(t, "meta_TRANSFO_NAME", namespace);
}

public String getNameAttr() {
	return null;
}

public void setNameAttr(String value) {
}

}
