package inria.smarttools.dynamic;

import java.util.HashMap;
import java.util.Map;

/** The component that handles the documents of each extension. */
public class DocumentExtensionsRegistry {

	private static final DocumentExtensionsRegistry instance = new DocumentExtensionsRegistry();

	private final Map<String, String> components = new HashMap<String, String>();

	private DocumentExtensionsRegistry() {
	}

	public static DocumentExtensionsRegistry getInstance() {
		return instance;
	}

	public synchronized void registerExtension(String extension, String componentName) {
		components.put(extension, componentName);
	}

	public synchronized void removeExtension(String extension) {
		components.remove(extension);
	}

	/** The component of the extension, or null. */
	public synchronized String getComponentName(String extension) {
		return components.get(extension);
	}
}
