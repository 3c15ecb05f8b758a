package inria.smarttools.editor;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.dynamic.DocumentExtensionsRegistry;
import inria.smarttools.dynamic.STUtilities;

import java.io.File;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.osgi.framework.FrameworkUtil;

/**
 * A SmartTools editor: its part shows the document, and once it is open the component of the
 * document's extension is created for the document's file, through the ContainerService of the
 * component. The component's plug-in binds the container to this editor (findEditor and
 * setAbstractContainer); the container then opens the document. Closing the editor ends the
 * component.
 */
public class StEditor extends MultiPageEditorPart implements IEditor {

	private final StEditorPart editorPart;

	private String componentID;

	public StEditor(StEditorPart editorPart) {
		this.editorPart = editorPart;
	}

	protected void createPages() {
		try {
			setPageText(addPage(editorPart, getEditorInput()), "Text");
		} catch (PartInitException e) {
			throw new IllegalStateException(e);
		}
		setPartName(getEditorInput().getName());
		// The plug-in finds only the editors that are open, so the component comes after.
		getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				createComponent();
			}
		});
	}

	private void createComponent() {
		String file = new File(((IURIEditorInput) getEditorInput()).getURI()).getPath();
		String extension = file.substring(file.lastIndexOf('.') + 1);
		try {
			AbstractContainer c = (AbstractContainer) STUtilities.createComponent(FrameworkUtil
					.getBundle(getClass()).getBundleContext(), DocumentExtensionsRegistry
					.getInstance().getComponentName(extension), file);
			if (c == null)
				return;
			componentID = file;
			c.setProperty("urlToSource", file);
			c.run();
		} catch (Exception e) {
			ILog.of(getClass()).error(file + ": " + e.getMessage(), e);
		}
	}

	public void setAbstractContainer(AbstractContainer container) {
		editorPart.setAbstractContainer(container);
	}

	public void doSave(IProgressMonitor monitor) {
		editorPart.doSave(monitor);
	}

	public void doSaveAs() {
		editorPart.doSaveAs();
		setInput(editorPart.getEditorInput());
	}

	public boolean isSaveAsAllowed() {
		return editorPart.isSaveAsAllowed();
	}

	public void dispose() {
		if (componentID != null)
			STUtilities.removeComponent(componentID);
		super.dispose();
	}
}
