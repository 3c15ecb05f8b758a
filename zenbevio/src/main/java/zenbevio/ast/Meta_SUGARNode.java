/*
 * Interface joining the SUGAR type with the meta-node contract; it adds no members of its own.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_SUGARNode extends SUGARType, Meta_Type, MetaNode {

}
