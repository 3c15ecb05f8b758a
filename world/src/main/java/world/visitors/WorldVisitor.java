package world.visitors;

import inria.smarttools.core.error.ErrorsReporter;

/**
 * Default visitor for the current project
 * 
 * project : world
 */
public class WorldVisitor extends TraversalWorldVisitor {
	/**
     * Constructor with error report listener
     * @param errorsReporter error report listener
     */
    public WorldVisitor(ErrorsReporter errorsReporter) {
    	// Adds no behavior; visits run exactly as in TraversalWorldVisitor, and the reporter is
    	// passed up to the base visitor.
    	super(errorsReporter);
    }

    /**  Default constuctor */
    public WorldVisitor() {
    }
}
