package world.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

/** AddSpy : a node in the AST. */

public interface AddSpyNode 
    extends CommandType ,FixedNode
{
	//Access to children 
    
    /** Register a child node in its parent */
 	public void setAttrNode(AttributeType[] trees );
	
    /**
     * Return the contents of the 'Attr' rule.
     *@return  the list of the nodes corresponding to the 'Attr' rule. 
     */
    public  AttributeType[]  getAttrNode();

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
    

    /** Get the 'ref' attribute of the 'addSpy' element.
     *@return a String with the value of the 'ref' attribute. */
    public String getRefAttr();

    /** Set the 'ref' attribute of the 'addSpy' element.
     *@param value a String  with the value of the 'ref' attribute. */
    public void setRefAttr(String value);

}
