package zenbevio.compiler.parser;

/**
 * class used to define a lexer rule reference.
 * it is represented  by a reference to a lexer rule name
 */
public class ParserLexerRef extends ParserSingleton {
  protected String lexerRuleName;

  /**
   * constructor with a string parameter.
   * @param lexerRuleName String
   */
  public ParserLexerRef(String lexerRuleName) {
    this.lexerRuleName = lexerRuleName;
    type = LEXER_REF;
    // The counter is static and shared by every lexer reference, so two references to rule ID get
    // distinct names such as "lexer_ID_0" and "lexer_ID_1".
    variableName = "lexer_" + lexerRuleName + "_" + (count++);
  }

  public static int count = 0;

  /**
   * Declares nothing here; toBNF labels the match instead.
   */
  public String toJavaDecl() {
    String res = "";
    return res;
  }

  /**
   * method getLexerRuleName
   *
   * @return String
   */
  public String getLexerRuleName() {
    return lexerRuleName;
  }

  /**
   * method setLexerRuleName
   *
   * @param lexerRuleName String
   */
  public void setLexerRuleName(String lexerRuleName) {
    this.lexerRuleName = lexerRuleName;
  }


  boolean getValue = true;
  public boolean isGetValue() {
    return getValue;
  }
  public void setGetValue(boolean getValue) {
    this.getValue = getValue;
  }

  public String toBNF() {
    String res = "";
    // With getValue false, the match is emitted without a label, so no variable receives its text.
    if (getValue)
      res += variableName + " : ";
    res += lexerRuleName;
    return res;
  }

  /**
   * method toString
   *
   * @return String
   */
  public String toString() {
    return "ParserLexerRef:#" + lexerRuleName;
  }

}
