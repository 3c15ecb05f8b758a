package inria.smarttools.tree.parsers;

/** A source whose tree does not fit the doc type of its formalism. */
public class ParserConsistencyException extends Exception {

	private static final long serialVersionUID = 1L;

	public ParserConsistencyException(String message) {
		super(message);
	}
}
