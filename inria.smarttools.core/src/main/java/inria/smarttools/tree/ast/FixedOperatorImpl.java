/*
 * Holds the signature of a fixed-arity operator: name, textual name, implementation type, arity
 * and child slots are set once at construction, beside a mutable opcode, a list of declared
 * attribute names and a separate map of properties.
 */
package inria.smarttools.tree.ast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** An operator with a fixed number of child slots. */
public class FixedOperatorImpl implements Operator {

	private final String name;

	private final String textualName;

	private final String implementationType;

	private final int arity;

	private final OperatorChild[] children;

	private final List<String> attributeNames = new ArrayList<String>();

	private final Map<String, Object> properties = new HashMap<String, Object>();

	private int opCode;

	public FixedOperatorImpl(String name, String textualName, String implementationType,
			int arity, OperatorChild[] children) {
		this.name = name;
		this.textualName = textualName;
		this.implementationType = implementationType;
		this.arity = arity;
		this.children = children;
	}

	public String getName() {
		return name;
	}

	public String getTextualName() {
		return textualName;
	}

	public String getImplementationType() {
		return implementationType;
	}

	public int getArity() {
		return arity;
	}

	public Iterator<String> getAttributeNames() {
		return new ArrayList<String>(attributeNames).iterator();
	}

	/**
	 * Only the name is kept, in call order; kind, Java type and default value are dropped.
	 */
	public void addAttribute(int kind, String javaType, String name, String defaultValue) {
		attributeNames.add(name);
	}

	/**
	 * Reads the map filled by setAttribute, not the names recorded by addAttribute.
	 */
	public Object getAttribute(String key) {
		return properties.get(key);
	}

	public void setAttribute(String key, Object value) {
		properties.put(key, value);
	}

	/**
	 * Slots are numbered from 1, so i = 1 reads children[0], and i = 0 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Type getTypeOfTheIthChild(int i) {
		return children[i - 1].getType();
	}

	public String getNameOfTheIthChild(int i) {
		return children[i - 1].getName();
	}

	public void setOpCode(int code) {
		opCode = code;
	}

	public int getOpCode() {
		return opCode;
	}

	public String toString() {
		// Prints the first arity slots as name:type; an operator of arity 0 prints as its name
		// followed by ().
		StringBuilder res = new StringBuilder(name).append('(');
		for (int i = 0; i < arity; i++)
			res.append(i == 0 ? "" : ", ").append(children[i]);
		return res.append(')').toString();
	}
}
