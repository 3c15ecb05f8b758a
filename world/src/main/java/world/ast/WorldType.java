package world.ast;

import inria.smarttools.tree.UntypedNode;

/**
 * "world" type node
 */

public interface WorldType extends UntypedNode 
{

/**
 * Attribute name: repository = "repository"
 */
     public String getRepositoryAttr() ;

     /**
      * Plain string attributes; the world implementation reads and writes them by name under
      * "repository", "debug" and "library".
      */
     public void setRepositoryAttr(final String val) ;
     public CommandType[] getCommandNode() ;
     public void setCommandNode(final CommandType[] val) ;

/**
 * Attribute name: debug = "debug"
 */
     public String getDebugAttr() ;

     public void setDebugAttr(final String val) ;

/**
 * Attribute name: library = "library"
 */
     public String getLibraryAttr() ;

     public void setLibraryAttr(final String val) ;
}
