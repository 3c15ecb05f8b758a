/*
 * Eclipse entry point for the component. createComponent builds the container and looks up the
 * plug-in's view. Then, on the UI thread, it hands the facade's graph panel to that view in an
 * update event.
 */
package graph;

import graph.view.EclipseView;

import inria.smarttools.activator.STAbstractUIPlugin;
import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.UpdateViewEvent;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Eclipse Plug-in for the world state graph component
 */
public class GraphPlugin extends STAbstractUIPlugin {
	
    public GraphPlugin() {
        idView = "worldStateGraph.view";
        resourceFileName = "/graph/resources/worldStateGraph.cdml";
        bundleName = "worldStateGraph";
	}

	@Override
	public Container createComponent(String ID) {
		container = new WorldStateGraphContainer(ID, resourceFileName);
		findView();
		// syncExec blocks until the view has received the panel, so the container is returned only
		// after the view holds it.
		PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
			public void run() {
				IWorkbenchPage page = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getActivePage();
				EclipseView view = (EclipseView) page.findView(idView);
				
				view.updateView(new UpdateViewEvent(
						((WorldStateGraphContainer) container).getFacade().getGraphView(),
						container, "",null));
			}
		});
		return container;
	}

}
