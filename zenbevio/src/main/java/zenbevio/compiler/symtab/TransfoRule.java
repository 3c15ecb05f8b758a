package zenbevio.compiler.symtab;

import zenbevio.Activator;

import java.util.Map;

/**
 * The layout of the BNF rule of the same name: its tokens, by position, grouped into boxes.
 */
public class TransfoRule {

	protected String name; 
	protected TransfoToken[] tokens;

	public TransfoRule (String name, TransfoToken[] tokens) {
	   this.name = name;
	   this.tokens = tokens;
	}

	public String getName() { return name; }
	public TransfoToken[] getTokens() { return tokens;	}

	/**
	 * The BNF rule must exist, and every reference or box id must be the position of one of its
	 * tokens. Misses are only logged.
	 */
	public void resolveChildReferences (Map<String, BnfRule> bnfRules) {
		BnfRule rule = bnfRules.get(name);
		if (rule == null) {
			Activator.LOGGER.severe("Error, no bnf rule for transformation rule "+name);
		} else {
			resolveChildReferences(tokens, rule.getTokens().length);
		}
	}

	protected void resolveChildReferences (TransfoToken[] tokens, int length) {
		for (int k=0; k < tokens.length; k++) {
			String ref;
			if (tokens[k].getType() == 0) {
				resolveChildReferences(((Box)tokens[k]).getTokens(), length);
				ref = ((Box)tokens[k]).getId();
			} else {
				ref = ((RefChild)tokens[k]).getRef();
			}
			// A box may have no id; any other reference is a position in 1..length.
			boolean valid = ref.equals("") && (tokens[k].getType() == 0);
			if (ref.matches("[0-9]+")) {
				int pos = Integer.parseInt(ref);
				valid = (pos >= 1) && (pos <= length);
			}
			if (!valid) {
				Activator.LOGGER.severe("Error, in transformation rule "+name+" no token "+ref+" in the bnf rule");
			}
		}
	}

	public String toString() {
		String res = "transformation rule "+name+" :";
		for (int k=0; k < tokens.length; k++) {
			res += " "+tokens[k];
		} 
		return res;
	}
}
