package alterel.document;

import java.util.List;

/**
 * <p>This class is used to represent the data included by an element with one attribut 
 * in the XML specification.
 */
public class SyntacticSugarsOfElemAttribut extends SyntacticSugarsOfElem {
	/* the structure is : 
	   elem attribut with one attribut :
	   ex: <op name="OpName" regularExpr=" " type=" " before=" " after=" "/>*/
	protected String regularExpr;
	protected String type;
	protected String name;
	protected String before=null;
	protected String after=null;
	

	/* this attribute is used to store the current element on which
	   the sugar syntactics transformation is made (to know if all
	   the elements of the sugar syntactics transformation have
	   already been used, or if we are in the middle of this
	   transformation.*/
	protected int pos;

	/* constructor of the syntactics sugar
	   @param regularExpr regular expression used as a condition to know if the string is included by the regular expression.
	   */
	protected SyntacticSugarsOfElemAttribut(String name, String before, String after, String regularExpr) {
		this.name = name;
		this.regularExpr = regularExpr;
		// The type is fixed to java.lang.String whatever the specification holds.
		this.type ="java.lang.String";
		this.before = before;
		this.after = after;
		resetPos();
	}
	
	protected void resetPos() {
		pos = 0;
	}
		
	protected void print() {
			System.out.print("regularExpr: "+regularExpr+" type: "+type);
		}

	protected InfoToken getAndMoveToNextToken() {
		return _getNextToken();
	}
	/**
	 * Peek: restores pos so the following moving read returns the same token.
	 */
	protected InfoToken getNextToken() {
		int oldPos = pos;
		InfoToken token= _getNextToken();
		pos = oldPos;
		return token;
	}
	
	/**
	 * Yields one token with the name, marked atomic and last, only at position 0. Every later read
	 * gives null until resetPos.
	 */
	private InfoToken _getNextToken() {
		InfoToken infoT = null;
		switch (pos) {
		case 0:
			infoT = new InfoToken(name,false);
			infoT.isAtomic=true;
			infoT.isLastToken=true;
			pos++;
			break;
		}
		return infoT;
	}




	protected String[] getBNFAndParsingRule(String opName, List<String> lexerTokens) {
		return null;
	}

}
