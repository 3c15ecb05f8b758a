/*
 * Emits, for one attribute reference, an XSL fragment that builds a bean of the configured class,
 * adding a box class name and a style to the inherited attribute reference. toXSL produces the
 * fragment, and cloneElem rebuilds an equal element.
 */
package zenbevio.compiler.xsl;

public class XslBeanAttributeRef extends XslAttributeRef {
    String boxType;
    String style;
    public XslBeanAttributeRef(String boxType, String style, String attrName){
	super(attrName);
	this.boxType=boxType;
	this.style = style;
    }
    public String getStyle() { return style; }
    public void setStyle(String v) { style = v; }
    public String getBoxType() { return boxType; }
    public void setBoxType(String v) { boxType = v; }
    @Override
    public XslElem cloneElem(){
	// The copy carries over boxType, style, name, parentRule and type, and the parent rule object
	// is shared rather than duplicated.
	XslBeanAttributeRef res = new XslBeanAttributeRef(boxType, style, name);
	res.setParentRule(parentRule);
	res.setType(type);
	return res;
    }
    @Override
    public String toXSL(){
	String res = "";
	// The bean's constructor arguments are, in order: the style, the attribute name, and the
	// attribute's value on the context node.
	res += "<bean class=\""+this.boxType+"\">\n";
	res += "   <args>\n";
	res += "     <string>"+style+"</string>\n";
	res += "     <string>"+name+"</string>\n";
	res += "     <string><xsl:value-of select=\"./@"+name+"\"/></string>\n";
	res += "   </args>\n";
	res += "</bean>\n";
	return res;
    }
    @Override
    public String toString(){
	return "XslBeanAttributeRef : ";
    }

}
