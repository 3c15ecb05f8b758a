package inria.smarttools.generator;

/**
 * The settings of a component's generation: where its generated files go.
 */
public class GenerationProperties {

	private String outputParsersDirectory;

	private String resourcesOutputDirectory;

	/** Where the parser grammars are written, for the parser generators to read. */
	public String getOutputParsersDirectory() {
		return outputParsersDirectory;
	}

	public void setOutputParsersDirectory(String outputParsersDirectory) {
		this.outputParsersDirectory = outputParsersDirectory;
	}

	/** Where the component's resources are written: style sheets, transformations. */
	public String getResourcesOutputDirectory() {
		return resourcesOutputDirectory;
	}

	public void setResourcesOutputDirectory(String resourcesOutputDirectory) {
		this.resourcesOutputDirectory = resourcesOutputDirectory;
	}
}
