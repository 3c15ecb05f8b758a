package alterel;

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

	public void start(BundleContext context) throws Exception {
		Activator.context = context;
	}

	public void stop(BundleContext context) throws Exception {
		Activator.context = null;
	}
}
