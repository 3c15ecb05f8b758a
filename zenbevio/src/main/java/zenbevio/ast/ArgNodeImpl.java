/*
 * arg node with no child slots. Each accessor reads or writes the DOM attribute of the same
 * lower-case name (optional, name or array) as a plain string.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class ArgNodeImpl extends FixedNodeImpl implements ARGType, ArgNode, FixedNode{
  
  public ArgNodeImpl(TypedDocument doc, String name, String namespace) {
    // The element name is fixed to "arg", whatever name is passed in.
    super(doc, "arg", namespace, 0);
    initBounds();
  }
  
    public  String getOptionalAttr() {
	return getAttribute("optional");
    }
    
    public void setOptionalAttr(String val) {
       setAttribute("optional", val);
    }
    
    public  String getNameAttr() {
	return getAttribute("name");
    }
    
    public void setNameAttr(String val) {
       setAttribute("name", val);
    }
    
    public  String getArrayAttr() {
	return getAttribute("array");
    }
    
    public void setArrayAttr(String val) {
       setAttribute("array", val);
    }
}
