/*
 * Declares the accessors a meta CONCRETE node adds to CONCRETEType: a lexer, a parser and an array
 * of BNF rules, each with a setter.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_CONCRETENode extends CONCRETEType, Meta_Type,  MetaNode {

  public LEXERType getLexerNode();
  public void setLexerNode(LEXERType value);

  public PARSERType getParserNode();
  public void setParserNode(PARSERType value);

  public BNF_RULEType[] getRulesNode();
  public void setRulesNode(BNF_RULEType[] value);

}
