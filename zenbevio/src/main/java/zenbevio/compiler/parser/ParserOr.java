package zenbevio.compiler.parser;

import java.util.List;
import java.util.Vector;

/**
 * class used to define an "(a | b | c)" sign. List of tokens separated by | signs.
 * The tokens are everything  we can write in a grammar i.e. sugar string, reference to an assignment,
 * lexer symbol ....
 */
public class ParserOr extends ParserList {
  /**
   * constructor with an array of parserToken as parameter.
   * @param tokens ParserToken[]
   */
  public ParserOr(ParserToken[] tokens) {
    super(tokens);
    type = OR;
  }

  /**
   * method getFirstTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getFirstTokens() {
    // Gathers the first tokens of every alternative in order and keeps duplicates. An alternative
    // returning null adds nothing, and no alternatives give an empty array.
    List<ParserToken> res = new Vector<ParserToken>();
    for (int i = 0; i < tokens.length ; i++) {
      ParserToken token = tokens[i];
      ParserToken[] t = token.getFirstTokens();
      if (t != null)
        for (int j = 0; j < t.length; j++)
          res.add(t[j]);
    }
    ParserToken[] r = new ParserToken[res.size()];
    for (int i = 0; i < res.size(); i++)
      r[i] = res.get(i);
    return r;

  }

  /**
   * method getLastTokens
   *
   * @return ParserToken[]
   */
  public ParserToken[] getLastTokens() {
    // Same as getFirstTokens, but collects the last tokens of each alternative.
    List<ParserToken> res = new Vector<ParserToken>();
    for (int i = 0; i < tokens.length ; i++) {
      ParserToken token = tokens[i];
      ParserToken[] t = token.getLastTokens();
      if (t != null)
        for (int j = 0; j < t.length; j++)
          res.add(t[j]);
    }
    ParserToken[] r = new ParserToken[res.size()];
    for (int i = 0; i < res.size(); i++)
      r[i] = res.get(i);
    return r;

  }


  /**
   * method toJavaDecl
   *
   * @return String
   */
  public String toJavaDecl() {
    // Declarations of all alternatives are concatenated, so every alternative's variable exists
    // whichever branch matches.
    String res = "";
    for (int i = 0; i < tokens.length ; i++) {
      res += tokens[i].toJavaDecl();
    }
    return res;
  }

  /**
   * method toBNF
   *
   * @return String
   */
  public String toBNF() {
    // For alternatives a, b and c this produces "(a | b | c )". A single alternative gives "(a )".
    String res = "(";
    for (int i = 0; i < tokens.length ; i++) {
      res += tokens[i].toBNF();
      if (i < tokens.length - 1)
        res += " | ";
      else
        res += " ";
    }
    res += ")";
    return res;
  }


  /**
   * method toString
   *
   * @return String
   */
  public String toString() {
    String res = "OR:";
    for (int i = 0; i < tokens.length ; i++) {
      res += tokens[i];
      if (i < tokens.length - 1)
        res += " | ";
      else
        res += " ";
    }
    return res;
  }

}
