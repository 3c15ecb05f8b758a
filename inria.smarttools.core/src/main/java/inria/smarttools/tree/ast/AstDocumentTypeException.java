package inria.smarttools.tree.ast;

/** A formalism whose doc type cannot be found or built. */
public class AstDocumentTypeException extends Exception {

	private static final long serialVersionUID = 1L;

	public AstDocumentTypeException(String message) {
		super(message);
	}

	public AstDocumentTypeException(String message, Throwable cause) {
		super(message, cause);
	}
}
