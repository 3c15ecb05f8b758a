/*
 * Leaf ns_rule node: a FixedNodeImpl with zero child slots whose name and value are kept as the
 * string attributes name and value.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Ns_ruleNodeImpl extends FixedNodeImpl implements NS_RULEType, Ns_ruleNode, FixedNode {

public Ns_ruleNodeImpl(TypedDocument t,String name,String namespace) {
	// Zero slots, because this node has no child lists, only attributes.
	super(t, "ns_rule", namespace, 0);
	initBounds();
}

public String getNameAttr() {
	return getAttribute("name");
}

public void setNameAttr(String val) {
	setAttribute("name", val);
}

public String getValueAttr() {
	return getAttribute("value");
}

public void setValueAttr(String val) {
	setAttribute("value", val);
}

}
