/*
 * Fixed-node form of NSType. It keeps the target attribute and array accessors and adds indexed
 * add, remove, get and replace, plus length and iterator access, for the ns_rules list.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

public interface NsNode extends NSType, FixedNode {

NS_RULEType[] getNs_rulesNode();

void setNs_rulesNode(NS_RULEType[] value);

NS_RULEType addNodeInNs_rules(NS_RULEType value);

void removeNodeInNs_rules(int indice);

NS_RULEType getNodeInNs_rules(int indice);

void replaceNodeInNs_rules(int indice, NS_RULEType value);

int lengthOfNs_rules();

Iterator iteratorOnNs_rules();

String getTargetAttr();

void setTargetAttr(String value);

}
