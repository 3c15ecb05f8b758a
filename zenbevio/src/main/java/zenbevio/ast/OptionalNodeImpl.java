/*
 * Optional node on FixedNodeImpl with six child slots. Slots 0 (before_elem) and 2 (after_elem)
 * are sugar lists. Slots 1 (literal), 3 (separator), 4 (before_list) and 5 (after_list) each hold
 * at most one node through their setters. List methods forward to the slot methods with their
 * index. Single-node getters read entry 0 of their slot and return null when the slot is empty.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.util.path.PathSupport;

import java.util.Iterator;
import java.util.Vector;

public class OptionalNodeImpl extends FixedNodeImpl implements BNF_TOKENType, OptionalNode, FixedNode {

public OptionalNodeImpl(TypedDocument t,String name,String namespace) {
	// Six slots, matching indices 0 to 5 used below; changing the count means revisiting every
	// index.
	super(t, "optional", namespace, 6);
	initBounds();
}

public SUGARType[] getBefore_elemNode() {
	// Exact-size copy of slot 0, so an empty slot yields a zero-length array.
	Vector res = getChild(0);
	int length = res.size();
	return (SUGARType[])res.toArray(new SUGARType[length]);
}

public void setBefore_elemNode(SUGARType[] value) {
	setChild(0, value);
}

public SUGARType addNodeInBefore_elem(SUGARType value) {
	return (SUGARType)addNodeInChild(0, value);
}

public void removeNodeInBefore_elem(int indice) {
	removeNodeInChild(0, indice);
}

public SUGARType getNodeInBefore_elem(int indice) {
	return (SUGARType)getNodeInChild(0, indice);
}

public void replaceNodeInBefore_elem(int indice, SUGARType value) {
	replaceNodeInChild(0, indice, value);
}

public int lengthOfBefore_elem() {
	return lengthOfChild(0);
}

public Iterator iteratorOnBefore_elem() {
	return iteratorOnChild(0);
}

public LITERALType getLiteralNode() {
	// An empty slot gives null, otherwise the first entry. For example, after one setLiteralNode
	// call the slot holds one node and that node is returned.
	if (lengthOfChild(1) == 0)
		return null;
	return (LITERALType)getNodeInChild(1, 0);
}

public void setLiteralNode(LITERALType value) {
	// The value must also implement PathSupport, because it is passed to the slot methods in that
	// form; anything else throws ClassCastException here.
	PathSupport path=(PathSupport)value;
	// Adds when the slot is empty and otherwise overwrites entry 0, so repeated calls keep one
	// node in the slot instead of appending.
	if (lengthOfChild(1) == 0)
		addNodeInChild(1, path);
	else
		replaceNodeInChild(1, 0, path);
}

public SUGARType[] getAfter_elemNode() {
	// Same copy as for before_elem, but over slot 2.
	Vector res = getChild(2);
	int length = res.size();
	return (SUGARType[])res.toArray(new SUGARType[length]);
}

public void setAfter_elemNode(SUGARType[] value) {
	setChild(2, value);
}

public SUGARType addNodeInAfter_elem(SUGARType value) {
	return (SUGARType)addNodeInChild(2, value);
}

public void removeNodeInAfter_elem(int indice) {
	removeNodeInChild(2, indice);
}

public SUGARType getNodeInAfter_elem(int indice) {
	return (SUGARType)getNodeInChild(2, indice);
}

public void replaceNodeInAfter_elem(int indice, SUGARType value) {
	replaceNodeInChild(2, indice, value);
}

public int lengthOfAfter_elem() {
	return lengthOfChild(2);
}

public Iterator iteratorOnAfter_elem() {
	return iteratorOnChild(2);
}

public SEPARATORType getSeparatorNode() {
	// Null when the separator slot is empty.
	if (lengthOfChild(3) == 0)
		return null;
	return (SEPARATORType)getNodeInChild(3, 0);
}

public void setSeparatorNode(SEPARATORType value) {
	PathSupport path=(PathSupport)value;
	if (lengthOfChild(3) == 0)
		addNodeInChild(3, path);
	else
		replaceNodeInChild(3, 0, path);
}

public boolean hasSeparatorNode() {
	// Presence test through hasChild on slot 3, while the getter checks lengthOfChild on the same
	// slot.
	return hasChild(3);
}

public BEFOREType getBefore_listNode() {
	if (lengthOfChild(4) == 0)
		return null;
	return (BEFOREType)getNodeInChild(4, 0);
}

public void setBefore_listNode(BEFOREType value) {
	// Same add-or-replace as setLiteralNode, on slot 4.
	PathSupport path=(PathSupport)value;
	if (lengthOfChild(4) == 0)
		addNodeInChild(4, path);
	else
		replaceNodeInChild(4, 0, path);
}

public boolean hasBefore_listNode() {
	return hasChild(4);
}

public AFTERType getAfter_listNode() {
	if (lengthOfChild(5) == 0)
		return null;
	return (AFTERType)getNodeInChild(5, 0);
}

public void setAfter_listNode(AFTERType value) {
	// Add-or-replace on slot 5, the last slot; the value must implement PathSupport.
	PathSupport path=(PathSupport)value;
	if (lengthOfChild(5) == 0)
		addNodeInChild(5, path);
	else
		replaceNodeInChild(5, 0, path);
}

public boolean hasAfter_listNode() {
	// Tests slot 5, the same slot that getAfter_listNode and setAfter_listNode use.
	return hasChild(5);
}

}
