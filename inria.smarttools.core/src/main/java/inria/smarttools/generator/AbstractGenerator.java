package inria.smarttools.generator;

import inria.smarttools.core.util.StringUtil;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * A generator of a component: generate() writes files from the doc type of the generation
 * properties, compile() compiles the Java sources it wrote.
 */
public abstract class AbstractGenerator {

	private final GenerationProperties properties;

	/** The Java sources written by this generator. */
	private final List<File> sources = new ArrayList<File>();

	protected AbstractGenerator(GenerationProperties properties) {
		this.properties = properties;
	}

	public GenerationProperties getGenerationProperties() {
		return properties;
	}

	public abstract void generate() throws GeneratorException;

	/** Compiles what generate() wrote into the classes output folder. */
	public void compile() throws GeneratorException {
		compile(properties.getClassesOutputDirectory());
	}

	public void compile(String classesDir) throws GeneratorException {
		compile(sources, properties.getSourcesOutputDirectory(), classesDir, properties
				.getClasspath());
	}

	/** Writes the file root/pkg/fileName, and keeps it for compile() when it is a Java source. */
	protected File write(String root, String pkg, String fileName, CharSequence text)
			throws GeneratorException {
		File f = writeFile(root, pkg, fileName, text);
		if (fileName.endsWith(".java"))
			sources.add(f);
		return f;
	}

	/** Keeps for compile() the Java sources of the folder, such as those a tool wrote there. */
	protected void addSources(String dir) {
		File[] files = new File(dir).listFiles((d, n) -> n.endsWith(".java"));
		if (files != null)
			sources.addAll(Arrays.asList(files));
	}

	public static File writeFile(String root, String pkg, String fileName, CharSequence text)
			throws GeneratorException {
		File f = new File(new File(root, pkg.replace('.', File.separatorChar)), fileName);
		try {
			Files.createDirectories(f.getParentFile().toPath());
			Files.write(f.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new GeneratorException(e);
		}
		return f;
	}

	/**
	 * Compiles the sources into classesDir, against the other sources of sourcesDir (those not
	 * compiled yet), classesDir, the class path given and the one this generator runs with.
	 */
	public static void compile(List<File> sources, String sourcesDir, String classesDir,
			String classpath) throws GeneratorException {
		if (sources.isEmpty())
			return;
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		new File(classesDir).mkdirs();
		StringWriter out = new StringWriter();
		List<String> options = Arrays.asList("-d", classesDir, "-nowarn", "-proc:none",
				"-encoding", "UTF-8", "-sourcepath", sourcesDir, "-classpath", classesDir
						+ File.pathSeparator + classpath + File.pathSeparator
						+ System.getProperty("java.class.path"));
		try (StandardJavaFileManager files = javac.getStandardFileManager(null, null,
				StandardCharsets.UTF_8)) {
			if (!javac.getTask(out, files, null, options, null,
					files.getJavaFileObjectsFromFiles(sources)).call())
				throw new GeneratorException("compilation failed:\n" + out);
		} catch (IOException e) {
			throw new GeneratorException(e);
		}
	}

	// -------------------- names of the generated code ---------------

	protected AstDocumentType doctype() {
		return properties.getDoctype();
	}

	/** The package of the formalism, e.g. world. */
	protected String pkg() {
		return doctype().getFullQualifiedName();
	}

	/** The capitalized short name of the formalism, e.g. World. */
	protected String name() {
		return StringUtil.capitalize(doctype().getShortName());
	}

	/** The operators of the doc type, its meta operators left out. */
	protected List<Operator> operators() {
		List<Operator> res = new ArrayList<Operator>();
		for (Iterator<Operator> i = doctype().getOperators(); i.hasNext();) {
			Operator op = i.next();
			if (!op.getName().startsWith("meta_"))
				res.add(op);
		}
		return res;
	}

	/** The operators inserted into the type, its meta operator left out. */
	protected static List<Operator> operators(Type t) {
		List<Operator> res = new ArrayList<Operator>();
		for (Operator op : t.getOperators())
			if (!op.getName().startsWith("meta_"))
				res.add(op);
		return res;
	}

	/** The operators that may stand for t: its own, then those of the types it includes. */
	protected static List<Operator> members(Type t) {
		List<Operator> res = operators(t);
		for (Type included : t.getTypes())
			for (Operator op : members(included))
				if (!res.contains(op))
					res.add(op);
		return res;
	}

	protected List<Type> types() {
		List<Type> res = new ArrayList<Type>();
		for (Iterator<Type> i = doctype().getTypes(); i.hasNext();)
			res.add(i.next());
		return res;
	}

	/** The node interface of an operator, e.g. ConnectToNode. */
	protected static String node(Operator op) {
		return StringUtil.capitalize(op.getName()) + "Node";
	}

	/** The capitalized name of child i of the operator, numbered from 1. */
	protected static String child(Operator op, int i) {
		return StringUtil.capitalize(op.getNameOfTheIthChild(i));
	}

	/** The capitalized attribute name. */
	protected static String attr(String name) {
		return StringUtil.capitalize(name);
	}

	/** Import lines, sorted, a blank line between the groups of each first package name. */
	protected static String imports(Collection<String> classes) {
		StringBuilder b = new StringBuilder();
		String group = null;
		for (String c : new TreeSet<String>(classes)) {
			String first = c.substring(0, c.indexOf('.'));
			if (group != null && !group.equals(first))
				b.append('\n');
			group = first;
			b.append("import ").append(c).append(";\n");
		}
		return b.toString();
	}
}
