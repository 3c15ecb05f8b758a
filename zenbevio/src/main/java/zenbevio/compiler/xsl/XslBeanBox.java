/*
 * Turns a named box and its child elements into an XSL bean element whose class is boxType and
 * whose single constructor argument is the box name. Each child's toXSL output follows the args,
 * usually wrapped in an add element.
 */
package zenbevio.compiler.xsl;

public class XslBeanBox extends XslBox {
    String boxType;
    public XslBeanBox(String boxType, String name, XslElem[] elems){
	super(name,elems);
	this.boxType=boxType;
    }
    public String getBoxType() { return boxType; }
    public void setBoxType(String v) { boxType = v; }
    @Override
    public String toXSL(){
	String res = "";

	res += "<bean class=\""+this.boxType+"\">\n";
	res +="  <args>\n";
	res +="    <string>"+name+"</string>\n";
	res +="  </args>\n";

	// With a null elems array, the bean holds only the name argument.
	if (elems != null){
	    for(int i=0 ; i < elems.length ; i++){
		String xsl = elems[i].toXSL();
		// Null or empty output is skipped so that no empty <add> is written.
		if ((xsl!=null) && (!xsl.equals(""))){
		    // element types 3 and 4 are not wrapped in <add>
		    if ((elems[i].getType() != 3) && (elems[i].getType() != 4))
			res += "   <add>\n";
		    res += xsl+"\n";
		    if ((elems[i].getType() != 3) && (elems[i].getType() != 4))
			res += "   </add>\n";
		}
	    }
	}
	res += "</bean>";
	return res;
    }

    @Override
    public String toString(){
	String res = "XslBeanBox : "+name+" {";
	// A null elems array prints as an empty brace pair.
	for(int i=0 ; (elems != null) && (i < elems.length) ; i++){
	    res += elems[i] + " ; ";
	}
	res += "} ";
	return res;
    }
}
