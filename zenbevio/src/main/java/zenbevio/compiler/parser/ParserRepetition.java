package zenbevio.compiler.parser;

/**
 * an abstract repetition. Several cases derive from :
 * <ol>
 * <li>ParserIter</li>
 * <li>ParserOptional</li>
 * </ol>
 */
public abstract class ParserRepetition extends ParserTokenImpl {

  /**
   * constructor with six parameters
   * @param ruleRef ParserRuleRef
   * @param beforeOp ParserToken[]
   * @param afterOp ParserToken[]
   * @param separator ParserToken[]
   * @param beforeList ParserToken[]
   * @param afterList ParserToken[]
   */
  public ParserRepetition(ParserRuleRef ruleRef,
                          ParserToken[] beforeOp, ParserToken[] afterOp,
                          ParserToken[] separator, ParserToken[] beforeList,
                          ParserToken[] afterList) {
    // ruleRef must be non-null and must have a non-null associated type, or building variableName
    // throws NullPointerException.
    this.ruleRef = ruleRef;
    this.beforeOp = beforeOp;
    this.afterOp = afterOp;
    this.separator = separator;
    this.beforeList = beforeList;
    this.afterList = afterList;
    // The static count is shared by ParserIter and ParserOptional and kept apart from
    // ParserRuleRef.count. For example, "vector_Expr_0" is followed by "vector_Expr_1".
    this.variableName = "vector_" + ruleRef.getAssociatedType().getName()+"_" + (count++);
  }

    public static int count = 0;

    protected ParserRuleRef ruleRef;
    protected ParserToken[] separator;
    protected ParserToken[] beforeOp;
    protected ParserToken[] afterOp;
    protected ParserToken[] afterList;
    protected ParserToken[] beforeList;

    /**
     * method getRuleRef
     *
     * @return ParserRuleRef
     */
    public ParserRuleRef getRuleRef() {
      return ruleRef;
    }
    /**
     * method setRuleRef
     *
     * @param ruleRef ParserRuleRef
     */
    public void setRuleRef(ParserRuleRef ruleRef) {
      // variableName is not rebuilt, so it keeps the type name of the reference given to the
      // constructor.
      this.ruleRef = ruleRef;
    }
    /**
     * method getSeparator
     *
     * @return ParserToken[]
     */
    public ParserToken[] getSeparator() {
      return separator;
    }
    /**
     * method setSeparator
     *
     * @param separator ParserToken[]
     */
    public void setSeparator(ParserToken[] separator) {
      this.separator = separator;
    }
    /**
     * method getAfterList
     *
     * @return ParserToken[]
     */
    public ParserToken[] getAfterList() {
      return afterList;
    }
    /**
     * method setAfterList
     *
     * @param afterList ParserToken[]
     */
    public void setAfterList(ParserToken[] afterList) {
      this.afterList = afterList;
    }
    /**
     * method getAfterOp
     *
     * @return ParserToken[]
     */
    public ParserToken[] getAfterOp() {
      return afterOp;
    }
    /**
     * method setAfterOp
     *
     * @param afterOp ParserToken[]
     */
    public void setAfterOp(ParserToken[] afterOp) {
      this.afterOp = afterOp;
    }
    /**
     * method getBeforeList
     *
     * @return ParserToken[]
     */
    public ParserToken[] getBeforeList() {
      return beforeList;
    }


    /**
     * method setBeforeList
     *
     * @param beforeList ParserToken[]
     */
    public void setBeforeList(ParserToken[] beforeList) {
      this.beforeList = beforeList;
    }


    /**
     * method getBeforeOp
     *
     * @return ParserToken[]
     */
    public ParserToken[] getBeforeOp() {
      return beforeOp;
    }


    /**
     * method setBeforeOp
     *
     * @param beforeOp ParserToken[]
     */
    public void setBeforeOp(ParserToken[] beforeOp) {
      this.beforeOp = beforeOp;
    }

    /**
     * method getFirstTokens
     *
     * @return ParserToken[]
     */
    public ParserToken[] getFirstTokens() {
      // Checks beforeList, then beforeOp, then the element. An empty array is treated like null.
      // The separator is never first, because it only comes before later repeats.
      if (beforeList != null && beforeList.length > 0)
        return beforeList[0].getFirstTokens();
      if (beforeOp != null && beforeOp.length > 0)
        return beforeOp[0].getFirstTokens();
      return ruleRef.getFirstTokens();
    }

  /**
   * method getLastTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getLastTokens() {
    // Mirrors getFirstTokens from the end: the last afterList token, else the last afterOp token,
    // else the element.
    if (afterList != null && afterList.length > 0)
      return afterList[afterList.length - 1].getLastTokens();
    if (afterOp != null && afterOp.length > 0)
      return afterOp[afterOp.length - 1].getLastTokens();
    return ruleRef.getLastTokens();
  }



}
