package inria.smarttools.tree.ast;

/** At most one node of the element type, as the type of an operator child. */
public class OptionalTypeImpl extends ArrayOfTypeImpl {

	public OptionalTypeImpl(Type elementType) {
		super(elementType);
	}

	public boolean isArrayOf() {
		return false;
	}

	public String toString() {
		return getElementType() + "?";
	}
}
