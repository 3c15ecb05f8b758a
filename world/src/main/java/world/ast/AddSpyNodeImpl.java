/*
 * Implements the addSpy node. Its single child slot, index 0, holds a list of Attribute nodes, and
 * its "ref" attribute is read and written through the DOM attribute map. Every child method
 * forwards to the base class with slot 0.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

/** AddSpyImpl : a node in the AST. */
public 
class AddSpyNodeImpl 
    extends FixedNodeImpl
    implements CommandType ,AddSpyNode ,FixedNode 
{	
	
  //---------- CONSTRUCTORS ----------------

	 /* create an AddSpy node. */
	public AddSpyNodeImpl(TypedDocument doc, String name, String nodeType)
	{
		// The name argument is ignored: the element is always "addSpy" with one child slot,
		// matching the one child that WorldDocType defines for addSpy.
		super(doc, "addSpy", nodeType, 1);
		initBounds();
	}
	
	
//---------------- CHILDREN ACCESS ----------------------
	

	public 
	AttributeType [] getAttrNode(  )
	{
		// The slot's Vector is copied into a new typed array of the same size, so the caller gets
		// a copy rather than the live child list.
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
	

//---------------- ATTRIBUTES ACCESS ----------------------

    public String getRefAttr() 
    {
    	return getAttribute("ref");
    }

    public void setRefAttr( String value)
    {
    	setAttribute("ref", value);
    }
    
}// end of AddSpyNodeImpl class
