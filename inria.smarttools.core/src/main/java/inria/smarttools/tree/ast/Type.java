package inria.smarttools.tree.ast;

/**
 * A type of the abstract syntax: the operators inserted into it and the types it includes. An
 * operator fits a type when the type holds it or includes, at any depth, a type that holds it.
 */
public interface Type {

	/** The type name; a list or optional wrapper gives the name of its element type. */
	String getName();

	/** The Java name of the type's view interface, e.g. SUGARType. */
	String getFullQualifiedName();

	boolean isArrayOf();

	/** The operators inserted directly into this type, in insertion order. */
	Operator[] getOperators();

	/** The types included directly into this type, in insertion order. */
	Type[] getTypes();

	void setOpCode(int code);

	void insert(Operator op);

	void insert(Type type);
}
