/*
 * Declares one callback receiving two ServiceEvent values, named as the old and new service.
 */
package newcomponent.projects.component;

import java.util.EventListener;

public interface ServiceListener extends EventListener {
	public void serviceChanged(final ServiceEvent oldService, final ServiceEvent newService);
}
