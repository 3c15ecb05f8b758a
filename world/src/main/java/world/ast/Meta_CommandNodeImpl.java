package world.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * "meta_Command" type node
 */

public class Meta_CommandNodeImpl extends MetaNodeImpl implements CommandType, Meta_Type, Meta_CommandNode, MetaNode
{
public Meta_CommandNodeImpl(final TypedDocument doc, final String name, final String namespace)      
  {
    // The name argument is ignored; the element name is always "meta_Command".
    super(doc,"meta_Command",namespace);
  }
}
