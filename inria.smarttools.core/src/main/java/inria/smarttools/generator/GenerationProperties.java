package inria.smarttools.generator;

import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.AstDocumentType;

import java.io.File;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * What a component generation works on: the folders and names derived from the component folder
 * and its .cdml, and the state the generators hand on to each other (the doc type, the current
 * parsers folder and namespace).
 * <p>
 * The .cdml is the first one in the component folder, else in its src folder; the folder that
 * holds it is the user resources folder (the .absynt, the .xprofile files, zenbevio/). The
 * generated sources go to generate/src, the generated resources to generate/resources, the
 * classes to bin.
 */
public class GenerationProperties {

	private final String componentDirectory;

	private final String classpath;

	private final File cdml;

	private final String componentName;

	private final String namespace;

	private final String facadeClassname;

	private final String userFacadeClassname;

	private AstDocumentType doctype;

	private String currentParsersDirectory;

	private String currentNamespace;

	/**
	 * @param componentDir the component folder
	 * @param classPath the class path the generated sources compile against
	 * @param create true when the component is being created, not generated from its files
	 */
	public GenerationProperties(String componentDir, String classPath, boolean create)
			throws GeneratorException {
		componentDirectory = new File(componentDir).getAbsolutePath();
		classpath = classPath;
		File found = findCdml(new File(componentDirectory), false);
		if (found == null)
			found = findCdml(new File(componentDirectory, "src"), true);
		if (found == null)
			throw new GeneratorException("no .cdml file in " + componentDirectory);
		cdml = found;
		try {
			Element component = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(cdml).getDocumentElement();
			componentName = component.getAttribute("name");
			namespace = component.hasAttribute("ns") ? component.getAttribute("ns")
					: componentName;
			Element facade = (Element) component.getElementsByTagName("facadeclass").item(0);
			facadeClassname = facade == null ? null : facade.getAttribute("name");
			userFacadeClassname = facade == null || facade.getAttribute("userclassname").isEmpty()
					? null : facade.getAttribute("userclassname");
		} catch (Exception e) {
			throw new GeneratorException(e);
		}
	}

	/** The first .cdml file of the folder, else of its subfolders when deep, in name order. */
	private static File findCdml(File dir, boolean deep) {
		File[] files = dir.listFiles();
		if (files == null)
			return null;
		Arrays.sort(files);
		for (File f : files)
			if (f.isFile() && f.getName().endsWith(".cdml"))
				return f;
		for (File f : files) {
			File res = deep && f.isDirectory() ? findCdml(f, true) : null;
			if (res != null)
				return res;
		}
		return null;
	}

	/** The .cdml file of the component. */
	public String getResourceFilename() {
		return cdml.getPath();
	}

	public String getClasspath() {
		return classpath;
	}

	/** The folder of the .cdml, which holds the component's own resources. */
	public String getUserResourcesDirectory() {
		return cdml.getParent();
	}

	/** The abstract syntax of the component: the .absynt named as its .cdml. */
	public String getAbsyntFilePath() {
		String name = cdml.getName();
		return new File(cdml.getParentFile(), name.substring(0, name.length() - ".cdml".length())
				+ ".absynt").getPath();
	}

	public String getSourcesOutputDirectory() {
		return componentDirectory + File.separator + "generate" + File.separator + "src";
	}

	public String getResourcesOutputDirectory() {
		return componentDirectory + File.separator + "generate" + File.separator + "resources";
	}

	public String getClassesOutputDirectory() {
		return componentDirectory + File.separator + "bin";
	}

	/** Where the parsers of the component are generated: the package parsers of the component. */
	public String getOutputParsersDirectory() {
		return getSourcesOutputDirectory() + File.separator
				+ componentName.replace('.', File.separatorChar) + File.separator + "parsers";
	}

	/** Where the user puts grammars of the component. */
	public String getUserParsersDirectory() {
		return getUserResourcesDirectory() + File.separator + "parsers";
	}

	/** The folder of grammars the parser generators work on. */
	public String getCurrentParsersDirectory() {
		return currentParsersDirectory;
	}

	public void setCurrentParsersDirectory(String dir) {
		currentParsersDirectory = dir;
	}

	/** The facade class named by the .cdml. */
	public String getFacadeClassname() {
		return facadeClassname;
	}

	/** The user's class that the facade extends, or null when there is none. */
	public String getUserFacadeClassname() {
		return userFacadeClassname;
	}

	/** The Java package of the container: the namespace of the .cdml. */
	public String getContainerNamespace() {
		return namespace;
	}

	/** The Java package the next generator writes into. */
	public String getCurrentNamespace() {
		return currentNamespace;
	}

	public void setCurrentNamespace(String ns) {
		currentNamespace = ns;
	}

	/** The doc type of the component, once read from its abstract syntax. */
	public AstDocumentType getDoctype() {
		return doctype;
	}

	public void setDoctype(AstDocumentType doctype) {
		this.doctype = doctype;
	}
}
