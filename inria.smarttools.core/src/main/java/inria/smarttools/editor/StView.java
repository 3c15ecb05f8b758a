package inria.smarttools.editor;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.dynamic.STUtilities;

import org.eclipse.core.runtime.ILog;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * A view of a component: once it is open, the component of its bundle (the ContainerService
 * with FILTER ",bundle name") creates a container named by the view, and the component's plug-in
 * binds it here (findView and setContainer). Closing the view ends the component.
 */
public abstract class StView extends ViewPart {

	protected AbstractContainer container;

	private String componentID;

	public void setContainer(AbstractContainer container) {
		this.container = container;
	}

	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		// The plug-in finds only the views that are open, so the component comes after.
		site.getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				createComponent();
			}
		});
	}

	private void createComponent() {
		Bundle bundle = FrameworkUtil.getBundle(getClass());
		String id = getViewSite().getSecondaryId() == null ? getViewSite().getId()
				: getViewSite().getId() + ":" + getViewSite().getSecondaryId();
		try {
			if (STUtilities.createComponent(bundle.getBundleContext(), bundle.getSymbolicName(), id) != null)
				componentID = id;
		} catch (Exception e) {
			ILog.of(getClass()).error(id + ": " + e.getMessage(), e);
		}
	}

	public void dispose() {
		if (componentID != null)
			STUtilities.removeComponent(componentID);
		super.dispose();
	}
}
