/*
 * Meta-node interface for TRANSFO_RULE, declaring a getter and setter each for a name attribute, a
 * token array and a name array.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_TRANSFO_RULENode extends Meta_Type, TRANSFO_RULEType, MetaNode {

String getNameAttr();

void setNameAttr(String value);

TRANSFO_TOKENType[] getTokensNode();

void setTokensNode(TRANSFO_TOKENType[] value);

TRANSFO_NAMEType[] getNamesNode();

void setNamesNode(TRANSFO_NAMEType[] value);

}
