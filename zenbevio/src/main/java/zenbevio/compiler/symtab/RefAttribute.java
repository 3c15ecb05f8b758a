/*
 * An attribute reference within a BNF rule, typed REF_ATTRIBUTE, printed as "@" followed by its
 * name.
 */
package zenbevio.compiler.symtab;

public class RefAttribute extends BnfTokenImpl implements BnfToken {

    protected String ref;

	public RefAttribute (String ref) { 
		this.ref = ref; 
		type = REF_ATTRIBUTE;
	}

	public String getRef() { return ref; }

	public String toString() {
		return "@"+ref;
	}
}
