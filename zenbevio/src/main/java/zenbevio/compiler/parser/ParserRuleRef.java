package zenbevio.compiler.parser;

import zenbevio.compiler.symtab.Literal;

import inria.smarttools.tree.ast.Type;

/**
 * Parser rule reference.
 */
public class ParserRuleRef extends ParserSingleton {

  /**
   * The static counter is advanced by both constructors and by setAssociatedType, so every
   * generated name is distinct.
   */
  public static int count = 0;

  protected String ruleName;
  protected int position;
  protected Type associatedType;

/**
 * constructor with a parameter
 * @param ruleName String
 */
  public ParserRuleRef(String ruleName) {
    this.ruleName = ruleName;
    type = RULE_REF;
    // associatedType stays null, so toJavaDecl declares a String. ParserRepetition cannot take
    // this reference until a type is set.
    this.variableName = "res_String_" + (count++);
  }

  /**
   * constructor
   * @param literal Literal
   */
  public ParserRuleRef(Literal literal) {
    ruleName = literal.getValue();
    position = literal.getPosition();
    associatedType = literal.getAssociatedType();
    type = RULE_REF;
    // With no type on the literal, variableName stays null and toBNF emits "null = rule".
    if (associatedType != null)
      this.variableName = "res_" + associatedType.getName() + "_" + (count++);
  }


  String attributeName;
  public String getAttributeName() {
    return attributeName;
  }
  public void setAttributeName(String attributeName) {
    this.attributeName = attributeName;
  }

  public String toJavaDecl() {
    String res = "";
    if (associatedType == null)
      res = "String ";
    else
      res = associatedType.getFullQualifiedName() + " ";

    res += variableName + " = null;\n";
    return res;
  }


  /**
   * method getAssociatedType
   *
   * @return Type
   */
  public Type getAssociatedType() {
    return associatedType;
  }




  /**
   * method setAssociatedType
   *
   * @param associatedType Type
   */
  public void setAssociatedType(Type associatedType) {
    this.associatedType = associatedType;
    // Each call takes a new number and renames the variable. Text emitted earlier under the old
    // name will no longer match. A null type throws here.
    variableName = "res_" + associatedType.getName() + "_" + (count++);
  }

  /**
   * method getPosition
   *
   * @return int
   */
  public int getPosition() {
    return position;
  }
  /**
   * method setPosition
   *
   * @param position int
   */
  public void setPosition(int position) {
    this.position = position;
  }
  /**
   * method getRuleName
   *
   * @return String
   */
  public String getRuleName() {
    return ruleName;
  }
  /**
   * method setRuleName
   *
   * @param ruleName String
   */
  public void setRuleName(String ruleName) {
    this.ruleName = ruleName;
  }

  public String toBNF() {
    String res = "";
    // For example, "res_Expr_3 = expr" stores the referenced rule's result in the declared
    // variable.
    res += variableName;
    res += " = " + ruleName;
    return res;
  }

  /**
   * method toString
   *
   * @return String
   */
  public String toString() {
    return "ParserRuleRef:#" + ruleName;
  }

}
