package inria.smarttools.core.component;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A component's container: it receives the component's messages and runs the handlers
 * registered in calls under the message's name, and sets its properties through setters.
 */
public abstract class AbstractContainer implements Container, ContainerProxy, Runnable {

	/** The handlers of each input message. */
	protected Map<String, List<MethodCall>> calls = new HashMap<String, List<MethodCall>>();

	/** The setter of each property. */
	protected Map<String, SetterCall> setters = new HashMap<String, SetterCall>();

	protected String idName;

	private final ComponentDescription containerDescription = new ComponentDescriptionImpl();

	private boolean shutdown;

	/** A container named idName, described by the .cdml resource of its component. */
	public AbstractContainer(String idName, String componentDescriptionResource) {
		this.idName = idName;
		containerDescription.setResourceFilename(componentDescriptionResource);
		containerDescription.setClassLoader(getClass().getClassLoader());
		try {
			containerDescription.process();
		} catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public String getIdName() {
		return idName;
	}

	public ComponentDescription getContainerDescription() {
		return containerDescription;
	}

	/** The facade that the handlers call. */
	public abstract Object getFacade();

	public Object receive(String message, ContainerProxy expeditor, String expeditorId,
			String expeditorType, PropertyMap parameters) {
		if (shutdown)
			throw new IllegalStateException(idName + " is shut down");
		List<MethodCall> handlers = calls.get(message);
		if (handlers == null)
			throw new UnsupportedOperationException(containerDescription.getComponentName()
					+ " has no input " + message);
		Object reply = null;
		for (MethodCall handler : handlers)
			reply = handler.call(expeditor, expeditorId, expeditorType, parameters);
		return reply;
	}

	public void setProperty(String name, Object value) {
		SetterCall setter = setters.get(name);
		if (setter == null)
			throw new UnsupportedOperationException(containerDescription.getComponentName()
					+ " has no property " + name);
		setter.call(value);
	}

	/** Starts the container: from then on it handles its messages as they arrive. */
	public void run() {
		shutdown = false;
	}

	/** Stops the container: it takes no more messages. */
	public void shutdown() {
		shutdown = true;
	}
}
