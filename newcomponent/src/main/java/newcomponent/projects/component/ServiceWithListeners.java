/*
 * Wraps each Service mutator so that it first takes a ServiceEvent for the old state, then applies
 * the change, then sends serviceChanged(old, new) to every ServiceListener it holds. Listeners are
 * stored in a Swing EventListenerList. ServicesProvided is one such listener, and uses these
 * events to keep its lists in step with each service's type.
 */
package newcomponent.projects.component;

import javax.swing.event.EventListenerList;

public class ServiceWithListeners extends Service {

	private final EventListenerList listeners = new EventListenerList();

	public ServiceWithListeners(Service s) {
		super(s);
	}

	public ServiceWithListeners(String name, String methodName, Type type) {
		super(name, methodName, type);
	}

	@Override
	public void addAttribute(String name, String clazz) {
		ServiceEvent oldOne = new ServiceEvent(this);
		super.addAttribute(name, clazz);
		fireServiceChanged(oldOne);

	}

	public void addServiceListener(ServiceListener sl) {
		listeners.add(ServiceListener.class, sl);
	}

	/**
	 * The new event is created after the change, so listeners receive the event from before the
	 * change and the one from after it.
	 */
	public void fireServiceChanged(ServiceEvent oldOne) {
		ServiceEvent se = new ServiceEvent(this);
		for (ServiceListener sl : getServiceListeners())
			sl.serviceChanged(oldOne, se);
	}

	public ServiceListener[] getServiceListeners() {
		if (listeners == null)
			return new ServiceListener[0];
		return listeners.getListeners(ServiceListener.class);
	}

	public void removeAttribute(int index) {
		ServiceEvent oldOne = new ServiceEvent(this);
		// An index out of range makes the list throw before any event is fired.
		getAttributes().remove(index);
		fireServiceChanged(oldOne);
	}

	public void removeServiceListener(ServiceListener sl) {
		listeners.remove(ServiceListener.class, sl);
	}

	public void setAttributeClazz(int index, String clazz) {
		ServiceEvent oldOne = new ServiceEvent(this);
		getAttributes().get(index).setClazz(clazz);
		fireServiceChanged(oldOne);
	}

	public void setAttributeName(int index, String name) {
		ServiceEvent oldOne = new ServiceEvent(this);
		getAttributes().get(index).setName(name);
		fireServiceChanged(oldOne);
	}

	@Override
	public void setMethodName(String methodName) {
		ServiceEvent oldOne = new ServiceEvent(this);
		super.setMethodName(methodName);
		fireServiceChanged(oldOne);
	}

	@Override
	public void setName(String name) {
		ServiceEvent oldOne = new ServiceEvent(this);
		super.setName(name);
		fireServiceChanged(oldOne);

	}

	@Override
	public void setType(Type type) {
		// Builds the old event from a copy taken before super.setType runs.
		// ServicesProvided.serviceChanged needs the old and new events to report different types
		// so it can move the service to its new list.
		ServiceEvent oldOne = new ServiceEvent(new ServiceWithListeners(this));
		super.setType(type);
		fireServiceChanged(oldOne);

	}

}
