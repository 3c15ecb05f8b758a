package inria.smarttools.tree.ast;

/** A child slot of an operator signature. */
public class OperatorChildImpl implements OperatorChild {

	private final Type type;

	private final String name;

	/** The two last numbers are not used by the framework. */
	public OperatorChildImpl(Type type, String name, int unused1, int unused2) {
		this.type = type;
		this.name = name;
	}

	public Type getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name + ":" + type;
	}
}
