/*
 * Implements the 'case_rule' node on FixedNodeImpl. Its tokens live in child slot 0 and its value
 * in the 'value' attribute. Each token accessor forwards to the generic slot method with index 0
 * and casts the result back to BNF_TOKENType.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

import java.util.Iterator;
import java.util.Vector;

/** 'case_rule' node implementation */
public class Case_ruleNodeImpl extends FixedNodeImpl 
  implements CASE_RULEType, Case_ruleNode, FixedNode 
{
  public Case_ruleNodeImpl(TypedDocument doc, String name, String namespace) 
  {
    // The name argument is ignored, so the node name is always 'case_rule'; the 1 matches the
    // single child slot used below.
    super(doc,"case_rule",namespace,1);
    initBounds();
  }

  // methods for children
  public  BNF_TOKENType[] getTokensNode() 
  { 
    Vector res = getChild( 0); 
    int length = res.size();
    // An array of exactly the vector's size lets toArray fill and return that same
    // BNF_TOKENType[], so the cast holds.
    return (BNF_TOKENType[]) res.toArray(new BNF_TOKENType[length]);
  }

  public  void setTokensNode(BNF_TOKENType[] trees) 
  { setChild(0, trees); }

  public  BNF_TOKENType addNodeInTokens(BNF_TOKENType t) 
  { return (BNF_TOKENType) addNodeInChild(0, t); }

  public  void removeNodeInTokens(int i) 
  { removeNodeInChild(0, i); }

  public  BNF_TOKENType getNodeInTokens(int i) 
  { return (BNF_TOKENType) getNodeInChild(0, i); }

  public  void replaceNodeInTokens(int i, BNF_TOKENType t) 
  { replaceNodeInChild(0, i, t); }

  public  int lengthOfTokens() 
  { return lengthOfChild(0); }

  public  Iterator iteratorOnTokens() 
  { return iteratorOnChild( 0); }


  // methods for attributes
  public  String getValueAttr() 
  { return getAttribute("value"); }

   public  void setValueAttr(String v) 
   { setAttribute("value",v); }


}
