package alterel.document;

/**
 * <p> The names that the grammar written by BNFGenerator gives its rules and tokens.
 */
public interface Symbols {

	/**
	 * The prefix of the rule of a type, e.g. type_Exp.
	 */
	String TYPE_RULE = "type_";

	/**
	 * The prefix of the rule of an operator, e.g. op_plus.
	 */
	String OP_RULE = "op_";

	/**
	 * The lexer token of the values of attributes and atomic operators.
	 */
	String ID = "ID";
}
