package zenbevio.compiler.parser;

/**
 * class used to define an attribute reference. The attribute takes the text that the lexer
 * rule of attributes matches.
 */
public class ParserAttributeRef extends ParserSingleton {

  public static int count = 0;

  protected String name;
  protected String lexerRule;

  /**
   * constructor with the attribute name
   * @param name String
   */
  public ParserAttributeRef(String name) {
    this.name = name;
    type = ATTR_REF;
    variableName = "attr_" + name + (count++);
  }

  public String getName() {
    return name;
  }

  public String getLexerRule() {
    return lexerRule;
  }

  public void setLexerRule(String lexerRule) {
    this.lexerRule = lexerRule;
  }

  /**
   * The match is labelled, so no variable is declared.
   */
  public String toJavaDecl() {
    return "";
  }

  public String toBNF() {
    return variableName + ":" + lexerRule;
  }

  public String toString() {
    return "ParserAttributeRef:@" + name;
  }

}
