package zenbevio.compiler.symtab;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Css {

	/**
	 * Maps an operator key (opName, or opName@attrName) to the name of the style rule covering it;
	 * a later rule with the same key replaces the earlier one.
	 */
	protected Map<String,String> rules = new HashMap<String,String>();
	protected Map<String,StyleRule> styles = new HashMap<String,StyleRule>();
    protected Map<String,String> sugars = new HashMap<String,String>();

    String defaultStyle;
	String sugarsStyle;
	String attributesStyle;
	String topRule;

	public Css () { }
	
	public void addRule (String name, StyleRule rule) {
		BnfToken[] tokens = rule.getTokens();

		for (int j=0; j < tokens.length; j++) {
			BnfToken b_tok = tokens[j];

			// A RefOp with opName "plus" and attrName "value" is stored under "plus@value"; a null
			// or empty attrName stores it under "plus" alone.
			if (b_tok.getType() == BnfToken.REF_OP) {
				RefOp ro = (RefOp)b_tok;
				String opName = ro.getOpName();
				String attrName = ro.getAttrName();
				if ((attrName != null) && !attrName.equals(""))
					rules.put (opName+"@"+attrName, name);
				else
			   	    rules.put (opName, name);
			} else if (b_tok.getType() == BnfToken.SUGAR) {
				Sugar sugar = (Sugar)b_tok;
				sugars.put (sugar.getValue(), name);
			}

			// This put runs inside the loop, so a rule whose token array is empty never reaches
			// styles and gets no CSS line.
			styles.put (name, rule);
		}
	}

	public String getAttributesStyle() { return attributesStyle; }
	public void setAttributesStyle(String v) { attributesStyle = v; }
	public String getSugarsStyle() { return sugarsStyle; }
	public void setSugarsStyle(String v) { sugarsStyle = v; }
	public String getDefaultStyle() { return defaultStyle; }
	public void setDefaultStyle(String v) { defaultStyle = v; }
	public Map<String,String> getRules() { return rules; }
	public void setRules(Map<String,String> v) { rules = v; }
	public String getTopRule() { return topRule; }
	public void setTopRule(String v) { topRule = v; }

	public String getStyle(String rulename) {
		String res = null;

		if ((res = rules.get(rulename)) != null) return res;
		
		return defaultStyle;
	}

	public String getSugarStyle(String rulename) {
		String res = null;

		if ((res = sugars.get(rulename)) != null) return res;
		return sugarsStyle;
	}

	/**
	 * Attribute keys are looked up in the same rules map as operators, so a name stored as
	 * "plus@value" by addRule is found here; otherwise attributesStyle is returned.
	 */
	public String getAttributeStyle(String rulename) {
		String res = null;

		if ((res = rules.get(rulename)) != null) return res;
		return attributesStyle;
	}
	
	/**
	 * Only rules that reached styles are checked, and each one resolves its sugar references
	 * against the lexer.
	 */
	public void checkStyle(Lexer lexer) { 
		Iterator<String> iter = styles.keySet().iterator();
		while (iter.hasNext()) {
			StyleRule rule = styles.get (iter.next());
			rule.resolveSugarReferences(lexer);
		}		
	}

    /**
     * With cap_doctype "Expr" the file is outputDir/Expr-styles.css. An existing file is
     * overwritten, and a failure to open the file throws IOException before anything is written.
     */
    public void genCSS(String cap_doctype, String outputDir) throws IOException {
		String cssName = cap_doctype+"-styles";
		String filename = outputDir+File.separator+cssName+".css";
		PrintWriter pw = new PrintWriter ( new FileOutputStream (filename) );
		pw.println (toCSS());
		pw.close();
    }
    
    /**
     * The header styles the top rule element and its current, visitor and xpath variants; topRule
     * is concatenated as is, so if it is unset the selectors read "null".
     */
    public String toCSS () {
		String res = "";

		res += 
			topRule + "," + topRule + ".current, " + topRule + ".visitor, " + topRule + ".xpath{ display: block; color: rgb(0,0,0); font-family: courrier; background-color : #FFFFFF;}\n"+
			topRule + ".current {background-color : rgb(100,220,255); }\n"+
			topRule + ".visitor {background-color : rgb(187,226,158); }\n"+
			topRule + ".xpath {background-color : rgb(200,200,255);}\n"+

			"line, line.current, line.visitor, line.xpath {display: inline;}\n"+
			"childbox, childbox.current, childbox.visitor, childbox.xpath {margin-left:10;}\n"+
			"child, child.current, child.visitor {"+
			"}\n";

		// Follows HashMap order, not the order in which rules were added.
		Iterator<String> iter = styles.keySet().iterator();
		while (iter.hasNext())
		{
			String n = iter.next();

			res +=
				n + " { color: rgb(125,125,125); }\n";
		}

		if ((sugarsStyle != null) && !sugarsStyle.equals("")) {
			res += sugarsStyle+" { color: rgb(0,0,0); font-weight:bold;}\n";
		}

		if ((attributesStyle != null) && !attributesStyle.equals("")) {
			res += attributesStyle+" { color: rgb(0,110,0); }\n";
		}

		return res;
	}

	public String toString () {
		String res = "";
		Iterator<String> iter = styles.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			StyleRule rule = styles.get(name);
			res += rule+"\n";
		}
		return res;
	}
}
