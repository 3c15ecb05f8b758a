/*
 * Type codes that tag each grammar token so that callers can switch on getType() and cast to the
 * matching class, as BnfRule and Css do; the codes run from 0 to 11.
 */
package zenbevio.compiler.symtab;

public interface BnfToken {

    public static final short LITERAL = 0;
    public static final short SUGAR = 1;
    public static final short ITER = 2;
    public static final short OPTIONAL = 3;
    public static final short SEPARATOR = 4;
    public static final short BEFORE = 5;
    public static final short AFTER = 6;
    public static final short REF_ATTRIBUTE = 7;
	public static final short REF_LEXER_TOKEN = 8;
	public static final short REF_OP = 9;

	public static final short CASE = 10;
	public static final short CASE_RULE = 11;

	short getType();
    void setType(short type);
}
