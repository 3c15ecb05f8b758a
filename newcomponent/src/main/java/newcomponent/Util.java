/*
 * Finds where an Eclipse bundle or the Eclipse installation lives, using the bundle's location
 * string and the osgi.install.area system property.
 */
package newcomponent;

import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class Util {
	

	public static String lastComponent(String name, String sep) {
		int indice = name.lastIndexOf(sep);
		if (indice >= 0) {
			return name.substring(indice + 1);
		} else {
			return name;
		}
	}

	public static String getLocation(String name) {
	    Bundle bundle = Platform.getBundle(name);
	    String path=bundle.getLocation();
	    System.out.println(path);
	    // Keeps only the text after the last '@' of the bundle location; a location without '@'
	    // comes back whole.
	    return lastComponent(path,"@");
	  
	  }
	
	public static String getEclipseDirInstall() {
		Properties props = System.getProperties();
		return (String)props.get("osgi.install.area");
	}
}
