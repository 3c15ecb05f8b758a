package zenbevio.compiler.parser;

/**
 * interface used to define all kinds of token used in association with parser rules
 */
public interface ParserToken {
  /**
   * method getType
   *
   * @return short
   */
  public short getType();
  /**
   * method setType
   *
   * @param type short
   */
  public void setType(short type);
  /**
   * Each token constructor assigns one of these codes to type. The values must stay distinct so
   * that kinds can be told apart.
   */
  public static final short SUGAR = 0;
  public static final short RULE_REF = 1;
  public static final short LEXER_REF = 2;
  /*
   * Iter : *
   * +
   * optional: ?
   */
  public static final short OPTIONAL = 4;
  /**
   * ParserIter covers both "*" and "+", using its star flag. The code is 3, lower than OPTIONAL,
   * even though it is declared after it.
   */
  public static final short ITER = 3;

  public static final short ATTR_REF = 5;
  public static final short OR = 6;
  public static final short GROUP = 7;
  public static final short CASE = 8;
  public static final short CASE_RULE = 9;

  /**
   * method getJavaCode
   *
   * @return String
   */
  public String getJavaCode();
  /**
   * method setJavaCode
   *
   * @param code String
   */
  public void setJavaCode(String code);

  /**
   * method getFirstTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getFirstTokens();
  /**
   * method getLastTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getLastTokens();

  /**
   * method toBNF
   *
   * @return String
   */
  public String toBNF();

  /**
   * method toJavaDecl
   *
   * @return String
   */
  public String toJavaDecl();

  /**
   * method getVariable
   *
   * @return ParserRuleVariable
   */
  public ParserRuleVariable getVariable();

  /**
   * method setVariable
   *
   * @param variable ParserRuleVariable
   */
  public void setVariable(ParserRuleVariable variable);



  /**
   * method getParentRule
   *
   * @return ParserRule
   */
  public ParserRule getParentRule();

  /**
   * method setParentRule
   *
   * @param parentRule ParserRule
   */
  public void setParentRule(ParserRule parentRule);

}
