package zenbevio.compiler.xsl;

/**
 * A XSL Elem which represents a reference to a lexer token.,
 * Build on the model <xsl:value-of select=".">
 */

public class XslLexerRef extends XslElemImpl {

	String ref;

	public XslLexerRef(String ref) {
		this.ref = ref;
		// Kind tag for lexer references.
		this.type = 6;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String v) {
		this.ref = v;
	}

	public XslElem cloneElem() {
		XslLexerRef res = new XslLexerRef(ref);
		res.setParentRule(parentRule);
        res.setType(type);
        return res;
	}
   
	/**
	 * The output depends only on the context node: it copies that node's string value.
	 */
	public String toXSL() {
		String res="";
		res += "<xsl:value-of select=\".\"/>";
		return res;
	}

	public String toString() {
		return "XslLexerRef :";
	}
}
