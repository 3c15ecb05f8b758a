package inria.smarttools.editor;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.document.LogicalDocumentImpl;

import org.eclipse.ui.editors.text.TextEditor;

/**
 * The text page of a SmartTools editor: the document's text, shown as the part's source viewer
 * configuration colours it, and the component that holds the parsed document.
 */
public class StEditorPart extends TextEditor {

	/** The style sheet and the behaviours of the document's views, as resource names. */
	protected String cssStyle;

	protected String behaviors;

	/** The logical document: the editor's own until a container is bound, then the container's. */
	protected LogicalDocumentImpl facade;

	protected AbstractContainer container;

	public void setFacade(LogicalDocumentImpl facade) {
		this.facade = facade;
	}

	/** Binds the part to the container of its document's component. */
	public void setAbstractContainer(AbstractContainer container) {
		setAbstractContainerImpl(container);
	}

	protected void setAbstractContainerImpl(AbstractContainer container) {
		this.container = container;
	}
}
