package alterel.document;

import java.util.List;

/**
 * <p> One token of the walk of an operator's syntactic sugars: a sugar, an element (a son of the
 * operator) or an atomic value, with where it stands in a list. It writes its part of the
 * operator's BNF and of its parsing rule.
 */
public class InfoToken implements Symbols {

	/** The sugar, the type of the element, or the name of the atomic value. */
	protected String text;

	protected boolean isSugar;

	/** The token is an atomic value: an attribute, or the value of an atomic operator. */
	protected boolean isAtomic;

	protected boolean isLastToken;

	/** The token is part of a list that may be empty. */
	protected boolean isStarList;

	/**
	 * Where the token stands in its list: 1 opens the repeated group, 2 is an element alone
	 * repeated, 3 closes the repeated group, 4 closes the group of the elements that follow the
	 * separator, then the whole list; 0 elsewhere.
	 */
	protected int listInfo;

	/** The types of the sons of the operator. */
	protected String[] sonsTypes;

	/** The son of the operator the token belongs to; -1 for the element of a list operator. */
	protected int currentSonNum = -1;

	protected InfoToken(String text, boolean isSugar) {
		this.text = text;
		this.isSugar = isSugar;
	}

	protected InfoToken(String text, boolean isSugar, boolean isStarList) {
		this(text, isSugar);
		this.isStarList = isStarList;
	}

	protected void setListType(boolean isStarList) {
		this.isStarList = isStarList;
	}

	/**
	 * Appends the token to the BNF and to the parsing rule of the operator opName. An element is
	 * parsed by the rule of its type and becomes the next son of resTree, or, in a list operator,
	 * the next one of vec; an atomic value is an identifier, set as an attribute of resTree, or
	 * as its text for the operator's own value.
	 */
	protected void writeBNFAndParsingRule(StringBuilder bnf, StringBuilder parser, String opName,
			List<String> lexerTokens) {
		String open = listInfo == 1 || listInfo == 2 ? "( " : "";
		String close = listInfo == 2 || listInfo == 3 ? (isStarList ? " )*" : " )+")
				: listInfo == 4 ? " )* )" + (isStarList ? "?" : "") : "";
		String bnfToken, parserToken;
		if (isSugar) {
			if (text.length() == 0 && listInfo == 0)
				return;
			if (!lexerTokens.contains(text))
				lexerTokens.add(text);
			bnfToken = parserToken = "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"")
					+ "\"";
		} else if (isAtomic) {
			bnfToken = "@" + text;
			parserToken = "a_" + text + ":" + ID + " {resTree."
					+ (text.equals(opName) ? "setTextContent(" : "setAttribute(\"" + text + "\", ")
					+ "a_" + text + ".getText());}";
		} else {
			bnfToken = text;
			parserToken = "s" + text + "=" + TYPE_RULE + text + " {"
					+ (currentSonNum < 0 ? "vec.add(" : "resTree.appendChild(") + "s" + text + ");}";
		}
		bnf.append(open).append(bnfToken).append(close).append(' ');
		parser.append(open).append(parserToken).append(close).append(' ');
	}
}
