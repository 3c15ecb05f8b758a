/*
 * Ns node on FixedNodeImpl with one child slot, index 0, holding the ns_rules list. The target is
 * kept as the string attribute target through getAttribute and setAttribute. All list methods
 * forward to the superclass slot methods with index 0.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

public class NsNodeImpl extends FixedNodeImpl implements NSType, NsNode, FixedNode {

public NsNodeImpl(TypedDocument t,String name,String namespace) {
	// One child slot, since only index 0 is used below.
	super(t, "ns", namespace, 1);
	initBounds();
}

public NS_RULEType[] getNs_rulesNode() {
	// Fresh array sized to the slot: two rules give a length-2 array, and none gives an empty
	// array rather than null.
	Vector res = getChild(0);
	int length = res.size();
	return (NS_RULEType[])res.toArray(new NS_RULEType[length]);
}

public void setNs_rulesNode(NS_RULEType[] value) {
	setChild(0, value);
}

public NS_RULEType addNodeInNs_rules(NS_RULEType value) {
	return (NS_RULEType)addNodeInChild(0, value);
}

public void removeNodeInNs_rules(int indice) {
	removeNodeInChild(0, indice);
}

public NS_RULEType getNodeInNs_rules(int indice) {
	return (NS_RULEType)getNodeInChild(0, indice);
}

public void replaceNodeInNs_rules(int indice, NS_RULEType value) {
	replaceNodeInChild(0, indice, value);
}

public int lengthOfNs_rules() {
	return lengthOfChild(0);
}

public Iterator iteratorOnNs_rules() {
	return iteratorOnChild(0);
}

public String getTargetAttr() {
	// Reads the attribute keyed target. The key must match the one written by setTargetAttr.
	return getAttribute("target");
}

public void setTargetAttr(String val) {
	setAttribute("target", val);
}

}
