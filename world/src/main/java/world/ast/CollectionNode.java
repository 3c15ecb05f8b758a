package world.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

/** Collection : a node in the AST. */

public interface CollectionNode 
    extends CollectionType ,FixedNode
{
	//Access to children

    /** Get the 'Item' rule as an array of return node from GrammarAccess.
    * @return the nodes of the 'Item' rule.
    */
    public 
    ItemType [] getItemNode(  );
    	
    /** Register a child node in its parent */
 	public void setItemNode(ItemType[] trees );

    /**
     * Add 'tree' node to end of the 'Item' rule (it must be a list).
     * @pre The rule 'Item' must be a list.
     * @param tree the return node of GrammarAccess.
     * @return the added node
     */
    public  ItemType addNodeInItem(ItemType tree );

    /**
     * Remove the 'index'-nd position node of the 'Item' rule (it must be a list).
     * @param index the position of the node.
     * @pre The rule 'Item' must be a list.
     */
    public   void removeNodeInItem(int index);

    /**
     * Get the 'index'-nd position node of the 'Item' rule (it must be a list).
     * @param index the position of the node.
     * @pre The rule 'Item' must be a list.
     * @return the found node. 
     */
    public  ItemType getNodeInItem(int index);

    /** Replace the 'tree' node in the 'index'-nd position of the 'Item'
     * rule (it must be a list).
     * @param index the position of the node to replace.
     * @param tree the return node of GrammarAccess.
     * @pre The rule 'Item' must be a list.
     */
    public  void replaceNodeInItem(int index, ItemType tree);

    /**
     * Compute the length of the 'Item'  rule (it must be a list).
     * @return the length of the list of the node.
     * @pre The rule 'Item' must be a list.
     */
    public  int lengthOfItem( );

    /**
     * Iterate along the 'Item' rule (it must be a list).
     * @return an iterator along the list of nodes stored in the 'Item' rule.
     * @pre The rule 'Item' must be a list.
     */
    public   Iterator iteratorOnItem();

}
