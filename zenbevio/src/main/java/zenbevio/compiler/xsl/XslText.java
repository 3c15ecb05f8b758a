/*
 * Wraps a literal string in xsl:text, so the stylesheet outputs it as written, whitespace
 * included.
 */
package zenbevio.compiler.xsl;

public class XslText extends XslElemImpl {

	String value;

	public XslText(String value) {
		this.value = value;
		this.type = 2;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String v) {
		this.value = v;
	}

	public XslElem cloneElem() {
		XslText res = new XslText(value);
		res.setParentRule(parentRule);
        res.setType(type);
        return res;
	}

	public String toXSL() {
		String res = "";
		// The value goes in unchanged; a null value prints the text null.
		res += "<xsl:text>"+value+"</xsl:text>";
		return res;
	}

	public String toString() {
		return "XslText : \""+value+"\"";
	}

}
