package zenbevio.compiler.parser;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * A rule that reads a word of a lexer rule or one of the keywords, and returns its text, so
 * that a keyword may also be written where an identifier is expected.
 */
public class ParserIdRule extends ParserRule {

  protected String lexerRuleName;
  protected Set<String> sugars;

  /**
   * constructor with 3 parameters
   * @param ruleName String
   * @param lexerRuleName String
   * @param sugars Set, the keywords, which stay editable until the tokens are first asked for
   */
  public ParserIdRule(String ruleName, String lexerRuleName, Set<String> sugars) {
    super(ruleName);
    this.lexerRuleName = lexerRuleName;
    this.sugars = sugars;
    setReturnType(new ParserRuleVariable("resNode", null));
  }

  public Set<String> getSugars() {
    return sugars;
  }

  /**
   * Built on the first call: the lexer rule, or else one of the keywords. Without keywords the
   * lexer rule stands alone, not in a one-branch OR.
   */
  public ParserToken[] getTokens() {
    if (tokens == null) {
      ParserToken word = new ParserGroup(new ParserToken[] {new ParserLexerRef(lexerRuleName)}, null);
      if (sugars.isEmpty()) {
        tokens = new ParserToken[] {word};
      } else {
        ParserToken[] alternatives = new ParserToken[sugars.size() + 1];
        alternatives[0] = word;
        int i = 1;
        for (Iterator<String> iter = new TreeSet<String>(sugars).iterator(); iter.hasNext();)
          alternatives[i++] = new ParserSugar(iter.next());
        tokens = new ParserToken[] {new ParserOr(alternatives)};
      }
    }
    return tokens;
  }

}
