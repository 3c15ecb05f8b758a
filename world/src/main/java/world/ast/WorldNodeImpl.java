/*
 * Implements the world root on the library's fixed-node base. Command children live in child slot
 * 0, and the three settings are element attributes named "repository", "library" and "debug".
 * Every list method forwards to the base slot methods with index 0, so the array form and the
 * indexed form read and write the same list.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

/**
 * "world" type node
 */

public class WorldNodeImpl extends FixedNodeImpl implements WorldType, WorldNode, FixedNode
{
 public WorldNodeImpl(final TypedDocument doc, final String name, final String namespace)      
   {
     // The element name is fixed to "world"; the 1 matches the single slot used below.
     super(doc,"world",namespace,1);
   initBounds();
   }

 public CommandType[] getCommandNode(){
   // Copies slot 0 into a new array sized to its count, so three commands give a length-3 array;
   // the result is a copy, not a view of the list.
   final Vector res = getChild(0);
   final int length = res.size();
   return (CommandType[]) res.toArray(new CommandType[length]);
   }
     public void setCommandNode(final CommandType[] trees) {setChild(0, trees);}

  public CommandType addNodeInCommand(final CommandType value) 
                      { return (CommandType)addNodeInChild(0,value);}

       public void removeNodeInCommand(final int indice){removeNodeInChild(0,indice);}

     public CommandType getNodeInCommand (final int indice){return (CommandType)getNodeInChild(0,indice);}

    public void replaceNodeInCommand(final int indice, final CommandType node){replaceNodeInChild(0,indice,node);}

     public int lengthOfCommand() {return lengthOfChild(0);}
   public Iterator iteratorOnCommand() {return iteratorOnChild(0);}

/**
 * Attribute name: repository = "repository"
 */
     public String getRepositoryAttr(){
       return getAttribute("repository");
     }

     public void setRepositoryAttr(final String val){
        setAttribute ("repository", val);
   }

/**
 * Attribute name: library = "library"
 */
     public String getLibraryAttr(){
       return getAttribute("library");
     }

     public void setLibraryAttr(final String val){
        setAttribute ("library", val);
   }

/**
 * Attribute name: debug = "debug"
 */
     public String getDebugAttr(){
       return getAttribute("debug");
     }

     public void setDebugAttr(final String val){
        setAttribute ("debug", val);
   }
}
