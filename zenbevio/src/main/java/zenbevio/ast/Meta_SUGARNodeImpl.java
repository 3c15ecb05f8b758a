/*
 * Meta node of SUGAR kind: a MetaNodeImpl registered under the tag meta_SUGAR, with no accessors
 * beyond those of the superclass.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_SUGARNodeImpl extends MetaNodeImpl implements SUGARType, Meta_Type, Meta_SUGARNode, MetaNode {

public Meta_SUGARNodeImpl(TypedDocument t,String name,String namespace) {
	super(t, "meta_SUGAR", namespace);
}

}
