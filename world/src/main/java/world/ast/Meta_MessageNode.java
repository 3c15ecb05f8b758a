/*
 * Lets a meta node stand in for a message, with the message's name and attribute-array accessors.
 */
package world.ast;

import inria.smarttools.tree.MetaNode;

/**
 * "meta_Message" type node
 */

public interface Meta_MessageNode extends Meta_Type, MessageType, MetaNode 
{

    public String getNameAttr();
     public void setNameAttr(final String tree) ;

    public AttributeType[] getAttrNode();
     public void setAttrNode(final AttributeType[] tree) ;
}
