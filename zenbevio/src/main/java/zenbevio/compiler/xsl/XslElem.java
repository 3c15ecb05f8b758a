package zenbevio.compiler.xsl;

/**
 * An element of an XSL rule. Type codes: 0 child reference, 1 attribute reference, 2 text, 3
 * for-each, 4 if-child, 5 box, 6 lexer reference, 7 case.
 */
public interface XslElem {

	short getType();

	void setType(short type);

	XslRule getParentRule();

	void setParentRule(XslRule rule);

	XslElem cloneElem();

	String toXSL();
}
