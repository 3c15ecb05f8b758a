/*
 * Declares the typed view of a 'case_rule' node: an ordered list of BNF_TOKENType children, plus a
 * string 'value' attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

/** 'case_rule' node interface */
public  interface Case_ruleNode extends CASE_RULEType, FixedNode 
{
  /**
   * The token list can be read or replaced as a whole array, or edited one node at a time by
   * index.
   */
  BNF_TOKENType[]        getTokensNode();
  void              setTokensNode(BNF_TOKENType[] trees);
  BNF_TOKENType          addNodeInTokens(BNF_TOKENType t);
  void                   removeNodeInTokens(int i);
  BNF_TOKENType          getNodeInTokens(int i);
  void                   replaceNodeInTokens(int i, BNF_TOKENType t);
  int                    lengthOfTokens();
  java.util.Iterator     iteratorOnTokens();
  String                 getValueAttr();
  void                   setValueAttr(String v);
}
