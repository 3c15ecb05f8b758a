package zenbevio.compiler.parser;

import inria.smarttools.tree.ast.Type;

/**
 * Class used to defines generic rule and parser rule.
 */
public class ParserRule {

  /**
   * constructor with 3 parameters
   * @param name String
   * @param type Type
   * @param tokens ParserToken[]
   */
  public ParserRule(String name, Type type, ParserToken[] tokens) {
    this.tokens = tokens;
    this.associatedType = type;
    this.name = name;
  }

  /**
   * constructor with a String parameter
   * @param name String
   */
  protected ParserRule(String name) {
    // Leaves tokens, associatedType and returnType null, so they must be set before toBNF or
    // toString is called.
    this.name = name;
  }

  boolean topRule = false;

  /**
   * method isTopRule
   *
   * @return boolean
   */
  public boolean isTopRule() {
    return topRule;
  }

  /**
   * method setTopRule
   *
   * @param topRule boolean
   */
  public void setTopRule(boolean topRule) {
    this.topRule = topRule;
  }

  Type associatedType;

  public Type getAssociatedType() {
    return associatedType;
  }
  public void setAssociatedType(Type associatedType) {
    this.associatedType = associatedType;

  }

  String name;
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
  ParserToken[] tokens;
  public ParserToken[] getTokens() {
    return tokens;
  }
  public void setTokens(ParserToken[] tokens) {
    this.tokens = tokens;
  }

  ParserRuleVariable returnType;
  public ParserRuleVariable getReturnType() {
    return returnType;
  }
  public void setReturnType(ParserRuleVariable returnType) {
    this.returnType = returnType;
  }

  /**
   * method toBNF
   *
   * @return String
   */
  public String toBNF() {
    // Layout: a comment header with the name, the rule name, a returns clause, an init block, then
    // ": body ;".
    String res = "/*\n";
    res += "   " + name + "\n";
    res += " */\n";

    res += name + "\n";
    // returnType must be set, or this throws NullPointerException.
    res += "returns [" + returnType.toJavaDecl() + "] {\n";
    res += "   " + returnType.getName() + " = null; \n";
    // Every token's declarations go into the init block ahead of the body, so the actions emitted
    // by toBNF can refer to those variables.
    for (int i = 0; i < tokens.length; i++)
      res += tokens[i].toJavaDecl() + " ";
    res += "}\n";
    res += "   : \n";
    for (int i = 0; i < tokens.length; i++)
      res += tokens[i].toBNF() + " ";

    res += "\n";
    res += "   ;\n";

    return res;
  }

  /**
   * method toString
   *
   * @return String
   */
  public String toString() {
    String res = "Parser Rule " + name + " ";
    for (int i = 0; i < tokens.length; i++)
      res += tokens[i] + " ";
    res += "\n";
    return res;
  }


}
