/*
 * Groups transformation tokens under a box name, with an optional id. The type code is fixed at 0
 * on construction, and id stays null until setId is called; toString prints each token followed by
 * a space.
 */
package zenbevio.compiler.symtab;

public class Box extends TransfoTokenImpl implements TransfoToken {

    protected TransfoToken[] tokens;
	protected String name = null;

	String id;
	
	public Box (String name, TransfoToken[] tokens) { 
		this.tokens = tokens; 
		this.name = name; 
		type = 0;
	}

	public String getName() { return name; }
	public void setName(String v) { name = v; }
	public TransfoToken[] getTokens() { return tokens; }
	public String getId() { 
		return id; 
	}
	public void setId(String v) { 
		id = v; 
	}
	public void setTokens(TransfoToken[] v) { tokens = v; }

	public String toString() {
		String res = "Box : "+name+" id="+id; 
		for (int i=0; i < tokens.length; i++) {
			res += tokens[i] + " ";
		}
		return res;
	}
}
