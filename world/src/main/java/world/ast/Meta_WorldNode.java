/*
 * Lets a meta node stand in for the world root, declaring a world's repository, debug and library
 * string accessors and its command-array accessors.
 */
package world.ast;

import inria.smarttools.tree.MetaNode;

/**
 * "meta_World" type node
 */

public interface Meta_WorldNode extends Meta_Type, WorldType, MetaNode 
{

    public String getRepositoryAttr();
     public void setRepositoryAttr(final String tree) ;

    public CommandType[] getCommandNode();
     public void setCommandNode(final CommandType[] tree) ;

    public String getDebugAttr();
     public void setDebugAttr(final String tree) ;

    public String getLibraryAttr();
     public void setLibraryAttr(final String tree) ;
}
