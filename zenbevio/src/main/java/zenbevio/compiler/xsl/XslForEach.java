/*
 * Builds the XSL for a list child of an AST node: an xsl:if on the child expression wraps the
 * beforeList elements, then an xsl:for-each over that same expression holding before,
 * apply-templates, separator and after, and then afterList. A null array skips its section. toXSL
 * reads the operator from parentRule, so setParentRule must be called first.
 */
package zenbevio.compiler.xsl;

import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

/**
 * XslForEach XslElments
 * <xsl:if test="regexpForChild">
 *      <beforeListElem>
 *     <xsl:for-each select="regexpForChild">
 *      <beforeElem> 
 *     <xsl:apply-templates select="."/> 
 *      <separatorElem> 
 *      <afterElem> 
 *     </xsl:for-each> 
 *      <afterListElem> 
 * </xsl:if>
 */

public class XslForEach extends XslElemImpl {

	/**
	 * Passed with the rule's operator to condForApplyTemplate, which gives both the if test and
	 * the for-each select.
	 */
	int childNumber;
	XslElem[] before;
	XslElem[] after;
	XslElem[] afterList;
	XslElem[] beforeList;
	XslElem[] separator;
	/**
	 * The supposed type of the child.
	 */
	Type expectedType;
	/**
	 * The xml name of the box associated to the ast
	 */
	String elemBoxname;

	public XslForEach(int childNumber, Type expectedType, String elemBoxname, XslElem[] before, XslElem[] after,
			XslElem[] separator, XslElem[] beforeList, XslElem[] afterList) {
		this.childNumber = childNumber;
		this.before = before;
		this.after = after;
		this.separator = separator;
		this.beforeList = beforeList;
		this.afterList = afterList;
		this.expectedType = expectedType;
		this.elemBoxname = elemBoxname;
		// Kind code for this element; cloneElem copies the current value with setType, so a later
		// setType survives cloning.
		type = 3;
	}

	public String getElemBoxname() {
		return elemBoxname;
	}

	public void setElemBoxname(String v) {
		this.elemBoxname = v;
	}

	public Type getExpectedType() {
		return expectedType;
	}

	public void setExpectedType(Type v) {
		this.expectedType = v;
	}

	public XslElem[] getSeparator() {
		return separator;
	}

	public void setSeparator(XslElem[] v) {
		this.separator = v;
	}

	public XslElem[] getAfterList() {
		return afterList;
	}

	public void setAfterList(XslElem[] v) {
		this.afterList = v;
	}

	public XslElem[] getAfter() {
		return after;
	}

	public void setAfter(XslElem[] v) {
		this.after = v;
	}

	public XslElem[] getBeforeList() {
		return beforeList;
	}

	public void setBeforeList(XslElem[] v) {
		this.beforeList = v;
	}

	public XslElem[] getBefore() {
		return before;
	}

	public void setBefore(XslElem[] v) {
		this.before = v;
	}

	public int getChildNumber() {
		return childNumber;
	}

	public void setChildNumber(int v) {
		this.childNumber = v;
	}

	public XslElem cloneElem() {
        XslForEach res = new XslForEach(childNumber,expectedType,elemBoxname,
        								cloneElems(before),
        								cloneElems(after),
        								cloneElems(separator),
        								cloneElems(beforeList),
        								cloneElems(afterList));
        // The copy shares the parent rule, expectedType and elemBoxname by reference; only the
        // five arrays go through cloneElems.
        res.setParentRule(parentRule);
        res.setType(type);
        return res;
    }

	public String toXSL() {
		String res="";
		Operator op = parentRule.getAssociatedOperator();
		// The test and the select use the same expression, so the list wrappers are written only
		// when the test passes.
		res += "<xsl:if test=\""+condForApplyTemplate(op,childNumber)+"\">\n";
		if (beforeList != null) {
			for(int i=0;i<beforeList.length;i++) res += beforeList[i].toXSL();
		}

		res += "<xsl:for-each select=\""+condForApplyTemplate(op,childNumber)+"\">\n";
		if (before != null) {
			for(int i=0;i<before.length;i++) res += before[i].toXSL();
		}
		// Inside the for-each the context node is the current child, so "." applies templates to
		// that one child.
		res += "   <xsl:apply-templates select=\".\"/>\n";
        if (separator != null) {
                // the separator is emitted between elements, not after the last one
                res += "<xsl:if test=\"position()!=last()\">\n";
                for(int i=0;i<separator.length;i++) res += separator[i].toXSL();
                res +="</xsl:if>\n";
        	}

		if (after != null) {
			for(int i=0;i<after.length;i++) res += after[i].toXSL();
		}
		// No newline follows this tag, so the first afterList element starts on the same line.
		res +="</xsl:for-each>";
		if (afterList != null) {
			for(int i=0;i<afterList.length;i++) res += afterList[i].toXSL();
		        
		}
		res += "</xsl:if>\n";

		return res;
	}

	/**
	 * Lists only the non-null sections, always in this order: Before, After, Separator,
	 * BeforeList, AfterList.
	 */
	public String toString() {
		String res = "XslForEach "+childNumber+" {"+elemBoxname+"} ";
		if (before != null) {
			res += "Before[";
			for(int i=0;i<before.length;i++) res += before[i].toString()+" ";
			res += "] ";
		}
		if (after != null) {
			res += "After[";
			for(int i=0;i<after.length;i++) res += after[i].toString()+" ";
			res += "] ";
		}
		if (separator != null) {
			res += "Separator[";
			for(int i=0;i<separator.length;i++) res += separator[i].toString()+" ";
			res += "] ";
		}
		if (beforeList != null) {
			res += "BeforeList[";
			for(int i=0;i<beforeList.length;i++) res += beforeList[i].toString()+" ";
			res += "] ";
		}
		if (afterList != null) {
			res += "AfterList[";
			for(int i=0;i<afterList.length;i++) res += afterList[i].toString()+" ";
			res += "]";
		}
		return res;
	}

}
