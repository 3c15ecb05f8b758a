/*
 * Supplies the component factory: each requested ID gets a new WorldStateGraphContainer built from
 * the bundled CDML resource, registered before it is returned.
 */
package graph;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.STGenericActivator;

public class Activator extends STGenericActivator {
	
	public Activator() {
		resourceFileName = "/graph/resources/worldStateGraph.cdml";
		bundleName = "worldStateGraph";
	}
	@Override
	public Container createComponent(String componentID) {
		WorldStateGraphContainer graphContainer = new WorldStateGraphContainer(componentID, resourceFileName);
		registerContainer(graphContainer);
		return graphContainer;
	}
}
