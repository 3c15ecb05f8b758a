/*
 * Collects the parts of a Zenbevio definition into name-keyed tables: BNF rules, lexer tokens,
 * style rules, transformation rules and output kinds, plus parser and lexer lookahead and
 * namespace declarations. The add methods fill the tables, and a repeated name replaces the
 * earlier entry. check() then loads the doctype by name and cross-checks each table against the
 * doctype, the lexer and the BNF rules, reporting problems through the logger instead of throwing;
 * toString dumps every table.
 */
package zenbevio.compiler.symtab;

import zenbevio.Activator;

import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.ast.AstDocumentTypeException;
import inria.smarttools.tree.ast.DocTypeManager;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A compilation Zenbevio structure
 */

public class ZenbevioSymTab {

	/**
	 * Keyed by rule name, which checkBnf requires to be an operator name of the doctype.
	 */
	protected Map<String, BnfRule> bnfRules = new HashMap<String, BnfRule>(); 
    protected Lexer lexer = new Lexer();
	protected Css styles = new Css();
    protected Map<String, TransfoRule> transfoRules = new HashMap<String, TransfoRule>(); 
	protected Map<String, OutputKind> outputKind = new HashMap<String,OutputKind>();
	
	/**
	 * Parser lookahead, 1 unless setKParser is called; it is only read back by getKParser and
	 * toString.
	 */
	protected int kParser = 1;
	protected String doctypeName = null;
	
	/**
	 * Stays null until check() loads it; checkBnf dereferences it, so it must be set first.
	 */
	protected AstDocumentType doctype = null;
	protected String defaultStyle = null, sugarsStyle= null, attributesStyle = null;
	
	public String getDoctypeName() { 
		return doctypeName; 
	}
	public void setDoctypeName(String v) { 
		doctypeName = v; 
	}
	
	public AstDocumentType getDoctype() { 
		return doctype; 
	}
	public void setDoctype(AstDocumentType v) { 
		doctype = v; 
	}

	public String getAttributeRuleName() { 
		return lexer.getAttributeRuleName(); 
	}
	public void setAttributeRuleName(String v) { 
		lexer.setAttributeRuleName(v); 
	}

	public Map<String, BnfRule> getBnfRules() 			{ return bnfRules; }
	public void setBnfRules(Map<String, BnfRule> v) 	{ bnfRules = v; }
	public Map<String, TransfoRule> getTransfoRules() 	{ return transfoRules; }
	public void setTransfoRules(Map<String, TransfoRule> v){ transfoRules = v; }
	public Map<String, OutputKind> getOutputKind() 			{ return outputKind; }
	public void setOutputKind(Map<String, OutputKind> v){ outputKind = v; }
	public Lexer getLexer() 							{ return lexer; }
	public void setLexer(Lexer v) 						{ lexer = v; }
	
	public void addBnfRule (String name, Model model, BnfToken[] tokens) {
		bnfRules.put (name, new BnfRule(name, model, tokens));
	}

	/**
	 * new Integer(String) parses decimal text and throws NumberFormatException on anything else:
	 * "2" gives 2, but "two" throws.
	 */
	public void setKParser (String k) { kParser = new Integer(k); }
	public int getKParser() { return kParser; }
	public void setKLexer (String k) { lexer.setK(new Integer(k)); }
	public int getKLexer() { return lexer.getK(); }

	public void addLexerRule (String name, String value) {
	   lexer.addToken(name, value); 
	}

	public void addSugar (String value) {
	   lexer.addToken(value); 
	}

	public void addSugarRef (String ref) {
	}

	protected String targetNS = null;
	protected Map<String,String> extraNS = new HashMap<String,String>();
	
	public String getTargetNS() { 
		return targetNS; 
	}
	
	public void setTargetNS(String v) { 
		targetNS = v; 
	}
	public void addNsDecl(String name, String value) { 
		extraNS.put(name, value);  
	}
	public Map<String,String> getExtraNSDecl() { 
		return extraNS;
	}	

	public void addStyleRule (String name, BnfToken[] items) {
	   styles.addRule(name, new StyleRule(name, items)); 
	}

	public void setDefaultStyle (String name) {
	   styles.setDefaultStyle(name); 
	}

	public void setSugarsStyle (String name) {
	   styles.setSugarsStyle(name); 
	}

	public void setAttributesStyle (String name) {
	   styles.setAttributesStyle(name); 
	}

	public Css getStyles () {
	   return styles; 
	}

	/**
	 * Each name gets its own TransfoRule, but all of them share the same tokens array.
	 */
	public void addTransfoRule (String names[], TransfoToken[] tokens) {
		for (int i=0; i < names.length; i++) {
			transfoRules.put (names[i], new TransfoRule(names[i], tokens));
		}
	}

	public void addOutputKind (String name, OutputKind output) {
		outputKind.put (name, output);
	}

	/**
	 * checkDoctype runs first because checkBnf reads the loaded doctype; if the doctype lookup
	 * throws, none of the later checks run and the error is only logged.
	 */
	public void check() { 
	    try {
	        checkDoctype();
	        checkBnf();	    
	        checkStyle();
	        checkTransfo();
	        checkOutput();
	    } catch ( AstDocumentTypeException e ) {
			Activator.LOGGER.severe("Unable to found doctype "+doctypeName);
			Activator.LOGGER.throwing(getClass().getName(), "void check()", e);
	    }
	}
	
	/**
	 * Replaces any doctype set through setDoctype with the one DocTypeManager returns for
	 * doctypeName.
	 */
	protected void checkDoctype() throws AstDocumentTypeException {
		doctype = DocTypeManager.getDocType(doctypeName);				
	}
	
    protected void checkBnf() {
		Activator.LOGGER.info("* Performing check on BNF rules and Resolving child reference");
		Iterator<String> iter = bnfRules.keySet().iterator();
		while (iter.hasNext()) {
			BnfRule rule = bnfRules.get(iter.next());
			// Each BNF rule name must be an operator of the doctype, whose children the literals
			// are resolved against.
			if (doctype.getOperator(rule.getName()) == null) {
				Activator.LOGGER.severe("Error, rule "+rule.getName()+" names no operator of doctype "+doctypeName);
				continue;
			}

	        rule.resolveChildReferences();
	        rule.resolveAttrReferences();
	        rule.resolveLexerReferences(lexer);
	        
			// In this second pass over the top-level tokens, each LITERAL, ITER and OPTIONAL token
			// has its child literal given its 1-based position in the model's args and the doctype
			// type of that child. Literals nested in Case or CaseRule tokens are not visited here.
			BnfToken tokens[] = rule.getTokens();
			for (int k=0; k < tokens.length; k++) {
				BnfToken token = tokens[k];
				int type = token.getType();
				switch (type) {
				case BnfToken.LITERAL:
				    Literal l = (Literal)token;
				    // An unresolved name keeps its previous position and type, and only a log line
				    // records it.
				    int pos = getChildNumber(l, tokens, rule.getName());
				    if (pos == -1) {
						Activator.LOGGER.severe("In rule "+rule.getName()+" unresolved child reference to " + l.getValue());
				    } else {
				    	Operator op = doctype.getOperator(rule.getName());
				    	// getChildNumber is 1-based and the position is passed to the operator as
				    	// is, so the first arg is asked for as child 1.
				    	Type type2 = op.getTypeOfTheIthChild(pos);
						l.setPosition (pos);
				    	l.setAssociatedType(type2);
				    }
				    break;
				case BnfToken.ITER:
				    Iter iterToken = (Iter)token; 
				    l = iterToken.getLiteral();
				    pos = getChildNumber(l, tokens, rule.getName());
				    if (pos == -1) {
						Activator.LOGGER.severe("In rule "+rule.getName()+" unresolved child reference to " + l.getValue());
				    } else {
				    	Operator op = doctype.getOperator(rule.getName());
				    	Type type2 = op.getTypeOfTheIthChild(pos);
						l.setPosition (pos);
				    	l.setAssociatedType(type2);
				    }
				    break;
				case BnfToken.OPTIONAL:
				    Optional optional = (Optional)token; 
				    l = optional.getLiteral();
				    pos = getChildNumber(l, tokens, rule.getName());
				    if (pos == -1) {
						Activator.LOGGER.severe("In rule "+rule.getName()+" unresolved child reference to " + l.getValue());
				    } else {
				    	Operator op = doctype.getOperator(rule.getName());
				    	Type type2 = op.getTypeOfTheIthChild(pos);
						l.setPosition (pos);
				    	l.setAssociatedType(type2);
				    }
				    break;
				}
			}
		}
    }

    protected void checkStyle() {
		Activator.LOGGER.severe ("* Performing check on Style rules");
        styles.checkStyle(lexer); 
    }

    /**
     * Each transformation rule resolves its references against the whole BNF rule map.
     */
    protected void checkTransfo() {
		Activator.LOGGER.severe ("* Performing check on Transfo rules");
		Iterator<String> iter = transfoRules.keySet().iterator();
		while (iter.hasNext()) {
			TransfoRule rule = transfoRules.get(iter.next());
			rule.resolveChildReferences(bnfRules);
		}
    }

    /**
     * Every output rule of every output kind is checked against the lexer's sugars and then
     * against the BNF rules.
     */
    protected void checkOutput() {
		Activator.LOGGER.severe ("* Performing check on Output rules");

		Iterator<String> iter = outputKind.keySet().iterator();
		while (iter.hasNext()) {
			OutputKind output = outputKind.get(iter.next());
			OutputRule rules[] = output.getRules();
			for (int j=0; j < rules.length; j++) {
				OutputRule rule = rules[j]; 
				rule.resolveSugarReferences(lexer);
				rule.resolveOpReferences(bnfRules);
			}
		}
    }
    
    /**
     * Looks the literal's name up in the model args of the rule named ruleName, not in bnfTokens.
     * With args {"left","right"}, "right" yields 2 and "middle" yields -1; a repeated arg name
     * matches its first position.
     */
    protected int getChildNumber(Literal literal, BnfToken[] bnfTokens, String ruleName) {
    	BnfRule rule = bnfRules.get(ruleName);
    	Model model = rule.getModel();
    	String[] args = model.getArgs();
    	String value = literal.getValue();
    	for (int i = 0; i < args.length; i++) {
			String t = args[i];

			if (t.equals(value)) return i+1;		    	    				
    	}

    	return -1;
    }

	/**
	 * The tables print in HashMap order, not insertion order; the lexer and styles print through
	 * their own toString.
	 */
	public String toString () {
	    String res = "ZenbevioSymTab\n";
	    res += "Doctype : "+doctype+"\n";
	    res += " ***** Concrete Syntax Part ***** \n";
	    res += " -- BNF -- \n";
		Iterator<String> iter = bnfRules.keySet().iterator();
		while (iter.hasNext()) {
			BnfRule rule = bnfRules.get(iter.next());
			res += rule.toString() + '\n';
		}

		res += " -- Parser --\n";
		res += " k = "+kParser+"\n";

		res += " -- Lexer --\n";
		res += lexer;

		res += " ***** Layout Part ***** \n";
		res += " -- Style -- \n";
		res += styles;

		res += " -- Transformation -- \n";
		iter = transfoRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			TransfoRule rule = transfoRules.get(name);
			res += rule +"\n";
		}

 		res += " -- Output -- \n";
		iter = outputKind.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			OutputKind rule = outputKind.get(name);
			res += rule +"\n";
		}

		return res;
	}
}
