package inria.smarttools.tree.ast;

import java.util.Iterator;

/** An operator of the abstract syntax: the name of a node kind, its children and attributes. */
public interface Operator {

	String getName();

	String getTextualName();

	String getImplementationType();

	int getArity();

	/** The declared attribute names, in declaration order; a fresh iterator on each call. */
	Iterator<String> getAttributeNames();

	void addAttribute(int kind, String javaType, String name, String defaultValue);

	/** A property of the operator, such as a syntactic sugar ("BO", "S1"...), or null. */
	Object getAttribute(String key);

	void setAttribute(String key, Object value);

	/** The declared type of child i, numbered from 1. */
	Type getTypeOfTheIthChild(int i);

	/** The name of child i, numbered from 1. */
	String getNameOfTheIthChild(int i);

	void setOpCode(int code);
}
