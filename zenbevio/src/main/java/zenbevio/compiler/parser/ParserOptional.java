package zenbevio.compiler.parser;

/**
 * class used to define an "?" sign.
 */
public class ParserOptional extends ParserRepetition {

  /**
   * @param ruleRef ParserRuleRef
   * @param beforeOp ParserToken[]
   * @param afterOp ParserToken[]
   * @param separator ParserToken[]
   * @param beforeList ParserToken[]
   * @param afterList ParserToken[]
   */
  public ParserOptional(ParserRuleRef ruleRef,
                        ParserToken[] beforeOp, ParserToken[] afterOp,
                        ParserToken[] separator, ParserToken[] beforeList,
                        ParserToken[] afterList
                        ) {
    super(ruleRef, beforeOp, afterOp, separator, beforeList, afterList);
    type = OPTIONAL;
  }


  /**
   * method toJavaDecl
   *
   * @return String
   */
  public String toJavaDecl() {
    // Unlike ParserIter, no Vector is declared, because at most one element is kept. Only the
    // element's own variable is declared.
    String res = "";
    res += ruleRef.toJavaDecl() ;
    return res;
  }


  /**
   * method toBNF
   *
   * @return String
   */
  public String toBNF() {
    // Emits "(beforeList (beforeOp element afterOp) afterList)?". For example, with beforeList "("
    // and afterList ")" the parentheses and the element are all optional together.
    String res = ""  ;

    res += "(";
    // add possible tokens defined before lists
    if (beforeList != null)
      for (int i = 0; i < beforeList.length; i++)
        res += beforeList[i].toBNF() + " ";
    res += "(";
    // add possible tokens defined before operator
    if (beforeOp != null)
      for (int i = 0; i < beforeOp.length; i++)
        res += beforeOp[i].toBNF() + " ";
    res += ruleRef.toBNF() + " ";
    // add possible tokens defined after operator
    if (afterOp != null)
      for (int i = 0; i < afterOp.length; i++)
        res += afterOp[i].toBNF() + " ";
    // The separator is never emitted here, because a single optional element has nothing to
    // separate. It appears only in toString.
    res += ")";

    // add possible tokens defined after lists
    if (afterList != null)
      for (int i = 0; i < afterList.length; i++)
        res += afterList[i].toBNF() + " ";
    // The "?" covers beforeList and afterList too, so they are never matched without the element.
    res += ")?"; // end of list

    return res;
  }

  /**
   * method toString
   *
   * @return String
   */
  public String toString() {
    String res = "ParserOptional: " + ruleRef;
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
