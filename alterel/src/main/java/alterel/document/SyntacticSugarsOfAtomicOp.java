package alterel.document;

import java.util.List;

/**
 * <p> This class is used to represent the data included by an atomic operator
 * in the XML specification.
 */
public class SyntacticSugarsOfAtomicOp extends SyntacticSugars {
	/* the structure is : 
	   atomic operator with one operator :
	   ex: <op name="OpName" regularExpr=" " type=" " />*/
	protected String regularExpr;
	protected String type;
	protected String name;
	
	/* this attribute is used to store the current element on which
	   the sugar syntactics transformation is made (to know if all
	   the elements of the sugar syntactics transformation have
	   already been used, or if we are in the middle of this
	   transformation.*/
	protected int pos;
	

	/* constructor of the syntactics sugar
	   @param regularExpr regular expression used as a condition to know if the string is included by the regular expression.
	   @param type type
	   */
	protected SyntacticSugarsOfAtomicOp(String name, String regularExpr,String type) {
		this.name = name;
		this.regularExpr = regularExpr;
		this.type = type;
		resetPos();
	}
	
	protected void resetPos() {
		pos = 0;
	}
		
	protected void print() {
			System.out.print("regularExpr: "+regularExpr+" type: "+type);
		}

	/**
	 * Moving read: returns the single name token once; every later call returns null until
	 * resetPos.
	 */
	protected InfoToken getAndMoveToNextToken() {
		return _getNextToken();
	}
	/**
	 * Peek: reads the token and then restores pos, so the next moving read returns the same token.
	 */
	protected InfoToken getNextToken() {
		int oldPos = pos;
		InfoToken token= _getNextToken();
		pos = oldPos;
		return token;
	}
	
	/**
	 * Only position 0 yields a token, marked atomic and last. Any other position gives null.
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
