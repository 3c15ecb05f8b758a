/*
 * Adds add and remove callbacks to the change callback inherited from ServiceListener.
 */
package newcomponent.projects.component;

public interface ServicesProvidedListener extends ServiceListener {
	public void serviceAdded(ServiceEvent se);

	public void serviceRemoved(ServiceEvent se);
}
