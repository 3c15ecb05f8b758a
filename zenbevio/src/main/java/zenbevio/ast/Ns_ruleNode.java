/*
 * Fixed-node form of NS_RULEType, redeclaring its name and value attribute accessors.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface Ns_ruleNode extends NS_RULEType, FixedNode {

String getNameAttr();

void setNameAttr(String value);

String getValueAttr();

void setValueAttr(String value);

}
