/*
 * Backs the lexer node with one child slot, index 0, which holds the LEXER_RULEType list. Its two
 * string attributes are stored under the keys "k" and "attr_rule". The list is copied out as an
 * array or edited by index through the base class.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

public  class LexerNodeImpl
                    extends FixedNodeImpl
                    implements LEXERType, LexerNode, FixedNode
{
   
  public LexerNodeImpl(TypedDocument doc, String name, String namespace)
  {
    // Only one slot is declared, so 0 is the only valid child index on this node.
    super(doc, "lexer", namespace, 1);
    initBounds();
  }
  
  public LEXER_RULEType[] getRulesNode() {
    Vector res = getChild(0);
    int length = res.size();
    // Copies into a fresh array of the Vector's size. An element of another type makes toArray
    // throw ArrayStoreException.
    return (LEXER_RULEType[]) res.toArray(new LEXER_RULEType[length]);
  }
  
  public void setRulesNode(LEXER_RULEType[] trees) {
    setChild(0, trees);
  }
  
  public LEXER_RULEType addNodeInRules(LEXER_RULEType value) {
    return (LEXER_RULEType) addNodeInChild(0, value);
  }
  
  public void removeNodeInRules(int indice) {
    removeNodeInChild(0, indice);
  }
  
  public LEXER_RULEType getNodeInRules(int indice) {
    return (LEXER_RULEType) getNodeInChild(0, indice);
  }
  
  public void replaceNodeInRules(int indice, LEXER_RULEType node) {
    replaceNodeInChild(0, indice, node);
  }
  
  public int lengthOfRules() {
    return lengthOfChild(0);
  }
  
  public Iterator iteratorOnRules() {
    return iteratorOnChild(0);
  }
  
  public String getAttr_ruleAttr() {
    return getAttribute("attr_rule");
  }
  
  public void setAttr_ruleAttr(String val) {
    setAttribute("attr_rule", val);
  }
  
  public String getKAttr() {
    return getAttribute("k");
  }
  
  public void setKAttr(String val) {
    setAttribute("k", val);
  }
}
