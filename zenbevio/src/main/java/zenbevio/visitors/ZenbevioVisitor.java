package zenbevio.visitors;

import inria.smarttools.core.error.ErrorsReporter;

/**
 * Visitor over Zenbevio trees, built on the traversal visitor.
 */
public class ZenbevioVisitor extends TraversalZenbevioVisitor {

	/**
	 * Creates a new visitor.
	 */
	public ZenbevioVisitor() {
	
		super();
			
	}
	
	/**
	 * Creates a new visitor.
	 */
	public ZenbevioVisitor( ErrorsReporter sender ) {
		
		// Passes the reporter up to the traversal visitor unchanged.
		super( sender );
	}
}
