package zenbevio.compiler.parser;

import inria.smarttools.tree.ast.Type;

/**
 * The variable a parser rule returns: a node of the type given, or a String when there is none.
 */
public class ParserRuleVariable {

  protected String name;
  protected Type type;

  /**
   * constructor with 2 parameters
   * @param name String
   * @param type Type, null for a String
   */
  public ParserRuleVariable(String name, Type type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public Type getType() {
    return type;
  }

  /**
   * The Java type of the variable: the type's view interface, or String.
   */
  public String getJavaType() {
    if (type == null)
      return "String";
    return type.getFullQualifiedName();
  }

  /**
   * The declaration of a returns clause, e.g. "CommandType resNode", with no initialiser.
   */
  public String toJavaDecl() {
    return getJavaType() + " " + name;
  }

}
