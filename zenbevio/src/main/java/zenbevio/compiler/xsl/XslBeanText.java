/*
 * A text element whose XSL is a bean of class boxType, built from its style and its value. Both
 * strings go into the markup unescaped, so they must already be valid XML text.
 */
package zenbevio.compiler.xsl;

public class XslBeanText extends XslText {
    String boxType;
    String style;
    public XslBeanText(String boxType, String style, String value){
	super(value);
	this.boxType = boxType;
	this.style = style;
    }
    @Override
    public String toXSL(){
	String res = "";
	// The bean's constructor arguments are the style and the text.
	res += "<bean class=\""+this.boxType+"\">\n";
	res += "   <args>\n";
	res += "     <string>"+style+"</string>\n";
	res += "     <string>"+value+"</string>\n";
	res += "   </args>\n";
	res += "</bean>\n";
	return res;
    }
    @Override
    public String toString(){
	return "XslBeanText : "+value;
    }
}
