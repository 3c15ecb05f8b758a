/*
 * Lets a meta node stand wherever an attribute is expected, with the same name, value and
 * collection accessors as a real attribute node.
 */
package world.ast;

import inria.smarttools.tree.MetaNode;

/**
 * "meta_Attribute" type node
 */

public interface Meta_AttributeNode extends Meta_Type, AttributeType, MetaNode 
{

    public String getNameAttr();
     public void setNameAttr(final String tree) ;

    public String getValueAttr();
     public void setValueAttr(final String tree) ;

    public CollectionType[] getCollectionNode();
     public void setCollectionNode(final CollectionType[] tree) ;
}
