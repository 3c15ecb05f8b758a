package zenbevio.compiler.symtab;

import inria.smarttools.tree.ast.Type;

/**
 * A reference to a child by the name of its arg. check() gives it the child's 1-based position
 * and declared type.
 */
public class Literal extends BnfTokenImpl implements BnfToken {

    protected String value;
	protected int position = 0;
	protected Type associatedType = null;

	public Literal (String value) { 
		this.value = value; 
		type = LITERAL;
	}

	public String getValue() { return value; }
	public void setValue(String v) { value = v; }
	public int getPosition() { return position; }
	public void setPosition(int v) { position = v; }
	public Type getAssociatedType() { return associatedType; }
	public void setAssociatedType(Type v) { associatedType = v; }

	public String toString() {
		return "%"+value+"("+position+")";
	}
}
