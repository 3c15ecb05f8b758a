package inria.smarttools.generator;

import inria.smarttools.core.component.ComponentDescriptionImpl;
import inria.smarttools.core.util.StringUtil;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.AstDocumentType;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The settings of a component's generation: the folders and names derived from the component
 * folder and its .cdml, where its generated files go, and the state the generators hand on to
 * each other (the doc type, the current parsers folder and namespace).
 * <p>
 * The .cdml is the first one in the component folder, else in its src folder; the folder that
 * holds it is the user resources folder (the .absynt, the .xprofile files, zenbevio/). The
 * generated sources go to generate/src, the generated resources to generate/resources, the
 * classes to bin.
 */
public class GenerationProperties {

	private String componentDirectory;

	private String classpath;

	private File cdml;

	private ComponentDescriptionImpl description;

	private String outputParsersDirectory;

	private String resourcesOutputDirectory;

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
		cdml = findCdml(new File(componentDirectory), false);
		if (cdml == null)
			cdml = findCdml(new File(componentDirectory, "src"), true);
		if (cdml == null)
			throw new GeneratorException("no .cdml file in " + componentDirectory);
		// the .cdml among the resources of its folder and of the class path, where the
		// descriptions it extends are
		List<URL> urls = new ArrayList<URL>();
		description = new ComponentDescriptionImpl();
		try {
			urls.add(cdml.getParentFile().toURI().toURL());
			for (String entry : classPath.split(File.pathSeparator))
				urls.add(new File(entry).toURI().toURL());
			description.setClassLoader(new URLClassLoader(urls.toArray(new URL[urls.size()]),
					GenerationProperties.class.getClassLoader()));
			description.setResourceFilename(cdml.getName());
			description.process();
		} catch (IOException e) {
			throw new GeneratorException(e);
		}
		outputParsersDirectory = getSourcesOutputDirectory() + File.separator
				+ description.getComponentName().replace('.', File.separatorChar) + File.separator
				+ "parsers";
		resourcesOutputDirectory = componentDirectory + File.separator + "generate"
				+ File.separator + "resources";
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

	/** The description read from the .cdml: the component's names, inputs and outputs. */
	public ComponentDescriptionImpl getComponentDescription() {
		return description;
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

	/** Where the component's resources are written: its DTD, style sheets, transformations. */
	public String getResourcesOutputDirectory() {
		return resourcesOutputDirectory;
	}

	public String getClassesOutputDirectory() {
		return componentDirectory + File.separator + "bin";
	}

	/**
	 * Where the parsers of the component are generated, the package parsers of the component,
	 * and where its parser grammars are written, for the parser generators to read.
	 */
	public String getOutputParsersDirectory() {
		return outputParsersDirectory;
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

	/** The qualified name of the facade class of the .cdml. */
	public String getFacadeClassname() {
		return description.getFacadeClassName();
	}

	/** The qualified name of the user's class that the facade extends, or null. */
	public String getUserFacadeClassname() {
		return description.getUserClassName();
	}

	/** The Java package of the container, the namespace of the .cdml. */
	public String getContainerNamespace() {
		return StringUtil.removelastComponent(description.getContainerClassName());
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
