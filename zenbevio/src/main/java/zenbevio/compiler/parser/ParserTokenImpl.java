package zenbevio.compiler.parser;

/**
 * abstract Class used to define a generic token
 *
 */
public abstract class ParserTokenImpl implements ParserToken {
  /**
   * -1 means no kind has been assigned yet. Every concrete token constructor overwrites it
   * with a code from ParserToken.
   */
  protected short type = -1;

  /**
   * method getVariableName
   *
   * @return String
   */
  public String getVariableName() {
    return variableName;
    }
  /**
   * method setVariableName
   *
   * @param variableName String
   */
   public void setVariableName(String variableName) {
     this.variableName = variableName;
   }
   /**
    * Holds a counter-numbered generated name. ParserSugar and ParserOr never set it, so for them
    * it stays null.
    */
   protected String variableName;

  protected String javaCode;
  /**
   * method getJavaCode
   *
   * @return String
   */
  public String getJavaCode() {
    return javaCode;
  }

  /**
   * method setJavaCode
   *
   * @param javaCode String
   */
  public void setJavaCode(String javaCode) {
    this.javaCode = javaCode;
  }

  /**
   * method getType
   *
   * @return short
   */
  public short getType() {
    return type;
  }

  /**
   * method setType
   *
   * @param type short
   */
  public void setType(short type) {
    this.type = type;
  }

  protected ParserRuleVariable variable;

  /**
   * method getVariable
   *
   * @return ParserRuleVariable
   */
  public ParserRuleVariable getVariable() {
    return variable;
  }

  /**
   * method setVariable
   *
   * @param variable ParserRuleVariable
   */
  public void setVariable(ParserRuleVariable variable) {
    this.variable = variable;
  }

  /**
   * Required before ParserSugar.toBNF is called, because that method reads the parent rule's
   * return type.
   */
  protected ParserRule parentRule;

  /**
   * method getParentRule
   *
   * @return ParserRule
   */
  public ParserRule getParentRule() {
    return parentRule;
  }

  /**
   * method setParentRule
   *
   * @param rule ParserRule
   */
  public void setParentRule(ParserRule rule) {
    parentRule = rule;
  }

}
