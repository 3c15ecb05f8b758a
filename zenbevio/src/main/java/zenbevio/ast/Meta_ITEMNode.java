/*
 * Marks a meta ITEM node by combining ITEMType, Meta_Type and MetaNode without adding members.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_ITEMNode extends ITEMType, Meta_Type,  MetaNode {

}
