package zenbevio;

import java.util.logging.Logger;

/** * The activator class of the zenbevio plug-in
 */
public class Activator {

	/**
	 * Logger shared by the zenbevio compiler.
	 */
	public static Logger LOGGER = Logger.getLogger("zenbevio");

}
