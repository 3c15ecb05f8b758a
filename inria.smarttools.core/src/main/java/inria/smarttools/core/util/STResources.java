package inria.smarttools.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Configuration properties of the framework: a system property of the same name wins over the
 * value in smarttools.properties; an unknown key gives the empty string.
 */
public final class STResources {

	private static final Properties defaults = new Properties();

	static {
		try (InputStream in = STResources.class.getResourceAsStream("smarttools.properties")) {
			if (in != null)
				defaults.load(in);
		} catch (IOException e) {
			// no defaults: every key falls back to the empty string
		}
	}

	private STResources() {
	}

	public static String getProperty(String key) {
		return System.getProperty(key, defaults.getProperty(key, ""));
	}
}
