package absynt;

/** An abstract syntax that cannot be read or turned into its doc type. */
public class AbsyntException extends Exception {

	private static final long serialVersionUID = 1L;

	public AbsyntException(String message) {
		super(message);
	}
}
