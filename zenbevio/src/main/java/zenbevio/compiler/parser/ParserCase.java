package zenbevio.compiler.parser;

import java.util.List;
import java.util.Vector;

/**
 * class used to define a case on an attribute: one branch per value, and a String variable that
 * keeps the value of the branch matched.
 */
public class ParserCase extends ParserTokenImpl {

  public static int count = 0;

  protected String test;
  protected ParserCaseRule[] cases;

  /**
   * constructor with 2 parameters
   * @param test String, the attribute tested
   * @param cases ParserCaseRule[]
   */
  public ParserCase(String test, ParserCaseRule[] cases) {
    this.test = test;
    this.cases = cases;
    type = CASE;
    variableName = "case_" + test + "_" + (count++);
  }

  public String getTest() {
    return test;
  }

  public ParserCaseRule[] getCases() {
    return cases;
  }

  public ParserToken[] getFirstTokens() {
    List<ParserToken> res = new Vector<ParserToken>();
    for (int i = 0; i < cases.length; i++) {
      ParserToken[] t = cases[i].getFirstTokens();
      for (int j = 0; j < t.length; j++)
        res.add(t[j]);
    }
    return res.toArray(new ParserToken[res.size()]);
  }

  public ParserToken[] getLastTokens() {
    List<ParserToken> res = new Vector<ParserToken>();
    for (int i = 0; i < cases.length; i++) {
      ParserToken[] t = cases[i].getLastTokens();
      for (int j = 0; j < t.length; j++)
        res.add(t[j]);
    }
    return res.toArray(new ParserToken[res.size()]);
  }

  public String toJavaDecl() {
    String res = "String " + variableName + " = null;\n";
    for (int i = 0; i < cases.length; i++)
      res += cases[i].toJavaDecl();
    return res;
  }

  /**
   * Emits "(case1 | case2 ...)".
   */
  public String toBNF() {
    String res = "(";
    for (int i = 0; i < cases.length; i++) {
      res += cases[i].toBNF();
      if (i < cases.length - 1)
        res += " | ";
    }
    res += ")";
    return res;
  }

  public String toString() {
    String res = "CASE " + test + ":";
    for (int i = 0; i < cases.length; i++)
      res += " " + cases[i];
    return res;
  }

}
