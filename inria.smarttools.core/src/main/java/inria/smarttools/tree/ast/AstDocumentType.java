package inria.smarttools.tree.ast;

import java.util.Iterator;

/** The abstract syntax of a formalism: its types, its operators and its top type. */
public interface AstDocumentType {

	/** The operator of that name, or null. */
	Operator getOperator(String name);

	/** The type of that name, or null. */
	Type getType(String name);

	Iterator<Operator> getOperators();

	Iterator<Type> getTypes();

	/** The type of a document's root. */
	Type getTopType();

	/** The Java package of the formalism, e.g. world. */
	String getFullQualifiedName();

	/** The last component of the formalism name. */
	String getShortName();
}
