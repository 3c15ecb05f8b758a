package zenbevio.compiler.symtab;

/**
 * A piece of concrete syntax, keyword or punctuation, recognised and printed as it is.
 */
public class Sugar extends BnfTokenImpl implements BnfToken {

    protected String value;

	public Sugar (String value) { 
		this.value = value; 
		type = SUGAR;
	}

	public String getValue() { return value; }
	public void setValue(String v) { value = v; }

	public String toString() {
		return "\""+value+"\"";
	}
}
