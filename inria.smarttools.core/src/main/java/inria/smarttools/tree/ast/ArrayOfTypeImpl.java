/*
 * Wraps an element type as a list-typed child slot; every query and mutation passes through to the
 * element type, so only isArrayOf and toString differ from it.
 */
package inria.smarttools.tree.ast;

/** A list of nodes of one element type, as the type of an operator child. */
public class ArrayOfTypeImpl implements Type {

	private final Type elementType;

	public ArrayOfTypeImpl(Type elementType) {
		this.elementType = elementType;
	}

	public Type getElementType() {
		return elementType;
	}

	public String getName() {
		return elementType.getName();
	}

	public String getFullQualifiedName() {
		return elementType.getFullQualifiedName();
	}

	/**
	 * Because this is true, a slot of this type accepts any number of nodes, not at most one.
	 */
	public boolean isArrayOf() {
		return true;
	}

	public Operator[] getOperators() {
		return elementType.getOperators();
	}

	public Type[] getTypes() {
		return elementType.getTypes();
	}

	public void setOpCode(int code) {
		elementType.setOpCode(code);
	}

	public void insert(Operator op) {
		elementType.insert(op);
	}

	public void insert(Type type) {
		elementType.insert(type);
	}

	public String toString() {
		return elementType + "*";
	}
}
