package zenbevio;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.STGenericActivator;

import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/** * The activator class of the zenbevio plug-in
 */
public class Activator extends STGenericActivator {

	/**
	 * Logger shared by the zenbevio compiler.
	 */
	public static Logger LOGGER = Logger.getLogger("zenbevio");

	// Prints every record logged here, at every level, once: the failures of the generation steps
	// are logged at FINER.
	static {
		ConsoleHandler console = new ConsoleHandler();
		console.setLevel(Level.ALL);
		LOGGER.addHandler(console);
		LOGGER.setLevel(Level.ALL);
		LOGGER.setUseParentHandlers(false);
	}

	public Activator() {
		// This path must match the one set in ZenbevioPlugin, since both build a
		// ZenbevioContainer from this resource.
		resourceFileName = "/zenbevio/resources/zenbevio.cdml";
		bundleName = "zenbevio";
	}

	/**Creates a ZenbevioContainer according to the resource file and registers it.
	 * @return The Container, named after componentID.
	 */
	public Container createComponent(String componentID) {
		ZenbevioContainer c = new ZenbevioContainer(componentID, resourceFileName);
		registerContainer(c);
		return c;
	}

}
