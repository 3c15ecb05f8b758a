/*
 * Holds one XSL template: a match pattern, the body elements and the AST operator they read while
 * generating. toXSL wraps each element's output in xsl:template and puts a newline after each.
 * cloneRule copies the elements one by one.
 */
package zenbevio.compiler.xsl;

import inria.smarttools.tree.ast.Operator;

/**
 * A rule that will be applied by XSL 
 */
public class XslRule {

	String match;
	XslElem[] elems;
	Operator associatedOperator;
	
	public XslRule(String match, XslElem[] elems) {
		this.match = match;
		this.elems = elems;
	}

	/**
	 * Optional prefix for the match pattern; null and "" both mean no prefix.
	 */
	String namespace = "";

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String v) {
		 this.namespace = v;
	}

	public Operator getAssociatedOperator() {
		return associatedOperator;
	}

	public void setAssociatedOperator(Operator v) {
		this.associatedOperator = v;
	}

	public XslElem[] getElems() {
		return elems;
	}

	public void setElems(XslElem[] v) {
		this.elems = v;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String v) {
		this.match = v;
	}

	public XslRule cloneRule() {
		// elems must be non-null; the copied elements keep the parentRule of the originals, not r.
		XslElem[] copy_Elems = new XslElem[elems.length];
		for(int i=0;i<elems.length;i++){
			copy_Elems[i] = elems[i].cloneElem();		
		}
		XslRule r = new XslRule(match, copy_Elems);
		r.setAssociatedOperator(associatedOperator);
		r.setNamespace(namespace);
		return r;
	}

	public String toXSL() {
		String res = "";
		String ns = namespace;
		if (ns == null) ns="";
		// Example: namespace "st" and match "node" give match="st:node".
		if (!ns.equals("")) ns +=":";
		res += "<xsl:template match=\""+ns+match+"\">\n";
	        for(int i=0;i<elems.length;i++){
	            res += elems[i].toXSL()+"\n";
	        }
		res += "</xsl:template>\n";
		return res;
	}

	public String toString() {
		String res = "XslRule : "+match+"\n";
		for(int i=0;i<elems.length;i++){
         		res += elems[i]+" ; ";
        	}
		return res;
	}

}
