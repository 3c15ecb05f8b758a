/*
 * Extends the lexer view with index-based editing of its rule list. In LexerNodeImpl both the
 * array methods and the per-item methods act on child slot 0, so the two styles can be mixed.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

public  interface LexerNode
                    extends LEXERType, FixedNode
{
  
  public LEXER_RULEType[] getRulesNode();
  
  public void setRulesNode(LEXER_RULEType[] trees);
  
  public LEXER_RULEType addNodeInRules(LEXER_RULEType value); 
  
  public void removeNodeInRules(int indice);
  
  public LEXER_RULEType getNodeInRules(int indice);
  
  public void replaceNodeInRules(int indice, LEXER_RULEType node);
  
  public int lengthOfRules();
  
  public Iterator iteratorOnRules();
  
  public String getAttr_ruleAttr();
  
  public void setAttr_ruleAttr(String val);
  
  public String getKAttr();
  
  public void setKAttr(String val);
  
}
