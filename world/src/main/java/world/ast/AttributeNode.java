package world.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

/** Attribute : a node in the AST. */

public interface AttributeNode 
    extends AttributeType ,FixedNode
{
	//Access to children
    
    /** Get the 'Collection' rule as an array of return node from GrammarAccess.
    * @return the nodes of the 'Collection' rule.
    */
    public 
    CollectionType [] getCollectionNode(  );
    	
    /** Register a child node in its parent */
 	public void setCollectionNode(CollectionType[] trees );

    /**
     * Add 'tree' node to end of the 'Collection' rule (it must be a list).
     * @pre The rule 'Collection' must be a list.
     * @param tree the return node of GrammarAccess.
     * @return the added node
     */
    public  CollectionType addNodeInCollection(CollectionType tree );

    /**
     * Remove the 'index'-nd position node of the 'Collection' rule (it must be a list).
     * @param index the position of the node.
     * @pre The rule 'Collection' must be a list.
     */
    public   void removeNodeInCollection(int index);

    /**
     * Get the 'index'-nd position node of the 'Collection' rule (it must be a list).
     * @param index the position of the node.
     * @pre The rule 'Collection' must be a list.
     * @return the found node. 
     */
    public  CollectionType getNodeInCollection(int index);

    /** Replace the 'tree' node in the 'index'-nd position of the 'Collection'
     * rule (it must be a list).
     * @param index the position of the node to replace.
     * @param tree the return node of GrammarAccess.
     * @pre The rule 'Collection' must be a list.
     */
    public  void replaceNodeInCollection(int index, CollectionType tree);

    /**
     * Compute the length of the 'Collection'  rule (it must be a list).
     * @return the length of the list of the node.
     * @pre The rule 'Collection' must be a list.
     */
    public  int lengthOfCollection( );

    /**
     * Iterate along the 'Collection' rule (it must be a list).
     * @return an iterator along the list of nodes stored in the 'Collection' rule.
     * @pre The rule 'Collection' must be a list.
     */
    public   Iterator iteratorOnCollection();

	//Access to attributes 
    

    /** Get the 'name' attribute of the 'attribute' element.
     *@return a String with the value of the 'name' attribute. */
    public String getNameAttr();

    /** Set the 'name' attribute of the 'attribute' element.
     *@param name a String  with the value of the 'name' attribute. */
    public void setNameAttr(String name);

    /** Get the 'value' attribute of the 'attribute' element.
     *@return a String with the value of the 'value' attribute. */
    public String getValueAttr();

    /** Set the 'value' attribute of the 'attribute' element.
     *@param value a String  with the value of the 'value' attribute. */
    public void setValueAttr(String value);

}
