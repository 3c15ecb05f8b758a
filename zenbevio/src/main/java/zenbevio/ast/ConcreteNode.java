/*
 * Declares the typed view of a 'concrete' node: a list of BNF_RULEType rules with full list
 * editing, and optional PARSERType and LEXERType children that each have get, set and has methods.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

/** 'concrete' node interface */
public  interface ConcreteNode extends CONCRETEType, FixedNode 
{
  /**
   * Rules are read or replaced as a whole array, or edited one by one by index.
   */
  BNF_RULEType[]         getRulesNode();
  void              setRulesNode(BNF_RULEType[] trees);
  BNF_RULEType           addNodeInRules(BNF_RULEType t);
  void                   removeNodeInRules(int i);
  BNF_RULEType           getNodeInRules(int i);
  void                   replaceNodeInRules(int i, BNF_RULEType t);
  int                    lengthOfRules();
  java.util.Iterator     iteratorOnRules();
  PARSERType             getParserNode();
  void                   setParserNode(PARSERType tree);
  boolean                hasParserNode();
  LEXERType              getLexerNode();
  void                   setLexerNode(LEXERType tree);
  boolean                hasLexerNode();
}
