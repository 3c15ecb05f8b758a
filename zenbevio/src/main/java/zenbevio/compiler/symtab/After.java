/*
 * Holds the sugar tokens of a grammar token tagged AFTER; toString concatenates them without
 * separators and fails on a null array.
 */
package zenbevio.compiler.symtab;

public class After extends BnfTokenImpl implements BnfToken {

    protected Sugar[] values = null;
	
	public After (Sugar[] values) { 
		this.values = values; 
		type = AFTER;
	}

	public Sugar[] getSugars() { 
		return values; 
	}
	public void setSugars(Sugar[] v) { 
		values = v; 
	}

	public String toString() {
		String res = "After : ";
		for (int i=0; i < values.length; i++) {
			res += values[i];
		}
		return res;
	}
}
