/*
 * Builds the token stream of a list operator: optional text before the list, then one element's
 * parts walked by a nested SyntacticSugarsOfElem. When a separator exists, the separator and the
 * element's parts follow a second time, and then comes optional text after the list. Each element
 * token gets a listInfo code, chosen from the part just returned and whether the first separator
 * has passed, plus the element type as its only son type. getAndMoveToNextToken advances the
 * stream, getNextToken peeks it, and getBNFAndParsingRule drains it into BNF and parser text.
 */
package alterel.document;

import java.util.List;

/**
 * <p> This class is used to represent the data included by an elemsListOp
 * in the XML specification.
 */
public class SyntacticSugarsOfListOp extends SyntacticSugars {

	private final String beforeList;

	private final String afterList;

	private final SyntacticSugarsOfElem elem;

	/**
	 * True when atLeastOneElement is false; it is passed to every token of the list, through the
	 * constructor or setListType.
	 */
	private final boolean isAStarList;

	private int pos;
	
	private boolean isFirstRepetition;
	
	private static final int BEFORE = 1;
	private static final int ELEM = 2;
	private static final int AFTER = 3;
	protected static final int NO_MORE_SUGAR = 4;

	protected SyntacticSugarsOfListOp(
		String beforeList,
		String beforeE,
		String elem,
		String afterE,
		String sep,
		String afterList,
		boolean atLeastOneElement) {
		this.beforeList = beforeList;
		this.afterList = afterList;
		isFirstRepetition=true;
		this.elem = new SyntacticSugarsOfElem(beforeE, elem, afterE, sep);
		// resetPos runs before isAStarList is assigned; it does not read that field.
		resetPos();
		this.isAStarList = !atLeastOneElement;
	}

	/**
	 * Rewinds isFirstRepetition and the element walker too.
	 */
	protected void resetPos() {
		pos = BEFORE;
		isFirstRepetition = true;
		elem.resetPos();
	}

	private InfoToken _getNextToken(boolean mustMove) {
		InfoToken infoT = null;
		switch (pos) {
			case BEFORE:
				// pos advances before a missing beforeList recurses, so the recursive call lands
				// on ELEM.
				pos++;
				
				if (beforeList!=null) {
					infoT = new InfoToken(beforeList,true,isAStarList);
				} else {
					infoT = _getNextToken(mustMove);
				}
			
				break;
			case ELEM:
				if (mustMove) {
					infoT = elem.getAndMoveToNextToken();
				} else {
					infoT = elem.getNextToken();
				}
				// Without a separator the walker is exhausted after one pass; with one, it is
				// exhausted after the second pass, since the separator rewinds it once.
				if (infoT==null) {
					pos++;
					infoT=_getNextToken(mustMove);
				} else {
					infoT.setListType(isAStarList);
					// the list position code depends on which part of the element was just read
					switch (elem.pos) {
						// These qualified names are the element walker's constants (BEFORE 0,
						// ELEMENT 1, AFTER 2, SEPARATOR 3), not this class's own BEFORE 1 and
						// AFTER 3.
						case SyntacticSugarsOfElem.BEFORE:
							// only the first element opens the list's group: the repeated one
							// is inside the group that the separator opened
							if (isFirstRepetition) infoT.listInfo = 1;
							break;
						case SyntacticSugarsOfElem.ELEMENT:
							if (isFirstRepetition) {
								// With no separator and no afterElem, the element name ends the
								// only pass: it gets code 2 if there is no beforeElem, else 3, and
								// it is the last token when afterList is null.
								if ((elem.separator==null) && (elem.afterElem==null)) {
									if (elem.beforeElem==null) infoT.listInfo = 2;
									else infoT.listInfo = 3;
									infoT.isLastToken = (afterList==null);
								} else if (elem.beforeElem==null) {
									infoT.listInfo = 1;
								}
							}else {
								// In the repeated pass the element name gets code 4 when nothing
								// follows it inside the element; otherwise the afterElem part gets
								// 4.
								if (elem.afterElem==null) {
									infoT.listInfo = 4;
									infoT.isLastToken = (afterList==null);
								}
							}
							break;
						case SyntacticSugarsOfElem.AFTER :
							if (isFirstRepetition) {
								if (elem.separator==null) {
									infoT.listInfo = 3;
								}
							}else infoT.listInfo = 4;
							break;
						case SyntacticSugarsOfElem.SEPARATOR:
							if (isFirstRepetition) {
								isFirstRepetition = false;
								infoT.listInfo = 1;
								elem.resetPos();
							}else {
								// The second separator is skipped; recursing reads the walker's
								// null and moves on to afterList.
								infoT = _getNextToken(mustMove);
							}
							break;
					}
				}
					
				break;
			
			case AFTER:
				pos++;
				// An afterList token is always marked last; if afterList is null, the recursion at
				// pos 4 matches no case and returns null.
				if (afterList!=null) {
					infoT = new InfoToken(afterList,true,isAStarList);
					infoT.isLastToken=true;
				} else {
					infoT = _getNextToken(mustMove);
				}
				break;
		}
		if (infoT!=null && infoT.sonsTypes==null) {
			infoT.sonsTypes = new String[1];
			infoT.sonsTypes[0] = elem.elem;
		} 
		return infoT;
	}

	protected void print() {
		if (beforeList != null)
			System.out.print(beforeList);
		elem.print();
		if (afterList != null)
			System.out.print(afterList);
		System.out.println("");
	}

	protected InfoToken getNextToken() {
		int oldPos = pos;
		InfoToken token = _getNextToken(false);
		pos = oldPos;
		return token;
	}
	protected InfoToken getAndMoveToNextToken() {
		return _getNextToken(true);
	}

	protected String[] getBNFAndParsingRule(String opName, List<String> lexerTokens){
		StringBuilder bnfStr = new StringBuilder();
		StringBuilder parserStr = new StringBuilder();
		InfoToken infoT;
		// Nothing rewinds here, so the rule is complete only when the stream starts at BEFORE, as
		// after construction or resetPos.
		while ((infoT = getAndMoveToNextToken())!=null) {
			infoT.writeBNFAndParsingRule(bnfStr,parserStr,opName,lexerTokens);
		}
		parserStr.append("\n\t{resTree = constructor."+opName+"Tree(("+elem.elem+"Phylum[])vec.toArray("+elem.elem+"Phylum.class));}");
		String[] res = new String[2];
		if (bnfStr!=null) res[0]=bnfStr.toString();
		if (parserStr!=null) res[1]= parserStr.toString();
		return res;

	}
}
