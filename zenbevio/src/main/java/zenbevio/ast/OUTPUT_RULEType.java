/*
 * Untyped contract for output rules: a name attribute and an array of ITEM children.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface OUTPUT_RULEType extends UntypedNode {

String getNameAttr();

void setNameAttr(String value);

ITEMType[] getItemsNode();

void setItemsNode(ITEMType[] value);

}
