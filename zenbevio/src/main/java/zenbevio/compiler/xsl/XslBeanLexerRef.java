package zenbevio.compiler.xsl;

public class XslBeanLexerRef extends XslLexerRef {
    String boxType;
    public XslBeanLexerRef(String boxType, String ref){
	super(ref);
	this.boxType = boxType;
    }
    @Override
    public String toXSL(){
	String res = "";
	// The bean's constructor arguments are the lexer rule's name and the context node's text.
	res += "<bean class=\""+this.boxType+"\">\n";
	res += "   <args>\n";
	res += "     <string>"+ref+"</string>\n";
	res += "     <string><xsl:value-of select=\".\"/></string>\n";
	res += "   </args>\n";
	res += "</bean>\n";
	return res;
    }
    @Override
    public String toString(){
	return "XslBeanLexerRef : "+ref;
    }
}
