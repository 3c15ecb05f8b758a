package inria.smarttools.tree.ast;

/** One child slot of an operator: its name and declared type. */
public interface OperatorChild {

	Type getType();

	String getName();
}
