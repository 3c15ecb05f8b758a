package inria.smarttools.tree.visitor;

/** A visit that cannot be made. */
public class VisitorException extends Exception {

	private static final long serialVersionUID = 1L;

	public VisitorException(String message) {
		super(message);
	}
}
