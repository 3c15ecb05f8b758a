package zenbevio.compiler.xsl;

import inria.smarttools.tree.ast.Type;

/**
 * A XSL Elem which applies the templates to the child of a slot.
 */
public class XslChildRef extends XslElemImpl {

	int childNumber;

	/**
	 * The supposed type of the child.
	 */
	Type expectedType;

	public XslChildRef(int childNumber, Type expectedType) {
		this.childNumber = childNumber;
		this.expectedType = expectedType;
		// Kind tag for child references.
		this.type = 0;
	}

	public int getChildNumber() {
		return childNumber;
	}

	public XslElem cloneElem() {
		XslChildRef res = new XslChildRef(childNumber, expectedType);
		res.setParentRule(parentRule);
		res.setType(type);
		return res;
	}

	/**
	 * parentRule must be set before this is called, since its operator is read.
	 */
	public String toXSL() {
		return "<xsl:apply-templates select=\""+condForApplyTemplate(parentRule.getAssociatedOperator(), childNumber)+"\"/>";
	}

	public String toString() {
		return "XslChildRef : "+childNumber;
	}
}
