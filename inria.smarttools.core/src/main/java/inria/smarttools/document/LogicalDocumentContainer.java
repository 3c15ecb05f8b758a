package inria.smarttools.document;

import inria.smarttools.core.component.AbstractContainer;

/**
 * The container of a document component: its facade is the logical document, which opens its
 * source when the container starts.
 */
public abstract class LogicalDocumentContainer extends AbstractContainer {

	protected static int instanceCount = 0;

	protected int instance_id;

	protected LogicalDocumentImpl facade;

	public LogicalDocumentContainer(String name, String componentDescriptionResource) {
		super(name, componentDescriptionResource);
	}

	public LogicalDocumentImpl getFacade() {
		return facade;
	}

	/** Opens the document whose urlToSource is set. */
	public void init() {
		if (facade.getUrlToSource() != null) {
			try {
				facade.open();
			} catch (Exception e) {
				throw new IllegalStateException(idName + ": " + e.getMessage(), e);
			}
		}
	}
}
