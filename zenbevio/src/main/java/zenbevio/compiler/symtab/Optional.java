/*
 * Holds an optional child for the symbol table: the sugars before it, its literal, the sugars
 * after it, and an optional separator and before and after lists. The constructor stores each part
 * as given, and toString prints them in that order inside braces.
 */
package zenbevio.compiler.symtab;

/**
 * An optional child: the sugars before and after it (never null), then the separator and the
 * before and after lists, each null when absent.
 */
public class Optional extends BnfTokenImpl implements BnfToken {

    protected Sugar[] beforeOp;
	protected Literal literal;
    protected Sugar[] afterOp;
	protected Separator separator;
	protected Before beforeList;
	protected After afterList;

	public Optional (Sugar[] beforeOp, Literal literal, Sugar[] afterOp, Separator separator, Before beforeList, After afterList) { 
		this.beforeOp = beforeOp; 
		this.literal = literal; 
		this.afterOp = afterOp; 
		this.separator = separator; 
		this.beforeList = beforeList; 
		this.afterList = afterList; 
		// Iter calls this constructor and then sets its own type to ITER.
		type = OPTIONAL;
	}

	public Sugar[] getBeforeOp() { return beforeOp; }
	public Literal getLiteral() { return literal; }
	public Sugar[] getAfterOp() { return afterOp; }
	public Separator getSeparator() { return separator; }
	public Before getBeforeList() { return beforeList; }
	public After getAfterList() { return afterList; }

	public String toString() {
		String res = "{ ";
		// Both sugar arrays are looped over without a null check, so callers must pass empty
		// arrays, not null.
		for (int i=0; i < beforeOp.length; i++) res += beforeOp[i]+" ";
		res += literal+" ";
		for (int i=0; i < afterOp.length; i++) res += afterOp[i]+" ";
		// A null part prints nothing. For example, literal x at position 2 with no sugars gives "{
		// %x(2) }".
		if (separator != null) res += separator+" ";
		if (beforeList != null) res += beforeList+" ";
		if (afterList != null) res += afterList+" ";
		return res+"}";
	}
}
