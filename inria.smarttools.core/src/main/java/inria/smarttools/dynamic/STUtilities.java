package inria.smarttools.dynamic;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerService;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/** Finds the services of the components. */
public class STUtilities {

	private STUtilities() {
	}

	/**
	 * Creates a container of the component through the ContainerService that its bundle
	 * registered with FILTER ",componentName"; null when no such service is registered.
	 */
	public static Container createComponent(BundleContext context, String componentName,
			String componentID) throws InvalidSyntaxException {
		ServiceReference[] refs = context.getServiceReferences(ContainerService.class.getName(),
				"(FILTER=," + componentName + ")");
		if (refs == null)
			return null;
		ContainerService service = (ContainerService) context.getService(refs[0]);
		try {
			return service.createComponent(componentID);
		} finally {
			context.ungetService(refs[0]);
		}
	}
}
