/*
 * Looks up wizard texts by key in one resource bundle, returning a marked placeholder that names
 * the key when the bundle has no entry for it.
 */
package newcomponent;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilResources {
	private static String RESOURCE_BUNDLE = "inria.smarttools.wizard.STWizard";
	
	public static String getProperty(String key) {
		ResourceBundle bundle = getResource();
		try {
		    return bundle != null ? bundle.getString(key) : key;		
		} catch (MissingResourceException e) {
			return "!Missing Key into STWizard.properties:" + key + "!";
		}
	}
	
	static ResourceBundle getResource(){
		return ResourceBundle.getBundle(RESOURCE_BUNDLE);
	}
}
