/*
 * Builds the XSL for one optional child. An xsl:if tests the expression that condForApplyTemplate
 * returns for the rule's operator and childNumber. Inside it come the beforeList and before
 * elements, then an apply-templates on that same expression, then after and afterList. A null
 * array is skipped. toXSL dereferences parentRule, so setParentRule must be called before it.
 */
package zenbevio.compiler.xsl;

import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

/**
 * XslIfChild XslElments
 * 
 * <xsl:if test=XslElem.condForApplyTemplate(ast,childNumber)>
 *      <beforeListElem> 
 *      <beforeElem> 
 *      <xsl:apply-templates select=XslElem.condForApplyTemplate(ast,childNumber)/> 
 *      <afterElem> 
 *      <afterListElem> 
   </xsl:if>
 */

public class XslIfChild extends XslElemImpl {

	/**
	 * Combined with the parent rule's operator to build both the test and the select expression.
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

	public XslIfChild(int childNumber, Type expectedType, XslElem[] before, XslElem[] after, XslElem[] separator, XslElem[] beforeList, XslElem[] afterList) {
		this.childNumber = childNumber;
		this.expectedType = expectedType;
		this.before = before;
		this.after = after;
		this.separator = separator;
		this.beforeList = beforeList;
		this.afterList = afterList;
		// Kind code for this element; cloneElem carries the current value across through setType.
		type = 4;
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

	public Type getExpectedType() {
		return expectedType;
	}

	public void setExpectedType(Type v) {
		this.expectedType = v;
	}

	public int getChildNumber() {
		return childNumber;
	}

	public void setChildNumber(int v) {
		this.childNumber = v;
	}

	public XslElem cloneElem() {
        // The array arguments go through cloneElems, while expectedType and parentRule are shared
        // with the original.
        XslIfChild res = new XslIfChild(childNumber,expectedType,cloneElems(before),cloneElems(after),cloneElems(separator),cloneElems(beforeList),cloneElems(afterList));
        res.setParentRule(parentRule);
        res.setType(type);
        return res;
    }

	public String toXSL() {
		String res="";
		// The associated operator of the parent rule, paired with childNumber, decides which child
		// the test and the select point at.
		Operator op = parentRule.getAssociatedOperator();

		// No newlines are added here, so the fragment is one line apart from any that nested
		// elements write.
		res += "<xsl:if test=\""+condForApplyTemplate(op,childNumber)+"\">";
		if (beforeList != null) for(int i=0;i<beforeList.length;i++) res += beforeList[i].toXSL();
		if (before!= null) for(int i=0;i<before.length;i++) res += before[i].toXSL();
		// The child expression is selected directly because no for-each surrounds it; if it
		// matches several nodes, templates are applied to each in document order.
		res += "   <xsl:apply-templates select=\""+condForApplyTemplate(op,childNumber)+"\"/>";
		if (after != null) for(int i=0;i<after.length;i++) res += after[i].toXSL();
		if (afterList != null) for(int i=0;i<afterList.length;i++) res += afterList[i].toXSL();
		res += "</xsl:if>";
		return res;
	}

	/**
	 * Sections are printed only when non-null and in a fixed order, so an empty array still shows
	 * as empty brackets.
	 */
	public String toString() {
		String res = "XslIfChild "+childNumber+" ";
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
