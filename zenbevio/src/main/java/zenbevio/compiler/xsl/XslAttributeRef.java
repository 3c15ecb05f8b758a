/*
 * Emits an XSL fragment that prints one attribute of the current node, and can copy itself with
 * its parent rule and type kept.
 */
package zenbevio.compiler.xsl;

public class XslAttributeRef extends XslElemImpl {
    String name;
    public XslAttributeRef(String attrName){
	name = attrName;
	type = 1;
    }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    @Override
    public XslElem cloneElem(){
	XslAttributeRef res = new XslAttributeRef(name);
	res.setParentRule(parentRule);
	res.setType(type);
	return res;
    }

    @Override
    public String toXSL(){
	String res = "";
	// For an attribute named "lang" this yields <xsl:value-of select="./@lang"/>.
	res += "<xsl:value-of select=\"./@"+name+"\"/>";
	return res;
    }
    @Override
    public String toString(){
	return "XslAttributeRef : "+ name;
    }

}
