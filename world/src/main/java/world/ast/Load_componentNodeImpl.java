/*
 * Implements the load_component node, which has no child slots and keeps its "jar" and "name"
 * values as DOM attributes read and written by key.
 */
package world.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

/** Load_componentImpl : a node in the AST. */
public 
class Load_componentNodeImpl 
    extends FixedNodeImpl
    implements CommandType ,Load_componentNode ,FixedNode 
{	
	
  //---------- CONSTRUCTORS ----------------

	 /* create an Load_component node. */
	public Load_componentNodeImpl(TypedDocument doc, String name, String nodeType)
	{
		// The passed name is ignored, and zero children matches the empty child list that
		// WorldDocType gives load_component.
		super(doc, "load_component", nodeType, 0);
		initBounds();
	}
	

//---------------- ATTRIBUTES ACCESS ----------------------

    public String getJarAttr() 
    {
    	return getAttribute("jar");
    }

    public void setJarAttr( String jar)
    {
    	setAttribute("jar", jar);
    }
    
    public String getNameAttr() 
    {
    	return getAttribute("name");
    }

    public void setNameAttr( String name)
    {
    	setAttribute("name", name);
    }
    
}// end of Load_componentNodeImpl class
