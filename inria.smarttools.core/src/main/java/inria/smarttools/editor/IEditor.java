package inria.smarttools.editor;

import org.eclipse.ui.IEditorPart;

/** An editor of the documents of a component. */
public interface IEditor extends IEditorPart {
}
