/*
 * Untyped contract for ns_rule entries: a name attribute and a value attribute, each with a getter
 * and setter.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface NS_RULEType extends UntypedNode {

String getNameAttr();

void setNameAttr(String value);

String getValueAttr();

void setValueAttr(String value);

}
