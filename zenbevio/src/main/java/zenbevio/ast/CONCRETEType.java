/*
 * Untyped view of a concrete node: one lexer, one parser and a list of BNF_RULEType rules.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public interface CONCRETEType extends UntypedNode {
  public LEXERType getLexerNode();
  public void setLexerNode(LEXERType lexerNode);
  public PARSERType getParserNode();
  public void setParserNode(PARSERType parserNode);
  public BNF_RULEType[] getRulesNode();
  public void setRulesNode(BNF_RULEType[] ruleNodes);
}
