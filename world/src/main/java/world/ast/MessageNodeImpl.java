/*
 * Implements the "message" tree node on the library's fixed-node base. Attribute children live in
 * child slot 0, and the "name" string is kept as an element attribute. Each list method forwards
 * to the base slot methods with index 0 and casts results to AttributeType.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

/**
 * "message" type node
 */

public class MessageNodeImpl extends FixedNodeImpl implements MessageType, MessageNode, FixedNode
{
 public MessageNodeImpl(final TypedDocument doc, final String name, final String namespace)      
   {
     // Fixes the element name to "message" and passes 1, matching the single slot every accessor
     // uses.
     super(doc,"message",namespace,1);
   initBounds();
   }

 public AttributeType[] getAttrNode(){
   // Copies slot 0 into an array sized to its count, so two attributes give a length-2 array; a
   // non-AttributeType element raises ArrayStoreException.
   final Vector res = getChild(0);
   final int length = res.size();
   return (AttributeType[]) res.toArray(new AttributeType[length]);
   }
     public void setAttrNode(final AttributeType[] trees) {setChild(0, trees);}

  public AttributeType addNodeInAttr(final AttributeType value) 
                      { return (AttributeType)addNodeInChild(0,value);}

       public void removeNodeInAttr(final int indice){removeNodeInChild(0,indice);}

     public AttributeType getNodeInAttr (final int indice){return (AttributeType)getNodeInChild(0,indice);}

    public void replaceNodeInAttr(final int indice, final AttributeType node){replaceNodeInChild(0,indice,node);}

     public int lengthOfAttr() {return lengthOfChild(0);}
   public Iterator iteratorOnAttr() {return iteratorOnChild(0);}

/**
 * Attribute name: name = "name"
 */
     public String getNameAttr(){
       return getAttribute("name");
     }

     public void setNameAttr(final String val){
        setAttribute ("name", val);
   }
}
