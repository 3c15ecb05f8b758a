package zenbevio.compiler.symtab;

/**
 * A reference to a lexer rule. With getValue, the text matched is kept as the node's text;
 * otherwise the token is only recognised.
 */
public class RefLexerToken extends BnfTokenImpl implements BnfToken {

    protected String ref;
	protected boolean getValue;

	public RefLexerToken (String ref, boolean getValue) { 
		this.ref = ref; 
		this.getValue = getValue; 
		type = REF_LEXER_TOKEN;
	}

	public String getRef() { return ref; }
	public boolean isGetValue() { return getValue; }

	public String toString() {
		return getValue ? "getValue(#"+ref+")" : "#"+ref;
	}
}
