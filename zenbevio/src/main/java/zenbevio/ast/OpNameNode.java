/*
 * Fixed-node contract for opName, an ITEM kind. It has a group_ref child list with whole-array,
 * indexed, length and iterator access, plus the string attributes name and attrName.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

public interface OpNameNode extends ITEMType, FixedNode {

GROUP_REFType[] getGroup_refNode();

void setGroup_refNode(GROUP_REFType[] value);

GROUP_REFType addNodeInGroup_ref(GROUP_REFType value);

void removeNodeInGroup_ref(int indice);

GROUP_REFType getNodeInGroup_ref(int indice);

void replaceNodeInGroup_ref(int indice, GROUP_REFType value);

int lengthOfGroup_ref();

Iterator iteratorOnGroup_ref();

String getNameAttr();

void setNameAttr(String value);

String getAttrNameAttr();

void setAttrNameAttr(String value);

}
