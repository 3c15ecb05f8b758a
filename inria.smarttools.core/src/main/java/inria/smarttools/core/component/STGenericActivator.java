package inria.smarttools.core.component;

import inria.smarttools.dynamic.STBundleRegistry;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * The activator of a component's bundle outside the workbench: on start it reads the component's
 * description and registers itself as the ContainerService with FILTER ",bundleName"; the
 * containers it creates are published as ContainerProxy services; on stop all are withdrawn.
 */
public abstract class STGenericActivator implements BundleActivator, ContainerService {

	protected String resourceFileName = null;

	protected String bundleName = null;

	protected BundleContext context = null;

	protected ComponentDescription cmpDescription = null;

	private final List<ServiceRegistration> registrations = new ArrayList<ServiceRegistration>();

	public void start(BundleContext context) throws Exception {
		this.context = context;
		cmpDescription = new ComponentDescriptionImpl();
		cmpDescription.setResourceFilename(resourceFileName);
		cmpDescription.setClassLoader(getClass().getClassLoader());
		cmpDescription.process();
		register(ContainerService.class.getName(), this, "," + bundleName);
		STBundleRegistry.registerBundle(context.getBundle());
	}

	public void stop(BundleContext context) throws Exception {
		for (ServiceRegistration registration : registrations)
			registration.unregister();
		registrations.clear();
		STBundleRegistry.removeBundle(context.getBundle());
		if (cmpDescription != null)
			cmpDescription.dispose();
		cmpDescription = null;
	}

	public abstract Container createComponent(String componentID);

	public String getComponentName() {
		return bundleName;
	}

	public ComponentDescription getComponentDescription() {
		return cmpDescription;
	}

	/** Publishes the container as a ContainerProxy with FILTER ",componentName,idName". */
	public void registerContainer(AbstractContainer container) {
		register(ContainerProxy.class.getName(), container, ","
				+ container.getContainerDescription().getComponentName() + "," + container.getIdName());
	}

	private void register(String clazz, Object service, String filter) {
		Hashtable<String, Object> props = new Hashtable<String, Object>();
		props.put("FILTER", filter);
		registrations.add(context.registerService(clazz, service, props));
	}
}
