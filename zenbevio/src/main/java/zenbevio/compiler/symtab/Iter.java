package zenbevio.compiler.symtab;

/**
 * A list child, written like an Optional. A star list may be empty, a plus list may not.
 */
public class Iter extends Optional {

	protected boolean star;

	public Iter (Sugar[] beforeOp, Literal literal, Sugar[] afterOp, Separator separator, Before beforeList, After afterList, boolean star) { 
		super(beforeOp, literal, afterOp, separator, beforeList, afterList);
		this.star = star; 
		type = ITER;
	}

	public boolean isStar() { return star; }

	public String toString() {
		return (star ? "*" : "+")+super.toString();
	}
}
