package zenbevio.compiler.xsl;

/**
 * A template that builds the bean of an operator's box, with a bean per element added to it.
 */
public class XslBeanRule extends XslRule {
    String boxType;
    public XslBeanRule(String boxType, String match, XslElem[] elems){
	super(match, elems);
	this.boxType = boxType;
    }
    @Override
    public String toXSL(){
	String res = "";
	String ns = namespace;
	if (ns == null) ns="";
	if (!ns.equals("")) ns +=":";
	res += "<xsl:template match=\""+ns+match+"\">\n";
	res += "<bean class=\""+this.boxType+"\">\n";
	res += "  <args>\n";
	res += "    <string>"+match+"</string>\n";
	res += "  </args>\n";
	for(int i=0 ; i < elems.length ; i++){
	    String xsl = elems[i].toXSL();
	    if ((xsl!=null) && (!xsl.equals(""))){
		// element types 3 and 4 add their own beans
		if ((elems[i].getType() != 3) && (elems[i].getType() != 4))
		    res += "   <add>\n";
		res += xsl+"\n";
		if ((elems[i].getType() != 3) && (elems[i].getType() != 4))
		    res += "   </add>\n";
	    }
	}
	res += "</bean>\n";
	res += "</xsl:template>\n";
	return res;
    }
}
