package inria.smarttools.tree.ast;

import java.util.ArrayList;
import java.util.List;

/** A named type of a doc type. */
public class TypeImpl implements Type {

	private final String name;

	private int opCode;

	private final List<Operator> operators = new ArrayList<Operator>();

	private final List<Type> types = new ArrayList<Type>();

	public TypeImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getFullQualifiedName() {
		return name + "Type";
	}

	public boolean isArrayOf() {
		return false;
	}

	public Operator[] getOperators() {
		return operators.toArray(new Operator[operators.size()]);
	}

	public Type[] getTypes() {
		return types.toArray(new Type[types.size()]);
	}

	public void setOpCode(int code) {
		opCode = code;
	}

	public int getOpCode() {
		return opCode;
	}

	public void insert(Operator op) {
		operators.add(op);
	}

	public void insert(Type type) {
		types.add(type);
	}

	/**
	 * True when the operator named operatorName may stand where type is expected: type holds it,
	 * or includes a type that accepts it.
	 */
	public static boolean accepts(Type type, String operatorName) {
		for (Operator op : type.getOperators())
			if (op.getName().equals(operatorName))
				return true;
		for (Type included : type.getTypes())
			if (accepts(included, operatorName))
				return true;
		return false;
	}

	public String toString() {
		return name;
	}
}
