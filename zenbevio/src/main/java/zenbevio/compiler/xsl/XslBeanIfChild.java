/*
 * Generates XSL for a single child of the current operator. Inside an if that checks the child, it
 * adds the before-list, before, the child's own template result, after and after-list fragments in
 * that order, each non-empty one in its own add element. The constructor copies an existing
 * XslIfChild's settings and stores a bean class name.
 */
package zenbevio.compiler.xsl;

import inria.smarttools.tree.ast.Operator;

public class XslBeanIfChild extends XslIfChild{
    String boxType;
    public XslBeanIfChild(String boxType, XslIfChild xic){
       super(xic.getChildNumber(), xic.getExpectedType(), xic.getBefore(), 
	     xic.getAfter(), xic.getSeparator(), xic.getBeforeList(), xic.getAfterList());
       this.boxType = boxType;
    }
    public String getBoxType() { return boxType; }
    public void setBoxType(String v) { boxType = v; }
    @Override
    public String toXSL(){
	String res="";
	// parentRule must be set before this call; the same condForApplyTemplate expression is used as
	// the test and as the apply-templates select, so the template only runs when the child is
	// present.
	Operator op = this.parentRule.getAssociatedOperator();

	res += "   <xsl:if test=\""+condForApplyTemplate(op,childNumber)+"\">\n";
	
	if (beforeList != null){
	    for(int i=0 ; i < beforeList.length ; i++){
		String xsl = beforeList[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    // Unlike the list version, these add elements get no newlines and no wrapping Sbox, so
		    // the fragments sit directly in the enclosing bean.
		    res +="<add>";
		    res += xsl;
		    res +="</add>";
		}
	    }
	}
	if (before != null){
	    for(int i=0 ; i < before.length ; i++){
		String xsl = before[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>";
		    res += xsl;
		    res +="</add>";
		}
	    }
	}
	res +="      <add><xsl:apply-templates select=\""+condForApplyTemplate(op,childNumber)+"\"/></add>\n";
	if (after != null){
	    for(int i=0 ; i < after.length ; i++){
		String xsl = after[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>";
		    res += xsl;
		    res +="</add>";
		}
	    }
	}
	if (afterList != null){
	    for(int i=0 ; i < afterList.length ; i++){
		String xsl = afterList[i].toXSL();
		if ((xsl!=null) && (!xsl.equals(""))){
		    res +="<add>";
		    res += xsl;
		    res +="</add>";
		}
	    }
	}
	res += "   </xsl:if>\n";

	return res;
    }
    @Override
    public String toString(){
	String res = "XslIfChild "+this.childNumber+" ";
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
}
