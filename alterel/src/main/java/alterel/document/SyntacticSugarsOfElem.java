/*
 * Steps through the parts around one element: optional text before it, the element type name,
 * optional text after it, then an optional separator. It returns one InfoToken per call and null
 * once the parts are used up. The element name is built with false as the second argument, and the
 * surrounding strings with true. getNextToken peeks by restoring pos, getAndMoveToNextToken
 * advances, and resetPos rewinds.
 */
package alterel.document;

import java.util.List;

/**
 * <p> This class is used to represent the data included by an elemOp
 * in the XML specification.
 */

public class SyntacticSugarsOfElem extends SyntacticSugars {
	
	

	protected String beforeElem;

	protected String elem;
	protected String afterElem;

	protected String separator;
	
	protected static final int BEFORE = 0;
	protected static final int ELEMENT = 1;
	protected static final int AFTER = 2;
	protected static final int SEPARATOR = 3;
	
	protected int pos;
	
	protected SyntacticSugarsOfElem() {
	}
	protected SyntacticSugarsOfElem(
		String before,
		String elem,
		String after,
		String separator) {
		beforeElem = before;
		afterElem = after;
		this.elem = elem;
		this.separator = separator;
		resetPos();
	}

	protected void resetPos() {
		// Starts at -1 because _getNextToken increments pos before reading it, so the first call
		// lands on BEFORE (0).
		pos = -1;
	}



	protected void print() {
		if (beforeElem != null) {
			System.out.print(beforeElem);
		} else
			System.out.print(" null ");

		if (elem != null) {
			System.out.print(elem);
		} else
			System.out.print(" null ");

		if (afterElem != null) {
			System.out.print(afterElem);
		} else
			System.out.print(" null ");

		if (separator != null) {
			System.out.print(separator);
		} else
			System.out.print(" null ");

		System.out.println("");
	}

	protected InfoToken getAndMoveToNextToken() {
		return _getNextToken();

	}

	protected InfoToken getNextToken() {
		int oldPos = pos;
		InfoToken token = _getNextToken();
		pos = oldPos;
		return token;
	}
	
	private InfoToken _getNextToken() {
		InfoToken infoT = null;
		pos++;
		
		switch (pos) {
			case BEFORE:
				// A missing part is skipped by recursing, which increments pos again; e.g. with no
				// beforeElem the first call returns the element token and leaves pos at ELEMENT.
				if (beforeElem != null) {
					infoT = new InfoToken(beforeElem, true);
				} else
					infoT = _getNextToken();
				break;
				
			case ELEMENT:
				infoT = new InfoToken(elem, false);
				break;

			case AFTER:
				if (afterElem != null) {
					infoT = new InfoToken(afterElem, true);
				} else
					infoT = _getNextToken();
				break;

			case SEPARATOR:
				// There is no recursion here: a null separator ends the walk, and every later
				// call, with pos 4 and up, matches no case and returns null.
				if (separator != null) {
					infoT = new InfoToken(separator, true);
				}
				break;
		}
		return infoT;
	}
	
	protected String[] getBNFAndParsingRule(String opName, List<String> lexerTokens){
		return null;
	}
}
