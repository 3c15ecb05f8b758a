package zenbevio.compiler.parser;

/**
 * Abstract class used to define generic list. Lists are defined as an
 * array of ParserToken.
 */
public abstract class ParserList extends ParserTokenImpl {
  /**
   * Stored as given and never copied. Subclasses iterate it directly, so it must not be null when
   * they are used.
   */
  protected ParserToken[] tokens;

  /**
   * constructor with one parameter
   * @param tokens ParserToken[]
   */
  public ParserList(ParserToken[] tokens) {
    this.tokens = tokens;
  }

  /**
   * method getTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getTokens() {
    return tokens;
  }

  /**
   * method setTokens
   *
   * @param tokens ParserToken[]
   */
  public void setTokens(ParserToken[] tokens) {
    this.tokens = tokens;
  }

}
