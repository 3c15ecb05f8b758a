/*
 * Activator filled in by STTemplate. createComponent builds the container from the plug-in's CDML
 * resource, registers it, then returns it.
 */
package $packageName$;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.STGenericActivator;

public class Activator extends STGenericActivator {

	public Activator() {
		resourceFileName = "/$packagePath$/resources/$pluginId$.cdml";
		bundleName = "$pluginId$";
	}

	@Override
	public Container createComponent(final String componentId) {
		final $className$Container container = new $className$Container(
				componentId, resourceFileName);
		registerContainer(container);
		return container;
	}

}
