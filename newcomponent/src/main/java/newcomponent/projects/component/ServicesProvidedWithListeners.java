/*
 * Extends ServicesProvided so that each successful add or remove, once the lists have been
 * updated, is announced to the ServicesProvidedListeners. Events for removals carry the index the
 * service had in its type list. The index is -1 when the service was removed by reference.
 */
package newcomponent.projects.component;

public class ServicesProvidedWithListeners extends ServicesProvided {

	@Override
	public ServiceWithListeners addService(ServiceWithListeners swl) {
		super.addService(swl);
		fireServiceAdded(swl);
		return swl;
	}

	private void fireServiceAdded(ServiceWithListeners s) {
		ServiceEvent se = new ServiceEvent(s);
		for (ServicesProvidedListener sl : getServicesProvidedListeners())
			sl.serviceAdded(se);
	}

	private void fireServiceRemoved(ServiceWithListeners s) {
		// -1 marks a removal made by reference, where no list position was given.
		fireServiceRemoved(s, -1);
	}

	private void fireServiceRemoved(ServiceWithListeners s, int index) {
		ServiceEvent se = new ServiceEvent(s);
		se.setIndex(index);
		for (ServicesProvidedListener sl : getServicesProvidedListeners())
			sl.serviceRemoved(se);
	}

	@Override
	public ServiceWithListeners removeService(Service.Type t, int idx) {
		ServiceWithListeners serv = super.removeService(t, idx);
		// A null result means nothing was removed, so no event is fired.
		if (serv != null) {

			// idx is the position the service had in its type list before it was removed.
			fireServiceRemoved(serv, idx);

			return serv;
		}
		return null;
	}

	@Override
	public ServiceWithListeners removeService(ServiceWithListeners s) {
		ServiceWithListeners serv = super.removeService(s);
		if (serv != null) {

			fireServiceRemoved(s);

			serv.removeServiceListener(this);
			return serv;
		}
		return null;
	}

}
