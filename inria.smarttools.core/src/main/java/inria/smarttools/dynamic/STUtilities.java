package inria.smarttools.dynamic;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.ContainerService;
import inria.smarttools.core.component.PropertyMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

/**
 * Finds the services of the components, and keeps the world-state graphs told of the
 * components: those that the bundles make available, and those that the framework creates and
 * ends.
 */
public class STUtilities {

	/** The component whose containers picture the others. */
	public static final String GRAPH = "worldStateGraph";

	private static final List<ContainerProxy> graphs = new ArrayList<ContainerProxy>();

	/** The containers that createComponent made and removeComponent has not ended, by id. */
	private static final Map<String, Container> components = new LinkedHashMap<String, Container>();

	/** Tells the graphs of each component whose ContainerService a bundle registers. */
	private static final ServiceListener availability = new ServiceListener() {
		public void serviceChanged(ServiceEvent event) {
			if (event.getType() == ServiceEvent.REGISTERED)
				tell("newComponentAvailable", "nodeName", componentName(event.getServiceReference()));
		}
	};

	private STUtilities() {
	}

	/**
	 * Creates a container of the component through the ContainerService that its bundle
	 * registered with FILTER ",componentName"; null when no such service is registered. A new
	 * world-state graph is told of the available components and of the running ones.
	 */
	public static Container createComponent(BundleContext context, String componentName,
			String componentID) throws InvalidSyntaxException {
		ServiceReference[] refs = context.getServiceReferences(ContainerService.class.getName(),
				"(FILTER=," + componentName + ")");
		if (refs == null)
			return null;
		ContainerService service = (ContainerService) context.getService(refs[0]);
		Container c;
		try {
			c = service.createComponent(componentID);
		} finally {
			context.ungetService(refs[0]);
		}
		synchronized (STUtilities.class) {
			if (GRAPH.equals(componentName)) {
				ContainerProxy graph = (ContainerProxy) c;
				graphs.add(graph);
				for (ServiceReference ref : context.getServiceReferences(
						ContainerService.class.getName(), null))
					send(graph, "newComponentAvailable", "nodeName", componentName(ref));
				for (String id : components.keySet())
					send(graph, "newComponentInstanceAvailable", "nodeName", id, "nodeType", "oval",
							"nodeColor", "yellow");
				context.addServiceListener(availability, "(objectClass="
						+ ContainerService.class.getName() + ")");
			}
			components.put(componentID, c);
			tell("newComponentInstanceAvailable", "nodeName", componentID, "nodeType", "oval",
					"nodeColor", "yellow");
		}
		return c;
	}

	/**
	 * Ends a container that createComponent made: it shuts down, and leaves the graphs.
	 */
	public static synchronized void removeComponent(String componentID) {
		Container c = components.remove(componentID);
		if (c == null)
			return;
		graphs.remove(c);
		((AbstractContainer) c).shutdown();
		tell("removeComponent", "nodeName", componentID, "nodeType", "oval", "nodeColor", "yellow");
	}

	private static String componentName(ServiceReference ref) {
		return ((String) ref.getProperty("FILTER")).substring(1);
	}

	private static synchronized void tell(String message, String... arguments) {
		for (ContainerProxy graph : graphs)
			send(graph, message, arguments);
	}

	private static void send(ContainerProxy graph, String message, String... arguments) {
		PropertyMap parameters = new PropertyMap();
		for (int i = 0; i < arguments.length; i += 2)
			parameters.put(arguments[i], arguments[i + 1]);
		graph.receive(message, null, null, null, parameters);
	}
}
