/*
 * Loads a component description from XML. process clears the service lists and reads the resource,
 * and read first recurses into the parent named by extends. The parent's values are therefore
 * written first: the child's name and classes overwrite them, and its services are appended after
 * the parent's. The getters hand out the resulting fields and the live lists.
 */
package inria.smarttools.core.component;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads a .cdml resource through the class loader it is given. A description that extends the
 * component p first takes p's, the resource /p/resources/p.cdml (dots of p as folders); its own
 * name and classes then replace p's, and its inputs and outputs follow p's.
 */
public class ComponentDescriptionImpl implements ComponentDescription {

	private String resourceFilename;

	private ClassLoader classLoader;

	private String componentName;

	private String containerClassName;

	private String facadeClassName;

	private String userClassName;

	private final List<Service> inputs = new ArrayList<Service>();

	private final List<Service> outputs = new ArrayList<Service>();

	public void setResourceFilename(String resourceFilename) {
		this.resourceFilename = resourceFilename;
	}

	public void setClassLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	public void process() throws IOException {
		inputs.clear();
		outputs.clear();
		read(resourceFilename);
	}

	private void read(String resource) throws IOException {
		// Class loaders take resource names without a leading slash.
		Element component = load(resource.startsWith("/") ? resource.substring(1) : resource);
		String parent = component.getAttribute("extends");
		// For extends="a.b" the parent is a/b/resources/a.b.cdml, read before this element so that
		// its services come first.
		if (parent.length() > 0)
			read(parent.replace('.', '/') + "/resources/" + parent + ".cdml");
		componentName = component.getAttribute("name");
		// With ns "graph" and name "X" a class name becomes graph.X; an empty or absent ns leaves
		// names as they are.
		String ns = component.getAttribute("ns");
		for (Node n = component.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element e = (Element) n;
			String name = e.getAttribute("name");
			if (e.getTagName().equals("containerclass"))
				containerClassName = ns.length() == 0 ? name : ns + "." + name;
			else if (e.getTagName().equals("facadeclass")) {
				facadeClassName = ns.length() == 0 ? name : ns + "." + name;
				String user = e.getAttribute("userclassname");
				// An absent or empty userclassname gives null.
				userClassName = user.length() == 0 ? null : ns.length() == 0 ? user : ns + "." + user;
			} else if (e.getTagName().equals("input") || e.getTagName().equals("output")) {
				// Each element child adds its name and javatype, with missing attributes giving
				// empty strings; a repeated name keeps its first position and takes the last type.
				Service s = new Service(name, e.getAttribute("method"));
				for (Node a = e.getFirstChild(); a != null; a = a.getNextSibling())
					if (a instanceof Element)
						s.attributes.put(((Element) a).getAttribute("name"), ((Element) a)
								.getAttribute("javatype"));
				(e.getTagName().equals("input") ? inputs : outputs).add(s);
			}
		}
	}

	/** The description of the framework's own components lies with the framework. */
	private Element load(String resource) throws IOException {
		// The component's own loader is tried first, then the one that loaded this class.
		InputStream in = classLoader.getResourceAsStream(resource);
		if (in == null)
			in = ComponentDescriptionImpl.class.getClassLoader().getResourceAsStream(resource);
		if (in == null)
			throw new FileNotFoundException("component description /" + resource);
		// The stream is closed whether parsing succeeds or fails.
		try (InputStream stream = in) {
			return DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(stream)
					.getDocumentElement();
		} catch (ParserConfigurationException | SAXException e) {
			// Parser failures come out as IOException naming the resource.
			throw new IOException("component description /" + resource + ": " + e.getMessage(), e);
		}
	}

	public String getComponentName() {
		return componentName;
	}

	public String getContainerClassName() {
		return containerClassName;
	}

	public String getFacadeClassName() {
		return facadeClassName;
	}

	/** The qualified name of the user's class that the facade extends, or null. */
	public String getUserClassName() {
		return userClassName;
	}

	public List<Service> getInputs() {
		// The live list, not a copy: process and dispose clear it.
		return inputs;
	}

	public List<Service> getOutputs() {
		return outputs;
	}

	public void dispose() {
		inputs.clear();
		outputs.clear();
		// After this, process needs setClassLoader again, since load reads through classLoader.
		classLoader = null;
	}
}
