/*
 * Untyped contract for output nodes: four string attributes (sugars, name, default and attributes)
 * plus an array of OUTPUT_RULE children.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface OUTPUTType extends UntypedNode {

String getSugarsAttr();

void setSugarsAttr(String value);

String getNameAttr();

void setNameAttr(String value);

String getDefaultAttr();

void setDefaultAttr(String value);

String getAttributesAttr();

void setAttributesAttr(String value);

OUTPUT_RULEType[] getRulesNode();

void setRulesNode(OUTPUT_RULEType[] value);

}
