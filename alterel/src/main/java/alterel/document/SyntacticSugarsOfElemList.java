/*
 * Turns a list of one element type into a token stream: optional text before the list, the
 * element's parts and separator, the element's parts once more as the repeated form, then optional
 * text after the list. A nested SyntacticSugarsOfElem walker supplies the element's parts. This
 * class tags each one with a listInfo code, chosen from which part the walker just returned and
 * whether the separator has been passed yet. getBNFAndParsingRule drains the stream into BNF and
 * parser-action text.
 */
package alterel.document;

import java.util.List;

/**
 * <p> This class is used to represent the data included by an elemListOp
 * in the XML specification.
 */
public class SyntacticSugarsOfElemList extends SyntacticSugarsOfElem {

	protected String beforeList;

	protected String afterList;

	protected boolean isAStarList;

	/**
	 * The walk goes through this object; the inherited fields hold the same strings but are only
	 * read by print.
	 */
	private final SyntacticSugarsOfElem elemS;
	/**
	 * True until the first separator is emitted; after that the walker's parts form the repeated
	 * element.
	 */
	private boolean isFirstRepetition;
	
	private static final int BEFORE = 1;
	private static final int ELEM = 2;
	private static final int AFTER = 3;
	protected static final int NO_MORE_SUGAR = 4;
	
	protected SyntacticSugarsOfElemList(String beforeE,String beforeL, String elem, String afterE, String sep,String afterL,boolean atLeastOneElement) {
		this.beforeElem = beforeE;
		this.afterElem = afterE;
		this.separator = sep;
		isFirstRepetition=true;
		this.elem = elem;
		this.elemS = new SyntacticSugarsOfElem(beforeElem, elem, afterElem, separator);
		this.beforeList=beforeL;
		this.afterList=afterL;
		isAStarList = !atLeastOneElement;
		resetPos();
	}

	protected void resetPos() {
		// BEFORE is this class's, not the element's, so the walk restarts at beforeList, with the
		// element walker and the first repetition rewound too.
		pos = BEFORE;
		isFirstRepetition = true;
		elemS.resetPos();
	}


	protected void print() {
		if (beforeList!=null) System.out.print(beforeList);
		super.print();
		if (afterList!=null) System.out.print(afterList);
		System.out.println("");
	}
	
	protected InfoToken getNextToken() {
		int oldPos = pos;
		InfoToken token= _getNextToken(false);
		pos = oldPos;
		return token;
	}
	protected InfoToken getAndMoveToNextToken() {
		return _getNextToken(true);
	}

	/**
	 * Example: with beforeL "[", beforeE "(", elem "Expr", no afterE, sep ",", afterL "]", moving
	 * calls give "[", "(" (listInfo 1), "Expr", "," (listInfo 1, walker rewound), "(", "Expr"
	 * (listInfo 4). The second separator is then skipped, and "]" ends the stream with isLastToken
	 * set.
	 */
	private InfoToken _getNextToken(boolean mustMove) {
		InfoToken infoT = null;
		switch (pos) {
			case BEFORE:
				pos++;
				
				if (beforeList!=null) {
					infoT = new InfoToken(beforeList,true,isAStarList);
				} else {
					infoT = _getNextToken(mustMove);
				}
			
				break;
			case ELEM:
				if (mustMove) {
					infoT = elemS.getAndMoveToNextToken();
				} else {
					infoT = elemS.getNextToken();
				}
				// The walker is exhausted only after the second pass, or after the single pass
				// when there is no separator, so the stream moves on to afterList.
				if (infoT==null) {
					pos++;
					infoT=_getNextToken(mustMove);
				} else {
					infoT.setListType(isAStarList);
					// the list position code depends on which part of the element was just read
					switch (elemS.pos) {
						// Qualified names select the element walker's constants (0 to 3), because
						// this class's own BEFORE and AFTER (1 and 3) shadow the inherited ones.
						case SyntacticSugarsOfElem.BEFORE:
							// only the first element opens the list's group: the repeated one
							// is inside the group that the separator opened
							if (isFirstRepetition) infoT.listInfo = 1;
							break;
						case SyntacticSugarsOfElem.ELEMENT:
							if (isFirstRepetition) {
								if ((elemS.separator==null) && (elemS.afterElem==null)) {
									if (elemS.beforeElem==null) infoT.listInfo = 2;
									else infoT.listInfo = 3;
									infoT.isLastToken = (afterList==null);
								} else if (elemS.beforeElem==null) {
									infoT.listInfo = 1;
								}
							}else {
								if (elemS.afterElem==null) {
									infoT.listInfo = 4;
									infoT.isLastToken = (afterList==null);
								}
							}
							break;
						case SyntacticSugarsOfElem.AFTER :
							if (isFirstRepetition) {
								if (elemS.separator==null) {
									infoT.listInfo = 3;
								}
							}else infoT.listInfo = 4;
							break;
						case SyntacticSugarsOfElem.SEPARATOR:
							if (isFirstRepetition) {
								isFirstRepetition = false;
								infoT.listInfo = 1;
								elemS.resetPos();
							}else {
								// The repeated element's separator is not emitted; recursing reads
								// the walker's null and moves on to AFTER.
								infoT = _getNextToken(mustMove);
							}
							break;
					}
				}
					
				break;
			
			case AFTER:
				pos++;
				if (afterList!=null) {
					infoT = new InfoToken(afterList,true,isAStarList);
					infoT.isLastToken=true;
				} else {
					infoT = _getNextToken(mustMove);
				}
				break;
		}
		// Any token without son types gets the element type as its only son type.
		if (infoT!=null && infoT.sonsTypes==null) {
			infoT.sonsTypes = new String[1];
			infoT.sonsTypes[0] = elemS.elem;
		} 
		return infoT;
	}
	
	protected String[] getBNFAndParsingRule(String opName, List<String> lexerTokens){
		StringBuilder bnfStr = new StringBuilder();
		StringBuilder parserStr = new StringBuilder();
		InfoToken infoT;
		// Consumes the stream from its current position without rewinding, so the full rule comes
		// out only when the walker is at its start, as after construction or resetPos.
		while ((infoT = getAndMoveToNextToken())!=null) {
			infoT.writeBNFAndParsingRule(bnfStr,parserStr,opName,lexerTokens);
		}
		// The action builds the tree from vec converted to an array of the element's Phylum type.
		parserStr.append("\n\t{resTree = constructor."+opName+"Tree(("+elemS.elem+"Phylum[])vec.toArray("+elemS.elem+"Phylum.class));}");
		String[] res = new String[2];
		if (bnfStr!=null) res[0]=bnfStr.toString();
		if (parserStr!=null) res[1]= parserStr.toString();
		return res;
	}
}
