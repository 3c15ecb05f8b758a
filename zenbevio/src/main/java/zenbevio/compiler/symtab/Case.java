/*
 * Holds a test expression and the alternative CaseRules chosen on it, tagged CASE; toString prints
 * the test in parentheses and then each alternative, and needs non-null cases.
 */
package zenbevio.compiler.symtab;

public class Case extends BnfTokenImpl implements BnfToken {
    CaseRule[] cases;
 	String test;

	public Case (String test, CaseRule[] cases) {
	   this.test = test;
	   this.cases = cases;
	   type = CASE;
	}

	public CaseRule[] getCases() { return cases;	}
	public void setCases(CaseRule[] v) { cases = v; }

	public String getTest() { return test;	}
	public void setTest(String v) { test = v; }

	public String toString() {
		String res = " Case ("+test+") : ";
		for (int i=0; i < cases.length; i++)
			res += cases[i];

		return res;
	}
	
}
