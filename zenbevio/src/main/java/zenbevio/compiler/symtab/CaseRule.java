/*
 * One alternative of a Case: the value it matches and the grammar tokens used for it, tagged
 * CASE_RULE. toString concatenates the tokens after the value with no separator.
 */
package zenbevio.compiler.symtab;

public class CaseRule extends BnfTokenImpl implements BnfToken {
    BnfToken[] tokens;
 	String value;

	public CaseRule (String value, BnfToken[] tokens) {
	   this.value = value;
	   this.tokens = tokens;
	   type = CASE_RULE;
	}

	public BnfToken[] getTokens() { return tokens;	}
	public void setTokens(BnfToken[] v) { tokens = v; }

	public String getValue() { return value;	}
	public void setValue(String v) { value = v; }

	public String toString() {
		String res = " CaseRule "+value+" : ";
		for (int i=0; i < tokens.length; i++)
			res += tokens[i];

		return res;
	}
	
}
