/*
 * Meta node of STYLE_RULE kind, built on MetaNodeImpl under the fixed tag meta_STYLE_RULE. Its
 * name and item accessors keep no data: the getters return null and the setters store nothing.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_STYLE_RULENodeImpl extends MetaNodeImpl implements STYLE_RULEType, Meta_Type, Meta_STYLE_RULENode, MetaNode {

public Meta_STYLE_RULENodeImpl(TypedDocument t,String name,String namespace) {
	super(t, "meta_STYLE_RULE", namespace);
}

public String getNameAttr() {
	return null;
}

public void setNameAttr(String value) {
}

public ITEMType[] getItemsNode() {
	return null;
}

public void setItemsNode(ITEMType[] value) {
}

}
