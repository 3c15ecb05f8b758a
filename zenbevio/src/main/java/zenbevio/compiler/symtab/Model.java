package zenbevio.compiler.symtab;

/**
 * The signature a BNF rule gives its operator: the names of the children, in order, and of the
 * attributes.
 */
public class Model {

    protected String[] args;
	protected String[] attrs;

	public Model (String[] args, String[] attrs) { 
		this.args = args; 
		this.attrs = attrs; 
	}

	public String[] getArgs() { return args; }
	public String[] getAttrs() { return attrs; }
}
