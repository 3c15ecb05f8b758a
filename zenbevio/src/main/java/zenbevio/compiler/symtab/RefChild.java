package zenbevio.compiler.symtab;

/**
 * A reference to the token of the BNF rule at a 1-based position, put in the box named, if any.
 */
public class RefChild extends TransfoTokenImpl implements TransfoToken {

	protected String ref;
	protected String boxname;

	public RefChild (String ref, String boxname) { 
		this.ref = ref; 
		this.boxname = boxname; 
		type = 1;
	}

	public String getRef() { return ref; }
	public String getBoxname() { return boxname; }

	public String toString() {
		return "%"+ref;
	}
}
