package zenbevio.compiler.symtab;

import zenbevio.Activator;

/**
 * A named style and the items it applies to: operators, operator attributes and sugars.
 */
public class StyleRule {

	protected String name; 
	protected BnfToken[] tokens;

	public StyleRule (String name, BnfToken[] tokens) {
	   this.name = name;
	   this.tokens = tokens;
	}

	public String getName() { return name; }
	public BnfToken[] getTokens() { return tokens;	}

	/**
	 * Each sugar item must be a sugar of the concrete syntax. Misses are only logged.
	 */
	public void resolveSugarReferences (Lexer lexer) {
		for (int k=0; k < tokens.length; k++) {
			if ((tokens[k].getType() == BnfToken.SUGAR) && !lexer.isSugar(((Sugar)tokens[k]).getValue())) {
				Activator.LOGGER.severe("Error, in rule "+name+" unable to found sugar "+tokens[k]);
			}
		} 
	}

	public String toString() {
		String res = "rule "+name+" :";
		for (int k=0; k < tokens.length; k++) {
			res += " "+tokens[k];
		} 
		return res;
	}
}
