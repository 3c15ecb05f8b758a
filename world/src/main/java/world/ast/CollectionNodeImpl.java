/*
 * Implements the collection node, whose single child slot 0 holds a list of Item nodes; it has no
 * attributes of its own. Each accessor forwards to the base list operations with slot 0.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

/** CollectionImpl : a node in the AST. */
public 
class CollectionNodeImpl 
    extends FixedNodeImpl
    implements CollectionType ,CollectionNode ,FixedNode 
{	
	
  //---------- CONSTRUCTORS ----------------

	 /* create an Collection node. */
	public CollectionNodeImpl(TypedDocument doc, String name, String nodeType)
	{
		// The node is always named "collection" with one child slot, whatever name is passed.
		super(doc, "collection", nodeType, 1);
		initBounds();
	}
	
	
//---------------- CHILDREN ACCESS ----------------------
	

	public 
	ItemType [] getItemNode(  )
	{
		Vector res = getChild(0);
		int length = res.size();
		// The Item list is copied into a new array sized to it, so an empty collection yields an
		// empty array rather than null.
		return (ItemType[])res.toArray( new ItemType[length]);
	}

    public 
    	void setItemNode(  ItemType [] trees )
    {
		setChild(0, trees);
	}

    public 
	ItemType addNodeInItem( ItemType tree )
	{
		return (ItemType) addNodeInChild(0, tree );
	}

    public 
	void removeNodeInItem( int pos )
    {
		removeNodeInChild(0, pos);
	}

    public 
	ItemType getNodeInItem( int pos )
    {
		return (ItemType)getNodeInChild(0, pos);
	}

    public 
	void replaceNodeInItem( int pos, ItemType tree )
    {
		replaceNodeInChild(0, pos, tree );
	}

    public 
	int lengthOfItem( )
    {
		return lengthOfChild(0);
	}

    public 
	Iterator iteratorOnItem()
    {
		return iteratorOnChild(0);
	}

}// end of CollectionNodeImpl class
