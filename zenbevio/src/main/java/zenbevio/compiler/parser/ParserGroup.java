package zenbevio.compiler.parser;

import inria.smarttools.tree.ast.Operator;

/**
 * class used to define a "(a b c)" group. A group with an operator builds the node of that
 * operator from what its tokens read: children, attributes and case values.
 */
public class ParserGroup extends ParserList {

  protected Operator associatedOperator;

  /**
   * constructor with 2 parameters
   * @param tokens ParserToken[]
   * @param op Operator, null for a group that builds no node
   */
  public ParserGroup(ParserToken[] tokens, Operator op) {
    super(tokens);
    associatedOperator = op;
    type = GROUP;
  }

  public Operator getAssociatedOperator() {
    return associatedOperator;
  }

  /**
   * The first tokens of the first token; none for an empty group.
   */
  public ParserToken[] getFirstTokens() {
    if (tokens.length == 0)
      return new ParserToken[0];
    return tokens[0].getFirstTokens();
  }

  public ParserToken[] getLastTokens() {
    if (tokens.length == 0)
      return new ParserToken[0];
    return tokens[tokens.length - 1].getLastTokens();
  }

  /**
   * The rule declares only its own tokens, so the group declares those of its tokens.
   */
  public String toJavaDecl() {
    String res = "";
    for (int i = 0; i < tokens.length; i++)
      res += tokens[i].toJavaDecl();
    return res;
  }

  /**
   * Emits "(tokens { action })". With an operator, the action creates its node, fills it and
   * returns it; a group of one typed rule reference or one lexer reference returns what it read.
   */
  public String toBNF() {
    String res = "(";
    for (int i = 0; i < tokens.length; i++)
      res += tokens[i].toBNF() + " ";
    ParserRuleVariable result = getParentRule().getReturnType();
    if (associatedOperator != null) {
      String node = "node_" + associatedOperator.getName();
      res += "{\n";
      res += "   FixedNodeImpl " + node + " = (FixedNodeImpl) doc.createElement(\"" + associatedOperator.getName() + "\");\n";
      if (getParentRule().isTopRule())
        res += "   doc.appendChild(" + node + ");\n";
      res += fill(node, tokens);
      res += "   " + result.getName() + " = (" + result.getJavaType() + ") " + node + ";\n";
      res += "}";
    } else if (tokens.length == 1 && tokens[0].getType() == RULE_REF
        && ((ParserRuleRef) tokens[0]).getAssociatedType() != null) {
      res += "{ " + result.getName() + " = (" + result.getJavaType() + ") "
          + ((ParserRuleRef) tokens[0]).getVariableName() + "; }";
    } else if (tokens.length == 1 && tokens[0].getType() == LEXER_REF
        && ((ParserLexerRef) tokens[0]).isGetValue()) {
      res += "{ " + result.getName() + " = " + ((ParserLexerRef) tokens[0]).getVariableName() + ".getText(); }";
    }
    res += ")";
    return res;
  }

  /**
   * The statements that put into the node what the tokens read, through the groups that build no
   * node and the branches of cases. Slots are numbered from 0, positions from 1.
   */
  protected String fill(String node, ParserToken[] tokens) {
    String res = "";
    for (int i = 0; i < tokens.length; i++) {
      ParserToken token = tokens[i];
      switch (token.getType()) {
      case RULE_REF: {
        ParserRuleRef ref = (ParserRuleRef) token;
        String var = ref.getVariableName();
        if (ref.getAttributeName() != null)
          res += "   if (" + var + " != null) " + node + ".setAttribute(\"" + ref.getAttributeName() + "\", " + var + ");\n";
        else if (ref.getPosition() > 0)
          res += "   if (" + var + " != null) " + node + ".addNodeInChild(" + (ref.getPosition() - 1) + ", " + var + ");\n";
        break;
      }
      case ITER: {
        ParserIter iter = (ParserIter) token;
        res += "   for (int i = 0; i < " + iter.getVariableName() + ".size(); i++)\n";
        res += "      " + node + ".addNodeInChild(" + (iter.getRuleRef().getPosition() - 1) + ", (UntypedNode) "
            + iter.getVariableName() + ".get(i));\n";
        break;
      }
      case OPTIONAL: {
        ParserRuleRef ref = ((ParserOptional) token).getRuleRef();
        res += "   if (" + ref.getVariableName() + " != null) " + node + ".addNodeInChild(" + (ref.getPosition() - 1)
            + ", " + ref.getVariableName() + ");\n";
        break;
      }
      case GROUP: {
        ParserGroup group = (ParserGroup) token;
        if (group.getAssociatedOperator() == null)
          res += fill(node, group.getTokens());
        break;
      }
      case CASE: {
        ParserCase pc = (ParserCase) token;
        res += "   if (" + pc.getVariableName() + " != null) " + node + ".setAttribute(\"" + pc.getTest() + "\", "
            + pc.getVariableName() + ");\n";
        ParserCaseRule[] cases = pc.getCases();
        for (int j = 0; j < cases.length; j++)
          res += fill(node, cases[j].getTokens());
        break;
      }
      }
    }
    return res;
  }

  public String toString() {
    String res = "GROUP" + (associatedOperator == null ? "" : " " + associatedOperator.getName()) + ":";
    for (int i = 0; i < tokens.length; i++)
      res += " " + tokens[i];
    return res;
  }

}
