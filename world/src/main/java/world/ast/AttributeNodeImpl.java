/*
 * Implements the attribute node. Child slot 0 is a list of Collection nodes, and the "name" and
 * "value" attributes are stored as DOM attributes under those keys. The list methods forward to
 * the base class with slot 0, so any index checks are the base class's own.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

/** AttributeImpl : a node in the AST. */
public 
class AttributeNodeImpl 
    extends FixedNodeImpl
    implements AttributeType ,AttributeNode ,FixedNode 
{	
	
  //---------- CONSTRUCTORS ----------------

	 /* create an Attribute node. */
	public AttributeNodeImpl(TypedDocument doc, String name, String nodeType)
	{
		// The element name is fixed to "attribute" whatever name is passed, with the one child
		// slot that WorldDocType gives this operator.
		super(doc, "attribute", nodeType, 1);
		initBounds();
	}
	
	
//---------------- CHILDREN ACCESS ----------------------
	

	public 
	CollectionType [] getCollectionNode(  )
	{
		Vector res = getChild(0);
		int length = res.size();
		// toArray with a right-sized CollectionType array returns a new typed copy, and changing
		// that copy leaves the children as they are until setCollectionNode is called.
		return (CollectionType[])res.toArray( new CollectionType[length]);
	}

    public 
    	void setCollectionNode(  CollectionType [] trees )
    {
		setChild(0, trees);
	}

    public 
	CollectionType addNodeInCollection( CollectionType tree )
	{
		return (CollectionType) addNodeInChild(0, tree );
	}

    public 
	void removeNodeInCollection( int pos )
    {
		removeNodeInChild(0, pos);
	}

    public 
	CollectionType getNodeInCollection( int pos )
    {
		return (CollectionType)getNodeInChild(0, pos);
	}

    public 
	void replaceNodeInCollection( int pos, CollectionType tree )
    {
		replaceNodeInChild(0, pos, tree );
	}

    public 
	int lengthOfCollection( )
    {
		return lengthOfChild(0);
	}

    public 
	Iterator iteratorOnCollection()
    {
		return iteratorOnChild(0);
	}
	

//---------------- ATTRIBUTES ACCESS ----------------------

    public String getNameAttr() 
    {
    	return getAttribute("name");
    }

    public void setNameAttr( String name)
    {
    	setAttribute("name", name);
    }
    
    public String getValueAttr() 
    {
    	return getAttribute("value");
    }

    public void setValueAttr( String value)
    {
    	setAttribute("value", value);
    }
    
}// end of AttributeNodeImpl class
