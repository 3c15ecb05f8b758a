/*
 * An XslRule whose template skips the namespace prefix and indents each element by nine spaces,
 * with no newline between elements.
 */
package zenbevio.compiler.xsl;

/**
 * A rule that will be applied by XSL 
 */
public class XslTextRule extends XslRule {

	public XslTextRule(String match, XslElem[] elems) {
		super(match,elems);
	}

	public XslRule cloneRule() {
		// super.cloneRule builds a temporary XslRule to get the cloned elements, which are wrapped
		// here so the copy stays an XslTextRule.
		XslTextRule r = new XslTextRule(match, super.cloneRule().getElems());
		r.setAssociatedOperator(associatedOperator);
		r.setNamespace(namespace);
		return r;
	}

	public String toXSL() {
		String res = "";
		res += "<xsl:template match=\""+match+"\">\n";
	        for(int i=0;i<elems.length;i++){
         		res += "         "+elems[i].toXSL();
        	}
		res += "</xsl:template>\n";
		return res;
	}
	public String toString() {
		String res = "XslTextRule : "+match+"\n";
		for(int i=0;i<elems.length;i++){
         		res += elems[i]+" ; ";
        	}
		return res;
	}

}
