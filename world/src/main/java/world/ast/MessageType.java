/*
 * Typed view of a "message" node: a command kind with a "name" string and an array of attribute
 * children.
 */
package world.ast;

import inria.smarttools.tree.UntypedNode;

/**
 * "message" type node
 */

public interface MessageType extends CommandType, UntypedNode 
{

/**
 * Attribute name: name = "name"
 */
     public String getNameAttr() ;

     public void setNameAttr(final String val) ;

     public AttributeType[] getAttrNode() ;
     public void setAttrNode(final AttributeType[] trees);
}
