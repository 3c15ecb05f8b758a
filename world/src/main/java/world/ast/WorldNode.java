/*
 * Typed interface for the world root node: an ordered list of command children edited by index
 * through the add, remove, get, replace, length and iterator methods, plus repository, library and
 * debug string attributes.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

/**
 * "world" type node
 */

public interface WorldNode extends WorldType, FixedNode 
{

    public CommandType[] getCommandNode();
     public void setCommandNode(final CommandType[] tree) ;

  public CommandType addNodeInCommand(final CommandType val)
   ;
        public void removeNodeInCommand(final int val );

        public CommandType getNodeInCommand(final int val);

    public void replaceNodeInCommand(final int val, final CommandType node);

        public int lengthOfCommand();

    /**
     * The iterator is raw, so callers cast each element to CommandType.
     */
    public Iterator iteratorOnCommand();

/**
 * Attribute name: repository = "repository"
 */
     public String getRepositoryAttr() ;

     public void setRepositoryAttr(final String val) ;

/**
 * Attribute name: library = "library"
 */
     public String getLibraryAttr() ;

     public void setLibraryAttr(final String val) ;

/**
 * Attribute name: debug = "debug"
 */
     public String getDebugAttr() ;

     public void setDebugAttr(final String val) ;
}
