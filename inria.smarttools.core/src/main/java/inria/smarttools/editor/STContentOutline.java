package inria.smarttools.editor;

/** The outline view of a component's documents (view id View.STOutline). */
public abstract class STContentOutline extends StView {
}
