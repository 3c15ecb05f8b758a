/*
 * Holds one output's name, the box names used by default, for sugars and for attributes, and its
 * rules. The constructor keeps the array it is given, so getRules returns that same array.
 */
package zenbevio.compiler.symtab;

/**
 * An output of the layout (BML, Xml or Text): its default boxes and its rules.
 */
public class OutputKind {

	protected String name;
	protected String defaultBox;
	protected String sugarsBox;
	protected String attributesBox;
	protected OutputRule[] rules;

	public OutputKind (String name, String defaultBox, String sugarsBox, String attributesBox, OutputRule[] rules) {
	   this.name = name;
	   this.defaultBox = defaultBox;
	   this.sugarsBox = sugarsBox;
	   this.attributesBox = attributesBox;
	   this.rules = rules;
	}

	public String getName() { return name; }
	public String getDefaultBox() { return defaultBox; }
	public String getSugarsBox() { return sugarsBox; }
	public String getAttributesBox() { return attributesBox; }
	public OutputRule[] getRules() { return rules; }

	/**
	 * Prints a header line, then each rule on its own line, indented by three spaces; rules must
	 * not be null here, since its length is read.
	 */
	public String toString() {
		String res = "output "+name+" [default = "+defaultBox+", sugars = "+sugarsBox+", attributes = "+attributesBox+"]\n";
		for (int i=0; i < rules.length; i++) {
			res += "   "+rules[i]+"\n";
		}
		return res;
	}
}
