package world.ast;

import inria.smarttools.tree.UntypedNode;

/** Attribute : a node in the AST. */

public interface AttributeType 
    extends UntypedNode
{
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

    /** Get the 'Collection' rule as an array of return node from GrammarAccess.
    * @return the nodes of the 'Collection' rule.
    */
    public 
    CollectionType [] getCollectionNode(  );	
    
    /** Register a child node in its parent */
 	public void setCollectionNode(CollectionType[] tree);	
}
