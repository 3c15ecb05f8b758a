package zenbevio.compiler.parser;

/**
 * Class used to define sugar syntax. Typically the '{' character. Sugar syntaxes  are
 * used only to recognize text but not to produce anything.
 */
public class ParserSugar extends ParserSingleton {


/**
 * constructor with a String parameter
 * @param value String
 */
  public ParserSugar(String value) {
    this.value = value;
    type = SUGAR;
  }

  protected String value;

  /**
   * method getValue
   *
   * @return String
   */
  public String getValue() {
    return value;
  }

  /**
   * method setValue
   *
   * @param value String
   */
  public void setValue(String value) {
    this.value = value;
  }


  /**
   * Sugar binds no variable, so there is nothing to declare.
   */
  public String toJavaDecl() {
    return "";
  }

  /**
   * method toBNF
   *
   * @return String
   */
  public String toBNF() {
    // When the parent rule's return variable has no type, the matched text itself becomes the
    // rule's result.
    String res = "\"" + value + "\"";
      // parentRule and its return type must be set first, or this throws NullPointerException.
      if (getParentRule().getReturnType().getType() == null) {
        res += " { " + getParentRule().getReturnType().getName();
        res += " = \"" + value + "\"; }\n";
    }
    return res;
  }

  /**
   * method toString
   *
   * @return String
   */
  public String toString() {
    return "ParserSugar:<" + value + ">";
  }

}
