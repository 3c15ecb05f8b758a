/*
 * Binds a grammar rule's name to its Model and its token sequence, and checks those tokens against
 * other tables: child names against the model's args, attribute references against its attrs, and
 * lexer references against a Lexer. Each check logs a severe message for a missing name and
 * carries on, so nothing is thrown and no token is changed.
 */
package zenbevio.compiler.symtab;

import zenbevio.Activator;

import java.util.HashMap;
import java.util.Map;

public class BnfRule {

	protected String name; 
	protected Model model;
	protected BnfToken[] tokens;

	public BnfRule (String name, Model model, BnfToken[] tokens) {
	   this.name = name;
	   this.model = model; 
	   this.tokens = tokens;
	}

	public BnfToken[] getTokens() { return tokens;	}
	public void setTokens(BnfToken[] v) { tokens = v; }

	public Model getModel() { return model;	}
	public void setModel(Model v) { model = v; }

	public String getName() { return name; }
	public void setName(String v) { name = v; }

	/**
	 * Only top-level LITERAL tokens are checked, so literals wrapped in other tokens are skipped.
	 * The lookup is by key: with args {"a","b"}, a literal "c" is logged and a literal "b" passes.
	 */
	public void resolveChildReferences () {
		String[] args = model.getArgs();

		Map<String, Integer> table = new HashMap<String, Integer>();
		for (int i=0; i < args.length; i++) { 
		    table.put (args[i], new Integer(i)); 
		}

		for (int k=0; k < tokens.length; k++) {
			switch (tokens[k].getType()) {
			case BnfToken.LITERAL:
			    String ref = ((Literal)tokens[k]).getValue(); 
			    if (table.get(ref) == null) { 
					Activator.LOGGER.severe("Error, in rule "+name+" unable to found a child named "+ref);
			    }
			    break;
			}
		} 

	}

	/**
	 * Same scheme as resolveChildReferences, but it checks REF_ATTRIBUTE tokens against the
	 * model's attrs.
	 */
	public void resolveAttrReferences () { 
		String[] attrs = model.getAttrs();

		Map<String, Integer> table = new HashMap<String, Integer>();
		for (int i=0; i < attrs.length; i++) { 
		    table.put (attrs[i], new Integer(i)); 
		}

		for (int k=0; k < tokens.length; k++) {
			int type = tokens[k].getType();
	
			switch (type) {
			case BnfToken.REF_ATTRIBUTE:
				String ref = ((RefAttribute)tokens[k]).getRef(); 
			    if (table.get(ref) == null) { 
					Activator.LOGGER.severe("Error, in rule "+name+" unable to found an attribute named "+ref);
			    }
			    break;
			}
		} 
	}

	/**
	 * Asks the lexer about each REF_LEXER_TOKEN reference; other token types fall through the
	 * switch untouched.
	 */
	public void resolveLexerReferences (Lexer lexer) {
		for (int k=0; k < tokens.length; k++) {
			BnfToken token = tokens[k];
			switch (token.getType()) {
			case BnfToken.REF_LEXER_TOKEN:
			    String ref = ((RefLexerToken)token).getRef();
			    if (!lexer.hasSugar(ref)) {
					Activator.LOGGER.severe("Error, in rule "+name+" unable to found lexer rule "+ref);
			    }
			    break;
			}
		} 
	}

    public String toString() {
		String res = ""; 
		res += "bnf rule : "+name;
		res +="\n";

		for (int i=0; i < model.getArgs().length; i++) {
			res += "   arg : "+model.getArgs()[i]+"\n";
		} 

		for (int j=0; j < model.getAttrs().length; j++) {
			res += "   attr : "+model.getAttrs()[j]+"\n";
		} 

		for (int k=0; k < tokens.length; k++) {
			res += "   token : "+tokens[k]+"\n";
		} 

		return res;
	}
}
