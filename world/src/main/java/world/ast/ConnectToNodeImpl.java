/*
 * Implements the connectTo node with two child slots and the "id_src" and "type_dest" attributes.
 * Slot 0 is a list of Attribute nodes and slot 1 holds at most one Message. The list methods
 * forward to the base class with slot 0, while the message getter and setter treat slot 1 as an
 * optional single value.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.util.path.PathSupport;

import java.util.Iterator;
import java.util.Vector;

/** ConnectToImpl : a node in the AST. */
public 
class ConnectToNodeImpl 
    extends FixedNodeImpl
    implements CommandType ,ConnectToNode ,FixedNode 
{	
	
  //---------- CONSTRUCTORS ----------------

	 /* create an ConnectTo node. */
	public ConnectToNodeImpl(TypedDocument doc, String name, String nodeType)
	{
		// The node is always named "connectTo" with two slots, matching the two children that
		// WorldDocType defines for it.
		super(doc, "connectTo", nodeType, 2);
		initBounds();
	}
	
	
//---------------- CHILDREN ACCESS ----------------------
	

	public 
	AttributeType [] getAttrNode(  )
	{
		Vector res = getChild(0);
		int length = res.size();
		return (AttributeType[])res.toArray( new AttributeType[length]);
	}

    public 
    	void setAttrNode(  AttributeType [] trees )
    {
		setChild(0, trees);
	}

    public 
	AttributeType addNodeInAttr( AttributeType tree )
	{
		return (AttributeType) addNodeInChild(0, tree );
	}

    public 
	void removeNodeInAttr( int pos )
    {
		removeNodeInChild(0, pos);
	}

    public 
	AttributeType getNodeInAttr( int pos )
    {
		return (AttributeType)getNodeInChild(0, pos);
	}

    public 
	void replaceNodeInAttr( int pos, AttributeType tree )
    {
		replaceNodeInChild(0, pos, tree );
	}

    public 
	int lengthOfAttr( )
    {
		return lengthOfChild(0);
	}

    public 
	Iterator iteratorOnAttr()
    {
		return iteratorOnChild(0);
	}

	public 
		MessageType getMessageNode(  )
	{
			// An empty slot returns null rather than throwing; otherwise the first and only entry
			// is returned.
			if ( lengthOfChild(1) == 0 ) return null;
			else return (MessageType)getNodeInChild(1, 0 );
	}

	public
		void setMessageNode( MessageType tree )
	{
		// The tree must also implement PathSupport, or this cast throws ClassCastException.
		PathSupport t = (PathSupport)tree;
		// Adding only when the slot is empty and replacing position 0 otherwise keeps slot 1 at a
		// single entry.
		if ( lengthOfChild(1) == 0 ) addNodeInChild(1, t );
		else replaceNodeInChild(1, 0, t );
	}
	

//---------------- ATTRIBUTES ACCESS ----------------------

    public String getId_srcAttr() 
    {
    	return getAttribute("id_src");
    }

    public void setId_srcAttr( String id_src)
    {
    	setAttribute("id_src", id_src);
    }
    
    public String getType_destAttr() 
    {
    	return getAttribute("type_dest");
    }

    public void setType_destAttr( String type_dest)
    {
    	setAttribute("type_dest", type_dest);
    }
    
}// end of ConnectToNodeImpl class
