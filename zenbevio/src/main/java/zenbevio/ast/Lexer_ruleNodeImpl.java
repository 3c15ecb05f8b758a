/*
 * Backs a lexer rule as a leaf node that declares zero child slots. Its name and value are plain
 * strings stored under the attribute keys "name" and "value".
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class Lexer_ruleNodeImpl
                    extends FixedNodeImpl
                    implements LEXER_RULEType, Lexer_ruleNode, FixedNode
{
   
  public Lexer_ruleNodeImpl(TypedDocument doc, String name, String namespace)
  {
    // With zero slots, no child index is valid on this node.
    super(doc, "lexer_rule", namespace, 0);
    initBounds();
  }
  
  public String getNameAttr() {
    return getAttribute("name");
  }
  
  public void setNameAttr(String val) {
    setAttribute("name", val);
  }
  
  public String getValueAttr() {
    return getAttribute("value");
  }
  
  public void setValueAttr(String val) {
    setAttribute("value", val);
  }
}
