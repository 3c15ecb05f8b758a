package zenbevio.compiler.parser;

/**
 * class used to define an "*" sign.
 */
public class ParserIter extends ParserRepetition {

  /**
   * @param ruleRef ParserRuleRef
   * @param star boolean
   * @param beforeOp ParserToken[]
   * @param afterOp ParserToken[]
   * @param separator ParserToken[]
   * @param beforeList ParserToken[]
   * @param afterList ParserToken[]
   */
  public ParserIter(ParserRuleRef ruleRef, boolean star,
                    ParserToken[] beforeOp, ParserToken[] afterOp,
                    ParserToken[] separator, ParserToken[] beforeList,
                    ParserToken[] afterList) {
    // The parent constructor builds the vector name from the element's associated type, so ruleRef
    // and its type must be non-null.
    super(ruleRef, beforeOp, afterOp, separator, beforeList, afterList);
    this.star = star;
    // Set after super because the shared constructor does not assign a kind.
    type = ITER;
  }

  /**
   * When true, the whole list may match nothing. When false, at least one element is required.
   */
  boolean star = false;
  public boolean isStar() {
    return star;
  }
  public void setStar(boolean star) {
    this.star = star;
  }



  /**
   * Declares the element variable and then the Vector that the actions from toBNF fill. Both must
   * use this variableName.
   */
  public String toJavaDecl() {
    String res = "";
    res += ruleRef.toJavaDecl();
    res += "Vector " + variableName + " = new Vector();\n";
    return res;
  }



  /**
   * Emits "(beforeList ((first element) (separator element)*) afterList)". With separator "," this
   * yields elements such as r1, r2, r3 separated by commas.
   */
  public String toBNF() {
    String res = "";

    res += "(";
    // add possible tokens defined before lists
    if (beforeList != null)
      for (int i = 0; i < beforeList.length; i++) {
        res += beforeList[i].toBNF() + " ";
      }
    res += "( (";
    // add possible tokens defined before operator
    if (beforeOp != null)
      for (int i = 0; i < beforeOp.length; i++) {
        res += beforeOp[i].toBNF() + " ";
      }
    res += ruleRef.toBNF() + " ";
    // add possible tokens defined after operator
    if (afterOp != null)
      for (int i = 0; i < afterOp.length; i++) {
        res += afterOp[i].toBNF() + " ";
      }
    res += "{";
    res += variableName + ".add(" + ruleRef.getVariableName() + "); ";
    res += "}";
    res += ")";

    // The separator is emitted only inside the repeated group, so it comes between elements and
    // never before the first one.
    res += "( ";
    // add possible separator
    if (separator != null)
      for (int i = 0; i < separator.length; i++) {
        res += separator[i].toBNF() + " ";
      }
    // Add possible tokens defined before operator
    if (beforeOp != null)
      for (int i = 0; i < beforeOp.length; i++) {
        res += beforeOp[i].toBNF() + " ";
      }
    res += ruleRef.toBNF() + " ";
    // add possible tokens defined after operator
    if (afterOp != null)
      for (int i = 0; i < afterOp.length; i++) {
        res += afterOp[i].toBNF() + " ";
      }
    res += "{";
    res += variableName + ".add(" + ruleRef.getVariableName() + "); ";
    res += "}";
    res += ")* ";

    res += ")";
    // add possible tokens defined after lists
    if (afterList != null)
      for (int i = 0; i < afterList.length; i++) {
        res += afterList[i].toBNF() + " ";
      }
    res += ")"; // end of list

    // The "?" wraps the whole list, including beforeList and afterList, not just the elements.
    if (star)
      res += "?";

    return res;
  }

  /**
   * method toString
   *
   * @return String
   */
  public String toString() {
    String res = "ParserIter: " + ruleRef;
    if (beforeOp != null) {
      res += " beforeOp => ";
      for (int i = 0; i < beforeOp.length; i++)
        res += beforeOp[i];
    }
    if (afterOp != null) {
      res += " afterOp => ";
      for (int i = 0; i < afterOp.length; i++)
        res += afterOp[i];
    }
    if (separator != null) {
      res += " separator => ";
      for (int i = 0; i < separator.length; i++)
        res += separator[i];
    }
    if (beforeList != null) {
      res += " beforeList => ";
      for (int i = 0; i < beforeList.length; i++)
        res += beforeList[i];
    }
    if (afterList != null) {
      res += " afterList => ";
      for (int i = 0; i < afterList.length; i++)
        res += afterList[i];
    }
    return res;
  }

}
