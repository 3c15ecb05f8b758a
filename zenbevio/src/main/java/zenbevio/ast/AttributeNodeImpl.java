/*
 * attribute node with no child slots whose name is stored in the DOM attribute "name". The
 * constructor fixes the element name to "attribute" and does not use its name argument.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class AttributeNodeImpl extends FixedNodeImpl implements ATTRType, AttributeNode, FixedNode{
  
  public AttributeNodeImpl(TypedDocument doc, String name, String namespace) {
    super(doc, "attribute", namespace, 0);
    initBounds();
  }
  
    public  String getNameAttr() {
	return getAttribute("name");
    }
    
    public void setNameAttr(String val) {
       setAttribute("name", val);
    }
}
