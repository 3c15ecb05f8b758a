/*
 * Untyped contract for ns nodes: a target attribute plus an array of NS_RULE children, implemented
 * by NsNodeImpl.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface NSType extends UntypedNode {

String getTargetAttr();

void setTargetAttr(String value);

NS_RULEType[] getNs_rulesNode();

void setNs_rulesNode(NS_RULEType[] value);

}
