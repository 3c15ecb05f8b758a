/*
 * Turns one case into an xsl:when that tests an attribute of the current node, wrapping each
 * non-empty child fragment in an add element.
 */
package zenbevio.compiler.xsl;

public class XslBeanCaseRule extends XslCaseRule{
    public XslBeanCaseRule(String value, XslElem[] elems){
	super(value,elems);
    }
    @Override
    public String toXSL(){
	String res = "";

	// With test "kind" and value "a" the test becomes @kind='a'; a null or empty value leaves just
	// @kind, true whenever the attribute exists.
	String testAttr = "@"+test;

	if ((value!=null) && (!value.equals("")))
	    testAttr += "='"+value+"'";

	res += "<xsl:when test=\""+testAttr+"\">\n";
	for(int i=0 ; i < elems.length ; i++){
	    String xsl = elems[i].toXSL();
	    if ((xsl!=null) && (!xsl.equals(""))){
		res +="<add>\n";
		res += xsl;
		res +="</add>\n";
	    }
	}
	res += "</xsl:when>\n";
	return res;
    }

    @Override
    public String toString(){
	String res = "XslBeanCaseRule : "+value+" {";
	for(int i=0 ; i < elems.length ; i++){
	    res += elems[i] + " ; ";
	}
	res += "} ";
	return res;
    }
}
