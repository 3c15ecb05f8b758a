package alterel;

import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator class of the alterel plug-in: the generate action's jobs name their status after
 * its bundle.
 */
public class Activator implements BundleActivator {

	/**
	 * The context of the running bundle; null outside the platform.
	 */
	public static BundleContext context;

	/**
	 * Logger shared by the generators.
	 */
	public static Logger LOGGER = Logger.getLogger("alterel");

	// Prints every record logged here, at every level, once: the failures of the generation steps
	// are logged at FINER.
	static {
		ConsoleHandler console = new ConsoleHandler();
		console.setLevel(Level.ALL);
		LOGGER.addHandler(console);
		LOGGER.setLevel(Level.ALL);
		LOGGER.setUseParentHandlers(false);
	}

	public void start(BundleContext context) throws Exception {
		Activator.context = context;
	}

	public void stop(BundleContext context) throws Exception {
		Activator.context = null;
	}
}
