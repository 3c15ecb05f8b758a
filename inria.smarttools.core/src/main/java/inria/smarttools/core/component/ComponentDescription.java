package inria.smarttools.core.component;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The description of a component, read from its .cdml resource and those it extends. */
public interface ComponentDescription {

	/** An input or output of a component: its message, the facade method and its attributes. */
	class Service {
		public final String name;

		public final String method;

		/** Attribute name to Java type, in declaration order. */
		public final Map<String, String> attributes = new LinkedHashMap<String, String>();

		public Service(String name, String method) {
			this.name = name;
			this.method = method;
		}
	}

	void setResourceFilename(String resourceFilename);

	void setClassLoader(ClassLoader classLoader);

	/** Reads the description. */
	void process() throws IOException;

	String getComponentName();

	/** The qualified names of the container and facade classes. */
	String getContainerClassName();

	String getFacadeClassName();

	/** The inputs, the inherited ones first. */
	List<Service> getInputs();

	/** The outputs, the inherited ones first. */
	List<Service> getOutputs();

	void dispose();
}
