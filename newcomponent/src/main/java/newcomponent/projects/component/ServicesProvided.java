/*
 * Holds services in one LinkedList per Service.Type, indexed by ordinal. It also registers itself
 * as a listener on each service it holds. When a service's type changes, serviceChanged moves the
 * service to the list for the new type. Every change event is then passed on to the registered
 * ServicesProvidedListeners.
 */
package newcomponent.projects.component;

import java.util.LinkedList;

import javax.swing.event.EventListenerList;

public class ServicesProvided implements ServiceListener {
	/**
	 * One slot per enum constant; the constructor fills each slot, so getServicesByType never
	 * returns null for a valid type.
	 */
	protected LinkedList<ServiceWithListeners>[] servicesByType = new LinkedList[Service.Type
			.values().length];
	private final EventListenerList listeners = new EventListenerList();

	public ServicesProvided() {
		for (Service.Type t : Service.Type.values()) {
			servicesByType[t.ordinal()] = new LinkedList<ServiceWithListeners>();
		}
	}

	public ServiceWithListeners addService(ServiceWithListeners s) {
		getServicesByType(s.getType()).addLast(s);
		// Registering here is what lets type changes on the service reorganise these lists.
		s.addServiceListener(this);
		return s;
	}

	public void addServicesProvidedListener(ServicesProvidedListener sl) {
		listeners.add(ServicesProvidedListener.class, sl);
	}

	public LinkedList<ServiceWithListeners> getServicesByType(Service.Type type) {
		return servicesByType[type.ordinal()];
	}

	public ServicesProvidedListener[] getServicesProvidedListeners() {
		return listeners.getListeners(ServicesProvidedListener.class);
	}

	public ServiceWithListeners removeService(Service.Type t, int idx) {
		LinkedList<ServiceWithListeners> list = getServicesByType(t);
		ServiceWithListeners serv = null;
		// An index out of range leaves the lists unchanged and returns null.
		if (idx >= 0 && idx < list.size()) {
			serv = list.get(idx);
			serv.removeServiceListener(this);
			list.remove(idx);
		}
		return serv;
	}

	public ServiceWithListeners removeService(ServiceWithListeners s) {
		LinkedList<ServiceWithListeners> list = getServicesByType(s.getType());
		// Searches only the list for the service's current type, matching with equals.
		int idx = list.indexOf(s);
		ServiceWithListeners serv = null;
		if (idx != -1) {
			serv = list.get(idx);
			serv.removeServiceListener(this);
			list.remove(idx);
		}
		return serv;
	}

	public void removeServicesProvidedListener(ServicesProvidedListener sl) {
		listeners.remove(ServicesProvidedListener.class, sl);
	}

	@Override
	public void serviceChanged(ServiceEvent oldServiceEvent,
			ServiceEvent newServiceEvent) {
		// Only a type change moves the service; other edits are just passed on.
		if (oldServiceEvent.getService().getType() != newServiceEvent
				.getService().getType()) {

			Service.Type oldType = oldServiceEvent.getService().getType();
			LinkedList<ServiceWithListeners> list = getServicesByType(oldType);
			ServiceWithListeners serv = newServiceEvent.getService();
			// The service is appended at the end of its new list, so it loses its old position;
			// for example, index 0 under the old type becomes the last index under the new one.
			list.remove(serv);
			getServicesByType(newServiceEvent.getService().getType()).addLast(
					serv);
		}

		for (ServicesProvidedListener sl : getServicesProvidedListeners())
			sl.serviceChanged(oldServiceEvent, newServiceEvent);
	}

}
