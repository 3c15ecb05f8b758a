package world.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

/** ConnectTo : a node in the AST. */

public interface ConnectToNode 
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

    /** Register a child node in its parent */
 	public void setMessageNode(MessageType tree );
	
    /**
     * Return the contents of the 'Message' rule.
     *@return  the contents of the 'Message' rule, or null if empty. 
     */
    public  MessageType getMessageNode();

	//Access to attributes 
    

    /** Get the 'id_src' attribute of the 'connectTo' element.
     *@return a String with the value of the 'id_src' attribute. */
    public String getId_srcAttr();

    /** Set the 'id_src' attribute of the 'connectTo' element.
     *@param id_src a String  with the value of the 'id_src' attribute. */
    public void setId_srcAttr(String id_src);

    /** Get the 'type_dest' attribute of the 'connectTo' element.
     *@return a String with the value of the 'type_dest' attribute. */
    public String getType_destAttr();

    /** Set the 'type_dest' attribute of the 'connectTo' element.
     *@param type_dest a String  with the value of the 'type_dest' attribute. */
    public void setType_destAttr(String type_dest);

}
