/*
 * Renders its case rules as one xsl:choose, each case adding its own xsl:when branch; when no case
 * matches, the xsl:otherwise branch builds an Slabel bean with the keyword style and empty text.
 */
package zenbevio.compiler.xsl;

public class XslBeanCase extends XslCase {
    public XslBeanCase(String test, XslCaseRule[] cases){
	super(test,cases);
    }
    @Override
    public String toString(){
	String res = "XslBeanCase : "+test+" {";
	for(int i=0 ; i < cases.length ; i++){
	    res += cases[i] + " ; ";
	}
	res += "} ";
	return res;
    }
    @Override
    public String toXSL(){
	String res="";
	res += "<xsl:choose>\n";
	for(int i=0 ; i < cases.length ; i++){
	    res += cases[i].toXSL();
	}
	// This fallback means a node matching no case still yields a label bean.
	res += "  <xsl:otherwise>\n";
	res += "  <bean class=\"inria.smarttools.view.Slabel\">\n";
	res += "     <args>\n";
	res += "        <string>keyword</string>\n";
	res += "        <string><xsl:text></xsl:text></string>\n";
	res += "     </args>\n";
	res += "  </bean>\n";
	res += "  </xsl:otherwise>\n";

	res += "</xsl:choose>\n";

	return res;
    }
}
