/*
 * Implements the 'concrete' node on FixedNodeImpl with three child slots: slot 0 holds the rules
 * list, slot 1 the parser and slot 2 the lexer. The rules accessors forward straight to the
 * generic slot methods. The parser and lexer accessors treat their slot as holding a single node,
 * reading index 0 and writing by add or replace.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.util.path.PathSupport;

import java.util.Iterator;
import java.util.Vector;

/** 'concrete' node implementation */
public class ConcreteNodeImpl extends FixedNodeImpl 
  implements CONCRETEType, ConcreteNode, FixedNode 
{
  public ConcreteNodeImpl(TypedDocument doc, String name, String namespace) 
  {
    // The 3 matches child slots 0 to 2 used below; the name argument is not used.
    super(doc,"concrete",namespace,3);
    initBounds();
  }

  // methods for children
  public  BNF_RULEType[] getRulesNode() 
  { 
    Vector res = getChild( 0); 
    int length = res.size();
    return (BNF_RULEType[]) res.toArray(new BNF_RULEType[length]);
  }

  public  void setRulesNode(BNF_RULEType[] trees) 
  { setChild(0, trees); }

  public  BNF_RULEType addNodeInRules(BNF_RULEType t) 
  { return (BNF_RULEType) addNodeInChild(0, t); }

  public  void removeNodeInRules(int i) 
  { removeNodeInChild(0, i); }

  public  BNF_RULEType getNodeInRules(int i) 
  { return (BNF_RULEType) getNodeInChild(0, i); }

  public  void replaceNodeInRules(int i, BNF_RULEType t) 
  { replaceNodeInChild(0, i, t); }

  public  int lengthOfRules() 
  { return lengthOfChild(0); }

  public  Iterator iteratorOnRules() 
  { return iteratorOnChild( 0); }


  // methods for parser
  public  PARSERType getParserNode() 
  { 
    // An empty slot yields null instead of an index lookup, for example before any parser has been
    // set.
    if (lengthOfChild(1) == 0) return null;
    return (PARSERType) getNodeInChild(1, 0); 
  }

  public  void setParserNode(PARSERType tree) 
  { 
    // Widening to PathSupport gives the type the slot methods take. Adding on the first set and
    // replacing index 0 afterwards keeps one node in the slot, so a second call swaps the parser
    // out.
    PathSupport t = tree;  
    if (lengthOfChild(1) == 0) addNodeInChild(1, t);
    else                    replaceNodeInChild(1, 0, t); 
  }

  public  boolean hasParserNode() 
  { return hasChild( 1); }

  // methods for lexer
  public  LEXERType getLexerNode() 
  { 
    if (lengthOfChild(2) == 0) return null;
    return (LEXERType) getNodeInChild(2, 0); 
  }

  public  void setLexerNode(LEXERType tree) 
  { 
    PathSupport t = tree;  
    // Same add-or-replace rule as the parser, applied to slot 2.
    if (lengthOfChild(2) == 0) addNodeInChild(2, t);
    else                    replaceNodeInChild(2, 0, t); 
  }

  public  boolean hasLexerNode() 
  { return hasChild( 2); }

}
