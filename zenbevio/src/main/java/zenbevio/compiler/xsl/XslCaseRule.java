package zenbevio.compiler.xsl;

/**
 * One branch of a case: its elements, when the tested attribute has the value.
 */
public class XslCaseRule extends XslElemImpl {

	protected String value;
	protected String test;
	protected XslElem[] elems;

	public XslCaseRule(String value, XslElem[] elems) {
		this.value = value;
		this.elems = elems;
	}

	public String getValue() {
		return value;
	}

	public void setTest(String v) {
		this.test = v;
	}

	public XslElem[] getElems() {
		return elems;
	}

	public void setElems(XslElem[] v) {
		this.elems = v;
	}

	public XslElem cloneElem() {
		XslCaseRule res = new XslCaseRule(value, cloneElems(elems));
		res.setTest(test);
		res.setParentRule(parentRule);
		res.setType(type);
		return res;
	}

	/**
	 * With an empty value, the branch is taken when the attribute exists.
	 */
	public String toXSL() {
		String testAttr = "@"+test;
		if ((value != null) && (!value.equals("")))
			testAttr += "='"+value+"'";
		String res = "<xsl:when test=\""+testAttr+"\">";
		if (elems != null)
			for (int i = 0; i < elems.length; i++) res += elems[i].toXSL();
		return res+"</xsl:when>\n";
	}

	public String toString() {
		String res = "XslCaseRule : "+value+" {";
		if (elems != null)
			for (int i = 0; i < elems.length; i++) res += elems[i]+" ; ";
		return res+"} ";
	}
}
