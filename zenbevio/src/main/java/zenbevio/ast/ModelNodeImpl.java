/*
 * Model node backed by FixedNodeImpl with two child slots: slot 0 holds the args list and slot 1
 * the attrs list. Every accessor forwards to the superclass slot method with the matching index,
 * then casts the result to ARGType or ATTRType. The two groups mirror each other and differ only
 * in the index they pass.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

public class ModelNodeImpl extends FixedNodeImpl implements MODELType, ModelNode, FixedNode {

public ModelNodeImpl(TypedDocument t,String name,String namespace) {
	// Tag model with 2 child slots, which matches the indices 0 and 1 used below. Adding a list
	// means raising this count.
	super(t, "model", namespace, 2);
	initBounds();
}

public ARGType[] getArgsNode() {
	// Copies slot 0 into a new array of exact size, so an empty list gives a zero-length array,
	// not null. An element that is not an ARGType makes toArray throw ArrayStoreException.
	Vector res = getChild(0);
	int length = res.size();
	return (ARGType[])res.toArray(new ARGType[length]);
}

public void setArgsNode(ARGType[] value) {
	// The array from getArgsNode is allocated there and is not tied to the node. Reordering that
	// array and passing it back here is the way to change the list as a whole.
	setChild(0, value);
}

public ARGType addNodeInArgs(ARGType value) {
	return (ARGType)addNodeInChild(0, value);
}

public void removeNodeInArgs(int indice) {
	removeNodeInChild(0, indice);
}

public ARGType getNodeInArgs(int indice) {
	return (ARGType)getNodeInChild(0, indice);
}

public void replaceNodeInArgs(int indice, ARGType value) {
	replaceNodeInChild(0, indice, value);
}

public int lengthOfArgs() {
	return lengthOfChild(0);
}

public Iterator iteratorOnArgs() {
	return iteratorOnChild(0);
}

public ATTRType[] getAttrsNode() {
	// Same copy as getArgsNode, but over slot 1. Keep this index in step with the other attrs
	// methods.
	Vector res = getChild(1);
	int length = res.size();
	return (ATTRType[])res.toArray(new ATTRType[length]);
}

public void setAttrsNode(ATTRType[] value) {
	setChild(1, value);
}

public ATTRType addNodeInAttrs(ATTRType value) {
	return (ATTRType)addNodeInChild(1, value);
}

public void removeNodeInAttrs(int indice) {
	removeNodeInChild(1, indice);
}

public ATTRType getNodeInAttrs(int indice) {
	return (ATTRType)getNodeInChild(1, indice);
}

public void replaceNodeInAttrs(int indice, ATTRType value) {
	replaceNodeInChild(1, indice, value);
}

public int lengthOfAttrs() {
	return lengthOfChild(1);
}

public Iterator iteratorOnAttrs() {
	return iteratorOnChild(1);
}

}
