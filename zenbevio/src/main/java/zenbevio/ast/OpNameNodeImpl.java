/*
 * opName node on FixedNodeImpl with one child slot, index 0, for its group_ref list, and the
 * attributes name and attrName read and written by key. Each list method forwards to the
 * superclass slot method with index 0 and casts the result to GROUP_REFType. The attribute
 * accessors are thin wrappers over getAttribute and setAttribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

public class OpNameNodeImpl extends FixedNodeImpl implements ITEMType, OpNameNode, FixedNode {

public OpNameNodeImpl(TypedDocument t,String name,String namespace) {
	super(t, "opName", namespace, 1);
	initBounds();
}

public GROUP_REFType[] getGroup_refNode() {
	// New exact-size array over slot 0: an empty list gives length 0. An element that is not a
	// GROUP_REFType makes toArray throw ArrayStoreException.
	Vector res = getChild(0);
	int length = res.size();
	return (GROUP_REFType[])res.toArray(new GROUP_REFType[length]);
}

public void setGroup_refNode(GROUP_REFType[] value) {
	setChild(0, value);
}

public GROUP_REFType addNodeInGroup_ref(GROUP_REFType value) {
	// Returns what the superclass add gives back, cast to GROUP_REFType. A result of another type
	// would throw ClassCastException here.
	return (GROUP_REFType)addNodeInChild(0, value);
}

public void removeNodeInGroup_ref(int indice) {
	removeNodeInChild(0, indice);
}

public GROUP_REFType getNodeInGroup_ref(int indice) {
	return (GROUP_REFType)getNodeInChild(0, indice);
}

public void replaceNodeInGroup_ref(int indice, GROUP_REFType value) {
	replaceNodeInChild(0, indice, value);
}

public int lengthOfGroup_ref() {
	return lengthOfChild(0);
}

public Iterator iteratorOnGroup_ref() {
	return iteratorOnChild(0);
}

public String getNameAttr() {
	return getAttribute("name");
}

public void setNameAttr(String val) {
	setAttribute("name", val);
}

public String getAttrNameAttr() {
	// Keyed attrName, which is separate from name; the two getters read different attributes.
	return getAttribute("attrName");
}

public void setAttrNameAttr(String val) {
	setAttribute("attrName", val);
}

}
