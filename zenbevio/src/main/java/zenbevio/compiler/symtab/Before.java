/*
 * Holds the sugar tokens of a grammar token tagged BEFORE; toString concatenates them without
 * separators and fails on a null array.
 */
package zenbevio.compiler.symtab;

public class Before extends BnfTokenImpl implements BnfToken {

    protected Sugar[] values = null;
	
	public Before (Sugar[] values) { 
		this.values = values; 
		type = BEFORE;
	}

	public Sugar[] getSugars() { 
		return values; 
	}
	public void setSugars(Sugar[] v) { 
		values = v; 
	}

	public String toString() {
		String res = "Before : ";
		for (int i=0; i < values.length; i++) {
			res += values[i];
		}
		return res;
	}
}
