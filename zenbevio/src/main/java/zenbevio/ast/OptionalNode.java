/*
 * Fixed-node contract for optional, a BNF_TOKEN kind, with six child parts. Two of them,
 * before_elem and after_elem, are sugar lists with full list access. The other four are single
 * parts: a literal, a separator, a before_list and an after_list. Each single part has a getter
 * and setter; the last three also have a has-method to test presence, while the literal has none.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

public interface OptionalNode extends BNF_TOKENType, FixedNode {

SUGARType[] getBefore_elemNode();

void setBefore_elemNode(SUGARType[] value);

SUGARType addNodeInBefore_elem(SUGARType value);

void removeNodeInBefore_elem(int indice);

SUGARType getNodeInBefore_elem(int indice);

void replaceNodeInBefore_elem(int indice, SUGARType value);

int lengthOfBefore_elem();

Iterator iteratorOnBefore_elem();

/**
 * Single child; callers test the result for null to learn whether it is present, since no
 * has-method exists for it.
 */
LITERALType getLiteralNode();

void setLiteralNode(LITERALType value);

SUGARType[] getAfter_elemNode();

void setAfter_elemNode(SUGARType[] value);

SUGARType addNodeInAfter_elem(SUGARType value);

void removeNodeInAfter_elem(int indice);

SUGARType getNodeInAfter_elem(int indice);

void replaceNodeInAfter_elem(int indice, SUGARType value);

int lengthOfAfter_elem();

Iterator iteratorOnAfter_elem();

SEPARATORType getSeparatorNode();

void setSeparatorNode(SEPARATORType value);

boolean hasSeparatorNode();

BEFOREType getBefore_listNode();

void setBefore_listNode(BEFOREType value);

boolean hasBefore_listNode();

AFTERType getAfter_listNode();

void setAfter_listNode(AFTERType value);

boolean hasAfter_listNode();

}
