package world.ast;

import inria.smarttools.tree.UntypedNode;

/** Collection : a node in the AST. */

public interface CollectionType 
    extends UntypedNode
{
	//Access to children

    /** Get the 'Item' rule as an array of return node from GrammarAccess.
    * @return the nodes of the 'Item' rule.
    */
    public 
    ItemType [] getItemNode(  );	
    
    /** Register a child node in its parent */
 	public void setItemNode(ItemType[] tree);	
}
