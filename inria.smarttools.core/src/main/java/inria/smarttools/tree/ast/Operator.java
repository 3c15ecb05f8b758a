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

	/** The declared type of child i, numbered from 1. */
	Type getTypeOfTheIthChild(int i);

	void setOpCode(int code);
}
