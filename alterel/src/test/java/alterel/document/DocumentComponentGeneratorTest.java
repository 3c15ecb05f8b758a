/*
 * Tests the DocumentComponentGenerator command line end to end. Each test builds a component
 * folder in a temporary folder, runs main in this JVM or in a child JVM, and checks the classes
 * compiled under bin. One test starts an OSGi framework, starts the world component's activator
 * and opens a world file. Another checks that a facade whose parent is the user's class forwards
 * an input to that class and turns its output into an event. The rest check the printed exception
 * of a failed step, and the usage and errors for bad options. The thread's context class loader is
 * swapped around steps that load generated classes and restored in a finally block.
 */
package alterel.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.PropertyMap;
import inria.smarttools.document.LogicalDocumentContainer;
import inria.smarttools.dynamic.STUtilities;
import inria.smarttools.generator.AbstractGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.w3c.dom.Element;

/** A document component generated and compiled from its folder, as the command line does it. */
public class DocumentComponentGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A relative path, so the tests expect to run from the module folder next to the world module.
	 */
	private static final Path WORLD = Paths.get("../world/src/main");

	private static void write(File dir, String name, String text) throws Exception {
		// Parent folders are made first, so names such as src/note/Note.java or parsers/p.jj can
		// be written.
		File f = new File(dir, name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Runs the command line on the folder, its classes bin, and loads them with the context. */
	private static URLClassLoader generate(File dir) throws Exception {
		// main may change the context class loader, so it is restored whatever happens; the
		// returned loader reads bin with the test's loader as parent, so shared types such as
		// LogicalDocumentContainer are the same classes on both sides.
		Thread thread = Thread.currentThread();
		ClassLoader context = thread.getContextClassLoader();
		String bin = new File(dir, "bin").getPath();
		try {
			DocumentComponentGenerator.main(new String[] { "-componentDir", dir.getPath(),
					"-classpath", bin });
		} finally {
			thread.setContextClassLoader(context);
		}
		return new URLClassLoader(new URL[] { new File(bin).toURI().toURL() },
				DocumentComponentGeneratorTest.class.getClassLoader());
	}

	/** The folder of the world component, as the README makes it. */
	private File world() throws Exception {
		File dir = tmp.newFolder();
		Path resources = WORLD.resolve("resources/world/resources");
		Files.copy(resources.resolve("world.cdml"), dir.toPath().resolve("world.cdml"));
		Files.copy(resources.resolve("world.absynt"), dir.toPath().resolve("world.absynt"));
		new File(dir, "zenbevio").mkdir();
		Files.copy(resources.resolve("world.zenbevio"), dir.toPath().resolve(
				"zenbevio/world.zenbevio"));
		// The profile declares a visitor Print with a StringBuilder parameter, which is why
		// TraversalPrintWorldVisitor is expected below.
		write(dir, "print.xprofile", "visitor Print\nparameter java.lang.StringBuilder\n");
		return dir;
	}

	@Test
	public void theWorldComponentIsGeneratedAndCompiled() throws Exception {
		File dir = world();
		URLClassLoader classes = generate(dir);
		// the component project holds its activator
		File activator = new File(dir, "src/world/Activator.java");
		activator.getParentFile().mkdirs();
		Files.copy(WORLD.resolve("java/world/Activator.java"), activator.toPath());
		// The activator is compiled into the same bin after generation, so the loader returned by
		// generate can load it too.
		AbstractGenerator.compile(Collections.singletonList(activator), "", new File(dir, "bin")
				.getPath(), "");
		// Names without a slash are classes: parsers.WorldParser becomes
		// bin/world/parsers/WorldParser.class. Names with a slash are resources whose extension
		// the dot replacement would turn into a folder, so it is put back: resources/world-bml.xsl
		// becomes resources/world-bml/xsl, then resources/world-bml.xsl again.
		for (String c : new String[] { "parsers.WorldParser", "visitors.TraversalPrintWorldVisitor",
				"resources/world-bml.xsl", "resources/World-styles.css", "resources/world.dtd" })
			assertTrue(c, new File(dir, "bin/world/" + c.replace('.', '/').replace("/xsl", ".xsl")
					.replace("/css", ".css").replace("/dtd", ".dtd") + (c.contains("/") ? ""
					: ".class")).isFile());

		Map<String, String> config = new HashMap<String, String>();
		config.put("org.osgi.framework.storage", tmp.newFolder("osgi").getPath());
		// The framework is the first FrameworkFactory found on the classpath, with its storage in
		// a fresh folder, so runs do not share cached bundles.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
				.newFramework(config);
		framework.start();
		Thread thread = Thread.currentThread();
		ClassLoader context = thread.getContextClassLoader();
		// Components created while the context loader points at bin come from bin, which the class
		// loader assertion below checks.
		thread.setContextClassLoader(classes);
		try {
			BundleContext osgi = framework.getBundleContext();
			((BundleActivator) classes.loadClass("world.Activator").getConstructor().newInstance())
					.start(osgi);
			LogicalDocumentContainer c = (LogicalDocumentContainer) STUtilities.createComponent(
					osgi, "world", "a.world");
			assertEquals(classes, c.getClass().getClassLoader());
			c.setProperty("urlToSource", new File("../world/src/test/resources/world/valid.world")
					.toURI().toString());
			// Running the container opens the valid world file; its root is world with four child
			// nodes.
			c.run();
			Element root = c.getFacade().getDocument().getDocumentElement();
			assertEquals("world", root.getNodeName());
			assertEquals(4, root.getChildNodes().getLength());
		} finally {
			// The context loader is restored before the framework is stopped, and stopping waits
			// at most 10000 ms.
			thread.setContextClassLoader(context);
			framework.stop();
			framework.waitForStop(10000);
		}
	}

	/** Runs the command line on the folder in a JVM of its own, and gives what it prints. */
	private static String run(File dir) throws Exception {
		// The child JVM uses this JVM's java binary and classpath, with stderr merged into stdout;
		// the output is read to its end before waiting for the exit code.
		Process generator = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin",
				"java").toString(), "-cp", System.getProperty("java.class.path"),
				DocumentComponentGenerator.class.getName(), "-componentDir", dir.getPath(),
				"-classpath", new File(dir, "bin").getPath()).redirectErrorStream(true).start();
		String out = new String(generator.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The command line exits with 0 even when a step fails, so failure shows only in the
		// output: THROW present and no completion line.
		assertEquals(out, 0, generator.waitFor());
		assertTrue(out, out.contains("THROW"));
		assertFalse(out, out.contains("==> Generation Complete !"));
		return out;
	}

	@Test
	public void theCommandLinePrintsTheExceptionOfAFailedStepAndNoCompletion() throws Exception {
		File dir = world();
		Path zenbevio = dir.toPath().resolve("zenbevio/world.zenbevio");
		// the rule of the operator item deleted
		Files.write(zenbevio, new String(Files.readAllBytes(zenbevio), StandardCharsets.UTF_8)
				.replace("item() : \"item\" ;", "").getBytes(StandardCharsets.UTF_8));
		String out = run(dir);
		// Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
		// counts the occurrences, e.g. one header gives two pieces, proving the Zenbevio step ran
		// once.
		assertTrue(out, out.contains("at alterel.document.DocumentComponentGenerator.compileZenbevio"));
		assertEquals(out, 1, out.split("Zenbevio generation >", -1).length - 1);

		// a grammar of the user that JavaCC rejects
		dir = world();
		// The grammar holds only PARSER_BEGIN(P), which JavaCC refuses.
		write(dir, "parsers/p.jj", "PARSER_BEGIN(P)\n");
		assertTrue(run(dir).contains("org.javacc.parser.ParseException"));

		// a visitor profile whose visitor has no name
		dir = world();
		write(dir, "bad.xprofile", "visitor\n");
		assertTrue(run(dir).contains("visitor V, parameter P or return name R expected"));
	}

	@Test
	public void theContainerHandsTheInputsToTheUsersClassAndTheOutputsAreEvents() throws Exception {
		File dir = tmp.newFolder("note");
		write(dir, "note.cdml", "<component name=\"note\" extends=\"abstractContainer\" ns=\"note\">"
				+ "<containerclass name=\"NoteContainer\"/><facadeclass name=\"NoteFacade\" "
				+ "userclassname=\"Note\"/><input name=\"input\" method=\"input\"><attribute "
				+ "name=\"parameter\" javatype=\"java.lang.String\"/></input><output name=\"output\" "
				+ "method=\"output\"><attribute name=\"parameter\" javatype=\"java.lang.String\"/>"
				+ "</output></component>");
		write(dir, "note.absynt", "type Note = note\ntop Note\noperator note text\n");
		// The user's class calls the one-argument output, which the generated facade implements by
		// calling output(null, ...).
		write(dir, "src/note/Note.java", "package note;\npublic abstract class Note extends "
				+ "inria.smarttools.document.LogicalDocumentImpl {\n"
				+ "  public void input(String expeditor, String parameter) {\n"
				+ "    output(expeditor + \": \" + parameter);\n  }\n"
				+ "  public abstract void output(String parameter);\n"
				+ "  public abstract void output(String destination, String parameter);\n}\n");
		// Note is compiled into bin before generation, so the facade, whose parent is the user's
		// class, can compile against it.
		AbstractGenerator.compile(Collections.singletonList(new File(dir, "src/note/Note.java")),
				"", new File(dir, "bin").getPath(), "");
		URLClassLoader classes = generate(dir);

		Thread thread = Thread.currentThread();
		ClassLoader context = thread.getContextClassLoader();
		thread.setContextClassLoader(classes);
		ContainerProxy c;
		try {
			c = (ContainerProxy) classes.loadClass("note.NoteContainer").getConstructor(String.class,
					String.class).newInstance("n", "/note/resources/note.cdml");
		} finally {
			thread.setContextClassLoader(context);
		}
		List<EventObject> events = new ArrayList<EventObject>();
		Object facade = ((LogicalDocumentContainer) c).getFacade();
		@SuppressWarnings("unchecked")
		List<Consumer<EventObject>> listeners = (List<Consumer<EventObject>>) facade.getClass()
				.getField("outputListeners").get(facade);
		listeners.add(events::add);
		PropertyMap parameters = new PropertyMap();
		parameters.put("parameter", "hello");
		// The input runs through the facade's super.input to Note.input, which calls output("me:
		// hello"), then output(null, "me: hello"), which builds OutputEvent with a null
		// destination.
		c.receive("input", null, "me", null, parameters);
		EventObject e = events.get(0);
		assertEquals("note.OutputEvent", e.getClass().getName());
		assertEquals("me: hello", e.getClass().getField("parameter").get(e));
		assertEquals(null, e.getClass().getField("destination").get(e));
		assertTrue(classes.loadClass("note.NoteFacadeInterface").isInstance(facade));
	}

	@Test
	public void theUsageAndTheErrorsNameTheOptions() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.err is captured with autoflush in UTF-8 and restored in finally.
		System.setErr(new PrintStream(out, true, "UTF-8"));
		try {
			// The first call lacks -classpath, so the usage lines come first, then the error. The
			// second call names -cp and its value bin as unknown options, then gives the same
			// error, with no usage lines between them.
			DocumentComponentGenerator.main(new String[] { "-componentDir", "world" });
			DocumentComponentGenerator.main(new String[] { "-componentDir", "world", "-cp", "bin" });
		} finally {
			System.setErr(err);
		}
		String[] lines = out.toString("UTF-8").split("\n");
		assertEquals("alterel.document.DocumentComponentGenerator ", lines[0]);
		assertTrue(lines[2], lines[2].contains("-componentDir <path>"));
		assertTrue(lines[3], lines[3].contains("-classpath"));
		String error = "Error on argument value : We must have both -componentDir and -classpath options";
		assertEquals(error, lines[4]);
		assertEquals("Unknown option -cp", lines[5]);
		assertEquals("Unknown option bin", lines[6]);
		assertEquals(error, lines[7]);
	}
}
