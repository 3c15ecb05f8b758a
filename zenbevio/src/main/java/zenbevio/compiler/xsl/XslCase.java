package zenbevio.compiler.xsl;

/**
 * A choice on the value of an attribute, one branch per value.
 */
public class XslCase extends XslElemImpl {

	protected String test;
	protected XslCaseRule[] cases;

	public XslCase(String test, XslCaseRule[] cases) {
		this.test = test;
		this.cases = cases;
		// Kind tag for cases.
		this.type = 7;
	}

	public String getTest() {
		return test;
	}

	public XslCaseRule[] getCases() {
		return cases;
	}

	/**
	 * The case rules are cloned; their test goes with them.
	 */
	public XslElem cloneElem() {
		XslCaseRule[] c = new XslCaseRule[cases.length];
		for (int i = 0; i < cases.length; i++) c[i] = (XslCaseRule) cases[i].cloneElem();
		XslCase res = new XslCase(test, c);
		res.setParentRule(parentRule);
		res.setType(type);
		return res;
	}

	public String toXSL() {
		String res = "<xsl:choose>\n";
		for (int i = 0; i < cases.length; i++) res += cases[i].toXSL();
		return res+"</xsl:choose>";
	}

	public String toString() {
		String res = "XslCase : "+test+" {";
		for (int i = 0; i < cases.length; i++) res += cases[i]+" ; ";
		return res+"} ";
	}
}
