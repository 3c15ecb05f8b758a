package inria.smarttools.editor;

/** The outline view of a component's graphical views (view id gview.outline). */
public abstract class GViewContentOutline extends StView {
}
