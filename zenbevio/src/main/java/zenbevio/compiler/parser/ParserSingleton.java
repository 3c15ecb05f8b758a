package zenbevio.compiler.parser;

/**
 * A single token is its own first and last token.
 */
public abstract class ParserSingleton extends ParserTokenImpl {

  /**
   * method getFirstTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getFirstTokens() {
    // A new array is returned on each call, so callers may change it.
    return new ParserToken[] {this};
  }

  /**
   * method getLastTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getLastTokens() {
    return new ParserToken[] {this};
  }


}
