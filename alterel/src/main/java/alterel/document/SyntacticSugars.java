package alterel.document;

import java.util.List;

/**
 * <p> The syntactic sugars of an operator, or of one element of it, walked token by token to
 * give the operator's BNF and its parsing rule.
 */
public abstract class SyntacticSugars {

	/**
	 * Rewinds the walk to its first token.
	 */
	protected abstract void resetPos();

	protected abstract void print();

	/**
	 * Peek: the next token, the walk left where it is; null at the end of the walk.
	 */
	protected abstract InfoToken getNextToken();

	/**
	 * Moving read: the next token, the walk moved past it; null at the end of the walk.
	 */
	protected abstract InfoToken getAndMoveToNextToken();

	/**
	 * {BNF, parsing rule} of the operator opName; the sugars met are added to lexerTokens.
	 */
	protected abstract String[] getBNFAndParsingRule(String opName, List<String> lexerTokens);
}
