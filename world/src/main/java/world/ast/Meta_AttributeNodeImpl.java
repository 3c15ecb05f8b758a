/*
 * Meta-node implementation of the attribute interface, built on the library's meta-node base with
 * the element name fixed to "meta_Attribute".
 */
package world.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * "meta_Attribute" type node
 */

public class Meta_AttributeNodeImpl extends MetaNodeImpl implements Meta_Type, AttributeType, Meta_AttributeNode, MetaNode
{
public Meta_AttributeNodeImpl(final TypedDocument doc, final String name, final String namespace)      
  {
    super(doc,"meta_Attribute",namespace);
  }

/* element getNameAttr */
  public String getNameAttr(){return null;}

  /**
   * Holds no data: every getter here returns null and every setter discards its argument, so
   * callers reading an attribute must allow for null.
   */
  public void setNameAttr(final String tree) { }
/* element getValueAttr */
  public String getValueAttr(){return null;}

  public void setValueAttr(final String tree) { }
/* element getCollectionNode */
  public CollectionType[] getCollectionNode (){return null;}
    public void setCollectionNode(final CollectionType[] tree) { }
}
