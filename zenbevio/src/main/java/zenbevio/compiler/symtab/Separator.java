package zenbevio.compiler.symtab;

public class Separator extends BnfTokenImpl implements BnfToken {

    protected Sugar[] values = null;
	
	public Separator (Sugar[] values) { 
		this.values = values; 
		type = SEPARATOR;
	}

	public Sugar[] getSugars() { 
		return values; 
	}
	public void setSugars(Sugar[] v) { 
		values = v; 
	}

	/**
	 * Sugars are appended back to back with no separator, after the "Separator : " label.
	 */
	public String toString() {
		String res = "Separator : ";
		for (int i=0; i < values.length; i++) {
			res += values[i];
		}
		return res;
	}
}
