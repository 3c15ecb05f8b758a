package zenbevio.compiler.symtab;

import zenbevio.Activator;

import java.util.Map;

/**
 * A box of an output kind and the items shown in it.
 */
public class OutputRule extends StyleRule {

	public OutputRule (String name, BnfToken[] tokens) {
	   super(name, tokens);
	}

	/**
	 * Each operator item must have a BNF rule. Misses are only logged.
	 */
	public void resolveOpReferences (Map<String, BnfRule> bnfRules) {
		for (int k=0; k < tokens.length; k++) {
			if ((tokens[k].getType() == BnfToken.REF_OP) && !bnfRules.containsKey(((RefOp)tokens[k]).getOpName())) {
				Activator.LOGGER.severe("Error, in rule "+name+" unable to found bnf rule "+((RefOp)tokens[k]).getOpName());
			}
		} 
	}
}
