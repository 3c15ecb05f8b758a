/*
 * Generates XSL that lays out a list child of the current operator as beans. It guards on the
 * child existing, then loops over its items. Each item goes inside an optional bean named by the
 * element box name and an optional line Sbox that holds the before, separator and after fragments.
 * Sbox beans for the before-list and after-list fragments surround the loop. The constructor takes
 * its settings from an existing XslForEach and adds the bean class used for each item.
 */
package zenbevio.compiler.xsl;

import inria.smarttools.tree.ast.Operator;

public class XslBeanForEach extends XslForEach {
    /**
     * Class name written into the per-item bean, used only when an element box name is set.
     */
    String boxType;
    public XslBeanForEach(String boxType, XslForEach xfe){
	super(xfe.getChildNumber(), xfe.getExpectedType(), xfe.getElemBoxname(), xfe.getBefore(), xfe.getAfter(), xfe.getSeparator() , xfe.getBeforeList(), xfe.getAfterList());
	this.boxType = boxType;
    }
    public String getBoxType() { return boxType; }
    public void setBoxType(String v) { boxType = v; }
    @Override
    public String toString(){
	String res = "XslForEach "+this.childNumber+" {"+this.elemBoxname+"} ";
	if (this.before != null){
	    res+="Before[";
	    for(int i=0;i<this.before.length;i++)
		res+= this.before[i].toString()+" ";
	    res+="] ";
	}
	if (this.after != null){
	    res+="After[";
	    for(int i=0;i<this.after.length;i++)
		res+= this.after[i].toString()+" ";
	    res+="] ";
	}
	if (this.separator != null){
	    res+="Separator[";
	    for(int i=0;i<this.separator.length;i++)
		res+= this.separator[i].toString()+" ";
	    res+="] ";
	}
	if (this.beforeList != null){
	    res+="BeforeList[";
	    for(int i=0;i<this.beforeList.length;i++)
		res+= this.beforeList[i].toString()+" ";
	    res+="] ";
	}
	if (this.afterList != null){
	    res+="AfterList[";
	    for(int i=0;i<this.afterList.length;i++)
		res+= this.afterList[i].toString()+" ";
	    res+="]";
	    return res;
	}
	return res;
    }
    @Override
    public String toXSL(){
	String res="";
	// parentRule must be set before toXSL runs; the operator and childNumber feed
	// condForApplyTemplate, whose expression serves both as the if test and as the for-each
	// select.
	Operator op = this.parentRule.getAssociatedOperator();

	res += "<xsl:if test=\""+condForApplyTemplate(op,childNumber)+"\">\n";
	// The before-list box is emitted only when the array is non-empty, while before, after and
	// separator are checked only for null.
	if (beforeList != null && beforeList.length > 0){
	    res += "<add>\n";
	    res += "<bean class=\"inria.smarttools.view.Sbox\">\n";
	    res += "<args><string>line</string></args>\n";
	    for(int i=0 ; i < beforeList.length ; i++){
		String xsl = beforeList[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>\n";
		    res += xsl;
		    res +="</add>\n";
		}
	    }
	    res += "</bean>\n";
	    res += "</add>\n";
	}

	res += "   <xsl:for-each select=\""+condForApplyTemplate(op,childNumber)+"\">\n";

	// Each opening tag here is closed after the item's content by the same condition, innermost
	// first, so both checks must stay in step.
	if ((elemBoxname != null) && (!elemBoxname.equals(""))){
	    res += "<add>\n";
	    res += "<bean class=\""+boxType+"\">\n";
	    res += "   <args>\n";
	    res += "      <string>"+elemBoxname+"</string>\n";
	    res += "   </args>\n";
	}
	if ((before != null) || (after != null) || (separator != null) ){
	    res += "<add>\n";

	    res += "<bean class=\"inria.smarttools.view.Sbox\">\n";
	    res += "   <args>\n";
	    res += "      <string>line</string>\n";
	    res += "   </args>\n";
	}
	if (before != null){
	    for(int i=0 ; i < before.length ; i++){
		String xsl = before[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>\n";
		    res += xsl;
		    res +="</add>\n";
		}
	    }
	}
	    
	// Each item is rendered by its own template, selected as the current node inside the loop.
	res +="      <add><xsl:apply-templates select=\".\"/></add>\n";

	if (separator != null){
	    // position()!=last() puts the separator between items only: with three items it appears
	    // after the first and second, not after the third.
	    res += "<xsl:if test=\"position()!=last()\">\n";
	    for(int i=0 ; i < separator.length ; i++){
		String xsl = separator[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>\n";
		    res += xsl;
		    res +="</add>\n";
		}
	    }
	    res += "</xsl:if>\n";
	    
	}

	if (after != null){
	    for(int i=0 ; i < after.length ; i++){
		String xsl = after[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>\n";
		    res += xsl;
		    res +="</add>\n";
		}
	    }
	}
	if ((before != null) || (after != null) || (separator != null) ){
	    res += "     </bean>\n";
	    res += "   </add>\n";
	}
	
	if ((elemBoxname != null) && (!elemBoxname.equals(""))){
	    res += "     </bean>\n";
	    res += "   </add>\n";
	}
	res += "   </xsl:for-each>\n";
	// This box uses the child style, while the before-list box uses line.
	if (afterList != null && afterList.length > 0){
	    res += "<add>\n";
	    res += "<bean class=\"inria.smarttools.view.Sbox\">\n";
	    res += "<args><string>child</string></args>\n";
	    for(int i=0 ; i < afterList.length ; i++){
		String xsl = afterList[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>\n";
		    res += xsl;
		    res +="</add>\n";
		}
	    }
	    res += "</bean>\n";
	    res += "</add>\n";
	}

	res += "</xsl:if>\n";
	
	return res;
    }
}
