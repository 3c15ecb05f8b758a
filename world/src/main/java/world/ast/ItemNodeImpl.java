package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

/** ItemImpl : a node in the AST. */
public 
class ItemNodeImpl 
    extends FixedNodeImpl
    implements ItemType ,ItemNode ,FixedNode 
{	
	
  //---------- CONSTRUCTORS ----------------

	 /* create an Item node. */
	public ItemNodeImpl(TypedDocument doc, String name, String nodeType)
	{
		// Item has no child slots and no attributes, matching the arity of 0 declared for item.
		super(doc, "item", nodeType, 0);
		initBounds();
	}

}// end of ItemNodeImpl class
