package inria.smarttools.generator.util;

/** A failure of a generator: a file that cannot be written, or sources that do not compile. */
public class GeneratorException extends Exception {

	private static final long serialVersionUID = 1L;

	public GeneratorException(String message) {
		super(message);
	}

	public GeneratorException(Throwable cause) {
		super(cause);
	}
}
