package zenbevio.compiler.symtab;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lexer of a concrete syntax: the rules of its Lexer block and the sugars of its BNF. A sugar
 * spelled as an identifier is a keyword, which the parser names as a literal; any other sugar gets
 * a rule TOKEN_n of its own.
 */
public class Lexer {

	protected int k = 1;
	protected String attributeRuleName = null;

	/**
	 * The rules of the Lexer block, name to ANTLR body, in order.
	 */
	protected Map<String,String> rules = new LinkedHashMap<String,String>();

	/**
	 * The sugars, value to the name of their rule, null for a keyword.
	 */
	protected Map<String,String> sugars = new LinkedHashMap<String,String>();

	public int getK() { return k; }
	public void setK(int v) { k = v; }
	public String getAttributeRuleName() { return attributeRuleName; }
	public void setAttributeRuleName(String v) { attributeRuleName = v; }

	public void addToken (String name, String value) {
		rules.put(name, value);
	}

	/**
	 * Blanks around a sugar do not count, and a blank sugar is none.
	 */
	public void addToken (String value) {
		String v = value.trim();
		if (v.equals("") || sugars.containsKey(v)) return;
		sugars.put(v, isKeyword(v) ? null : "TOKEN_"+sugars.size());
	}

	public boolean isSugar (String value) {
		return sugars.containsKey(value.trim());
	}

	/**
	 * True when a rule of that name exists, written or made for a sugar.
	 */
	public boolean hasSugar (String name) {
		return rules.containsKey(name) || sugars.containsValue(name);
	}

	/**
	 * The rule made for the sugar, or null for a keyword or an unknown sugar.
	 */
	public String getSugarName (String value) {
		return sugars.get(value);
	}

	/**
	 * The text of the token named: the sugar of a made rule, the literal of a written rule that is
	 * one, else the written body.
	 */
	public String getToken (String name) {
		for (Iterator<String> iter = sugars.keySet().iterator(); iter.hasNext();) {
			String value = iter.next();
			if (name.equals(sugars.get(value))) return value;
		}
		String value = rules.get(name);
		if ((value != null) && isLiteral(value)) return value.substring(1, value.length()-1);
		return value;
	}

	/**
	 * The written rules that only spell a keyword, name to keyword: the parser takes them as
	 * literals, and the lexer leaves them to its identifier rule.
	 */
	public Map<String,String> reject () {
		Map<String,String> res = new LinkedHashMap<String,String>();
		for (Iterator<String> iter = rules.keySet().iterator(); iter.hasNext();) {
			String name = iter.next();
			String value = rules.get(name);
			if (isLiteral(value) && isKeyword(value.substring(1, value.length()-1)))
				res.put(name, value.substring(1, value.length()-1));
		}
		return res;
	}

	/**
	 * The body of the ANTLR 2 lexer class: its options, a rule per punctuation sugar, then the
	 * written rules but those rejected.
	 */
	public String toANTLR () {
		String res = "options {\n";
		res += "   k="+k+";\n";
		res += "   charVocabulary='\\u0003'..'\\uFFFE';\n";
		res += "}\n\n";
		for (Iterator<String> iter = sugars.keySet().iterator(); iter.hasNext();) {
			String value = iter.next();
			if (sugars.get(value) != null) res += sugars.get(value)+" : \""+value+"\" ;\n";
		}
		Map<String,String> rejected = reject();
		for (Iterator<String> iter = rules.keySet().iterator(); iter.hasNext();) {
			String name = iter.next();
			if (!rejected.containsKey(name)) res += name+" : "+rules.get(name)+" ;\n";
		}
		return res;
	}

	protected static boolean isKeyword (String value) {
		return value.matches("[a-zA-Z_][a-zA-Z_0-9]*");
	}

	protected static boolean isLiteral (String value) {
		return value.matches("\"([^\"\\\\]|\\\\.)*\"|'([^'\\\\]|\\\\.)'");
	}

	public String toString () {
		return "k = "+k+", attributes = "+attributeRuleName+"\n"+toANTLR();
	}
}
