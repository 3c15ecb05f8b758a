package world.ast;

import inria.smarttools.tree.FixedNode;

/** Load_component : a node in the AST. */

public interface Load_componentNode 
    extends CommandType ,FixedNode
{
	//Access to attributes 
    

    /** Get the 'jar' attribute of the 'load_component' element.
     *@return a String with the value of the 'jar' attribute. */
    public String getJarAttr();

    /** Set the 'jar' attribute of the 'load_component' element.
     *@param jar a String  with the value of the 'jar' attribute. */
    public void setJarAttr(String jar);

    /** Get the 'name' attribute of the 'load_component' element.
     *@return a String with the value of the 'name' attribute. */
    public String getNameAttr();

    /** Set the 'name' attribute of the 'load_component' element.
     *@param name a String  with the value of the 'name' attribute. */
    public void setNameAttr(String name);

}
