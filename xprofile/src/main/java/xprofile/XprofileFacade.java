package xprofile;

import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.tree.VisitorsGenerator;
import inria.smarttools.generator.util.GeneratorException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A visitor profile of a formalism, read from its .xprofile file, and its visitors: the abstract
 * and the traversal visitors AbstractVisitorNameVisitor and TraversalVisitorNameVisitor, whose
 * visits take an argument of the profile's type.
 * <p>
 * The file has one declaration a line; # starts a comment line:
 * <ul>
 * <li>visitor V : the name of the visitor;</li>
 * <li>parameter P : the class of the argument of the visits (Object when not given);</li>
 * <li>return name R : the class that the visits of the type or operator so named return, instead
 * of Object.</li>
 * </ul>
 */
public class XprofileFacade {

	private GenerationProperties properties;

	private String urlToSource;

	private String visitor = "";

	private String parameterType = "Object";

	private final Map<String, String> returnTypes = new HashMap<String, String>();

	public XprofileFacade() {
	}

	/** The generation the visitors belong to, whose doc type they visit. */
	public void setGenerationProperties(GenerationProperties properties) {
		this.properties = properties;
	}

	public void setUrlToSource(String urlToSource) {
		this.urlToSource = urlToSource;
	}

	/** Reads the profile. */
	public void open() throws IOException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				new URL(urlToSource).openStream(), StandardCharsets.UTF_8))) {
			int n = 0;
			for (String line; (line = in.readLine()) != null;) {
				n++;
				String[] words = line.trim().split("\\s+");
				if (words[0].isEmpty() || words[0].startsWith("#"))
					continue;
				if (words[0].equals("visitor") && words.length == 2)
					visitor = words[1];
				else if (words[0].equals("parameter") && words.length == 2)
					parameterType = words[1];
				else if (words[0].equals("return") && words.length == 3)
					returnTypes.put(words[1], words[2]);
				else
					throw new IOException(urlToSource + ":" + n
							+ ": visitor V, parameter P or return name R expected");
			}
		}
	}

	/** Writes the visitors of the profile into srcDir, and compiles them into classesDir. */
	public void generateVisitors(String srcDir, String classesDir) throws GeneratorException {
		VisitorsGenerator generator = new VisitorsGenerator(properties);
		generator.generateVisitors(srcDir, visitor, parameterType, returnTypes);
		generator.compile(classesDir);
	}
}
