package world.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

/** Message : a node in the AST. */

public interface MessageNode 
    extends MessageType ,FixedNode
{
	//Access to children

    /** Get the 'Attr' rule as an array of return node from GrammarAccess.
    * @return the nodes of the 'Attr' rule.
    */
    public 
    AttributeType [] getAttrNode(  );
    	
    /** Register a child node in its parent */
 	public void setAttrNode(AttributeType[] trees );

    /**
     * Add 'tree' node to end of the 'Attr' rule (it must be a list).
     * @pre The rule 'Attr' must be a list.
     * @param tree the return node of GrammarAccess.
     * @return the added node
     */
    public  AttributeType addNodeInAttr(AttributeType tree );

    /**
     * Remove the 'index'-nd position node of the 'Attr' rule (it must be a list).
     * @param index the position of the node.
     * @pre The rule 'Attr' must be a list.
     */
    public   void removeNodeInAttr(int index);

    /**
     * Get the 'index'-nd position node of the 'Attr' rule (it must be a list).
     * @param index the position of the node.
     * @pre The rule 'Attr' must be a list.
     * @return the found node. 
     */
    public  AttributeType getNodeInAttr(int index);

    /** Replace the 'tree' node in the 'index'-nd position of the 'Attr'
     * rule (it must be a list).
     * @param index the position of the node to replace.
     * @param tree the return node of GrammarAccess.
     * @pre The rule 'Attr' must be a list.
     */
    public  void replaceNodeInAttr(int index, AttributeType tree);

    /**
     * Compute the length of the 'Attr'  rule (it must be a list).
     * @return the length of the list of the node.
     * @pre The rule 'Attr' must be a list.
     */
    public  int lengthOfAttr( );

    /**
     * Iterate along the 'Attr' rule (it must be a list).
     * @return an iterator along the list of nodes stored in the 'Attr' rule.
     * @pre The rule 'Attr' must be a list.
     */
    public   Iterator iteratorOnAttr();

	//Access to attributes 
    

    /** Get the 'name' attribute of the 'message' element.
     *@return a String with the value of the 'name' attribute. */
    public String getNameAttr();

    /** Set the 'name' attribute of the 'message' element.
     *@param name a String  with the value of the 'name' attribute. */
    public void setNameAttr(String name);

}
