/*
 * Meta-node interface for TRANSFO_NAME, declaring a getter and setter for a name attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_TRANSFO_NAMENode extends TRANSFO_NAMEType, Meta_Type, MetaNode {

String getNameAttr();

void setNameAttr(String value);

}
