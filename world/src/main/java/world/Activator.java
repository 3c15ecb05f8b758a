package world;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.STGenericActivator;

/** * The activator class controls the plug-in life cycle
 */
public class Activator extends STGenericActivator {


	public Activator() {	
		
		// This path must match the one set in WorldPlugin, since both build a WorldContainer from
		// this resource.
		resourceFileName = "/world/resources/world.cdml";
		bundleName = "world";
		
	}

	/**Creates a WorldContainer according to the resource file and registers it.
	 * @return The Container, named after gmlFile.
	 */
	public Container createComponent(String gmlFile) {
		WorldContainer c;
		
		c = new WorldContainer(gmlFile, resourceFileName);
		registerContainer(c);
		
		return c;
	}

}
