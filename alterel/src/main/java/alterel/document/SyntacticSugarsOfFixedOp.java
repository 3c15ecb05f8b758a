/*
 * Emits an operator with a fixed sequence of elements as tokens: optional text before it, every
 * element's parts in array order, then optional text after it. Each element walker is advanced
 * until it returns null, and then currentElemId moves to the next element. Every token carries
 * that index and the type names of all elements. getAndMoveToNextToken peeks one token ahead to
 * mark the final token, and getBNFAndParsingRule drains the stream into BNF and parser text.
 */
package alterel.document;

import java.util.List;

/**
 * <p> This class is used to represent the data included by an elemsListOp
 * in the XML specification.
 * 
 */

public class SyntacticSugarsOfFixedOp extends SyntacticSugars {
	
	private static final int BEFORE = 1;
	private static final int ELEMS = 2;
	private static final int AFTER = 3;
	protected static final int NO_MORE_SUGAR = 4;
	
	private String beforeOp = null;
	private String afterOp = null;
	
	private SyntacticSugarsOfElem[] elems = null;
	
	private int pos = -1;
	private int currentElemId=-1;
	
	protected SyntacticSugarsOfFixedOp(String beforeOp, String afterOp, SyntacticSugarsOfElem[] elems) {
		this.beforeOp=beforeOp;
		this.afterOp=afterOp;
		this.elems = elems;
		// Clears the separator of the last element in the caller's array, so no separator follows
		// the final element; an empty array is left as it is.
		if (elems.length>0) this.elems[elems.length-1].separator=null;
		resetPos();
	}
	
	protected void resetPos() {
		currentElemId=0;
		pos = BEFORE;
		for (int i=0;i<elems.length;i++)
			elems[i].resetPos();
	}

	protected void print() {
		if (beforeOp!=null) System.out.print(" beforeOp="+beforeOp);
		else System.out.print("null");
		for (int i=0;i<elems.length;i++) {
			elems[i].print();
		}
		if (afterOp!=null) System.out.print(" afterOp="+afterOp);
		else System.out.print("null");
	}

	private InfoToken _getNextToken(boolean mustMove) {
		InfoToken infoT = null;
		switch (pos) {
			case BEFORE:
				pos++;
				if (beforeOp!=null) {
					infoT = new InfoToken(beforeOp,true);
				} else {
					infoT = _getNextToken(mustMove);
				}
				break;
			case ELEMS:
				// Past the last element; with an empty array this branch is reached at once.
				if (currentElemId>=elems.length) {
					pos++;
					infoT=_getNextToken(mustMove);
				} else {
					if (mustMove) {
						infoT = elems[currentElemId].getAndMoveToNextToken();
					} else {
						infoT = elems[currentElemId].getNextToken();
					}
					if (infoT==null) {
						currentElemId++;
						infoT=_getNextToken(mustMove);
					}
				}
				break;
				
			case AFTER:
				pos++;
				// Unlike in the list walkers, a null afterOp ends the stream here, and later calls
				// hit default and return null.
				if (afterOp!=null) {
					infoT = new InfoToken(afterOp,true);
				}
				break;
			default:
				break;
		}
		if (infoT!=null) {
			// This is the index of the element being walked: 0 for beforeOp and elems.length for
			// afterOp.
			infoT.currentSonNum = currentElemId;
			if (infoT.sonsTypes==null) {
				infoT.sonsTypes = getSonsTypes();
			} 
		}
		return infoT;
		
	}
	private String[] getSonsTypes() {
		String[] res = new String[elems.length];
		for(int i=0;i<elems.length;i++) {
			res[i]=elems[i].elem;
		}
		return res;
	}
	protected InfoToken getNextToken() {
		int oldPos = pos;
		// currentElemId is saved too, because a peek that crosses an exhausted element increments
		// it; the element walkers themselves are only peeked.
		int oldElemId = currentElemId;
		
		InfoToken token = _getNextToken(false);
		
		pos = oldPos;
		currentElemId = oldElemId;
		
		return token;
	}
	protected InfoToken getAndMoveToNextToken() {
		InfoToken token= _getNextToken(true);
		if (token!=null) {
			// Peeks after moving; e.g. with no afterOp, the last element's final part is marked
			// isLastToken because nothing follows it.
			if (getNextToken()==null) {
				token.isLastToken=true;
			}
		}
		
		return token;
	}
	
	protected String[] getBNFAndParsingRule(String opName, List<String> lexerTokens) {
		StringBuilder bnfStr = new StringBuilder();
		StringBuilder parserStr =  new StringBuilder();
		InfoToken infoT;
		while ((infoT=getAndMoveToNextToken())!=null) {
			infoT.writeBNFAndParsingRule(bnfStr, parserStr, opName, lexerTokens);
		}
		
		String[] res = new String[2];
		if (bnfStr!=null) res[0]=bnfStr.toString();
		if (parserStr!=null) res[1]= parserStr.toString();
       return res;
	}
}
