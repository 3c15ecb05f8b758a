package zenbevio.compiler.xsl;

import zenbevio.compiler.symtab.BnfToken;
import zenbevio.compiler.symtab.OutputKind;
import zenbevio.compiler.symtab.OutputRule;
import zenbevio.compiler.symtab.RefOp;
import zenbevio.compiler.symtab.Sugar;

import java.util.HashMap;
import java.util.Map;

/**
 * Built once from an OutputKind. It maps operator references and sugars found in its rules to the
 * rule name, and falls back to a default box when there is no mapping.
 */
public class XslOutputKind {

	protected String name = null;

	/**
	 * A map with the operator name (or "operator@attribute") as the key and the name of the output rule as value.
	 */
	protected Map<String,String> rules = new HashMap<String,String>();

	/**
	 * A map with the value of a Sugar as the key and the name of the output rule as value.
	 */
	protected Map<String,String> sugars = new HashMap<String,String>();

	/**
	 * The box we used by default for a non terminal.
	 */
	String defaultBox;

	/**
	 * The default box used for sugars.
	 */
	String sugarsBox;

	/**
	 * The default box used for attributes.
	 */
	String attributesBox;

	String defaultBoxForRule = "inria.smarttools.view.Nbox";

	String defaultBoxForLexer = "inria.smarttools.view.Nlabel";
	

	/**
	 * ok, its rules array and each rule's tokens must be non-null. If the same key appears in
	 * several rules, the last one read wins.
	 */
	public XslOutputKind(OutputKind ok){
		name = ok.getName();
		defaultBox = ok.getDefaultBox();
		sugarsBox = ok.getSugarsBox();
		attributesBox = ok.getAttributesBox();


		OutputRule[] o_rules = ok.getRules();

		// Extract the rules from ruleName to box connector
		for(int i = 0; i < o_rules.length; i++){
			OutputRule rule = o_rules[i];
			String r_name = rule.getName();
			BnfToken[] tokens = rule.getTokens();
			for(int j = 0; j < tokens.length; j++){
				BnfToken b_tok = tokens[j];
				// 9 is an operator reference, 1 a sugar
				if (b_tok.getType() == BnfToken.REF_OP) {
					// The default attribute has "" as name.
					RefOp ro = (RefOp) b_tok;
					String opName = ro.getOpName();
					String attrName = ro.getAttrName();
					// Example: operator Add with attribute left gives key "Add@left"; a null or ""
					// attribute gives key "Add".
					if( (attrName != null) && (!attrName.equals(""))) {
						rules.put(opName+"@"+attrName,r_name);
					} else {
						rules.put(opName,r_name);
					}
				} else if(b_tok.getType() == BnfToken.SUGAR) {
					Sugar sugar = (Sugar) b_tok;
					sugars.put(sugar.getValue(), r_name);
				}	    
			}
		}
	}

	/**
	 * A missing key falls back to attributesBox.
	 */
	public String getAttributeBox(String rulename) {
		String res = null;
		// We search the rulename in the mapping
		// if not found, we return the default mapping
		if((res = rules.get(rulename)) != null){
			return res;
		}else{
			return attributesBox;
		}
	}

	public String getAttributesBox() {
		return attributesBox;
	}

	/**
	 * A missing key falls back to defaultBoxForRule, not defaultBox.
	 */
	public String getBox(String rulename) {
		String res = null;
		// We search the rulename in the mapping
		// if not found, we return the default mapping
		if((res = rules.get(rulename)) != null){
			return res;
		}else{
			return defaultBoxForRule;
		}
	}

	public String getDefaultBox() {
		return defaultBox;
	}

	public String getDefaultBoxForLexer() {
		return defaultBoxForLexer;
	}

	public String getDefaultBoxForRule() {
		return defaultBoxForRule;
	}

	public String getName() {
			return name;
	}

	/**
	 * Returns the live map, so changes made through it affect later lookups.
	 */
	public Map<String, String> getRules() {
		return rules;
	}

	/**
	 * A missing key falls back to sugarsBox.
	 */
	public String getSugarBox(String rulename) {
		String res = null;
		// We search the rulename in the mapping
		// if not found, we return the default mapping
		if((res = sugars.get(rulename)) != null){
			return res;
		}else{
			return sugarsBox;
		}
	}

	public String getSugarsBox() {
		return sugarsBox;
	}

	public void setAttributesBox(String v) {
		this.attributesBox = v;
	}


	public void setDefaultBox(String v) {
		this.defaultBox = v;
	}

	public void setDefaultBoxForLexer(String v) {
		this.defaultBoxForLexer = v;
	}

	public void setDefaultBoxForRule(String v) {
		this.defaultBoxForRule = v;
	}

	public void setName(String v) {
		this.name = v;
	}

	public void setRules(Map<String, String> v) {
		this.rules = v;
	}

	public void setSugarsBox(String v) {
		this.sugarsBox = v;
	}

	public String toString(){
		return "XslOutputkind : ";
	}

}
