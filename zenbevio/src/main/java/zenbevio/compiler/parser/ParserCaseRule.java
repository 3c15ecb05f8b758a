package zenbevio.compiler.parser;

/**
 * class used to define one branch of a case: its tokens, then the value the case variable takes
 * when they are matched.
 */
public class ParserCaseRule extends ParserList {

  protected String value;

  /**
   * constructor with 2 parameters
   * @param value String
   * @param tokens ParserToken[]
   */
  public ParserCaseRule(String value, ParserToken[] tokens) {
    super(tokens);
    this.value = value;
    type = CASE_RULE;
  }

  public String getValue() {
    return value;
  }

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

  public String toJavaDecl() {
    String res = "";
    for (int i = 0; i < tokens.length; i++)
      res += tokens[i].toJavaDecl();
    return res;
  }

  /**
   * Emits "(tokens { variable = "value"; })".
   */
  public String toBNF() {
    String res = "(";
    for (int i = 0; i < tokens.length; i++)
      res += tokens[i].toBNF() + " ";
    res += "{ " + variableName + " = \"" + value + "\"; }";
    res += ")";
    return res;
  }

  public String toString() {
    String res = "CASE_RULE " + value + ":";
    for (int i = 0; i < tokens.length; i++)
      res += " " + tokens[i];
    return res;
  }

}
