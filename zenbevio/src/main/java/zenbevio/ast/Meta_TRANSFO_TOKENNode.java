/*
 * Meta-node interface for TRANSFO_TOKEN, declaring a getter and setter for an id attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_TRANSFO_TOKENNode extends TRANSFO_TOKENType, Meta_Type, MetaNode {

String getIdAttr();

void setIdAttr(String value);

}
