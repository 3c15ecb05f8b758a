/*
 * Checks that an abstract syntax turned into a doc type by AbsyntFacade gives the same
 * document-side classes as the world component's own compiled ones. generate builds a temporary
 * world component folder holding a .cdml and the .absynt, runs the facade's generate and then
 * getDoctype, and stores the loaded doc type in the generation properties, where the tree
 * generators read it. The first test compares both class sets by name and public surface, then
 * parses one valid world document with each parser and compares the trees. The second test checks
 * the position and text of the error for a child of an undeclared type.
 */
package absynt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import absynt.AbsyntException;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.tree.NodesGenerator;
import inria.smarttools.generator.tree.TypedDocumentGenerator;
import inria.smarttools.generator.tree.VisitorsGenerator;
import inria.smarttools.generator.tree.XMLParserGenerator;
import inria.smarttools.tree.parsers.Parser;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

import world.WorldDocType;
import world.parsers.WorldXMLParser;

/** The doc type and the tree classes generated from an abstract syntax. */
public class AbsyntFacadeTest {

	/**
	 * JUnit gives each test its own fresh folder and deletes it afterwards, so two tests can each
	 * create a world folder without clashing.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A world component folder with this abstract syntax, and its doc type read as alterel does. */
	private GenerationProperties generate(String absynt) throws Exception {
		File dir = tmp.newFolder("world");
		Files.write(new File(dir, "world.cdml").toPath(), ("<component name=\"world\">"
				+ "<containerclass name=\"WorldContainer\"/><facadeclass name=\"WorldFacade\"/>"
				+ "</component>").getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "world.absynt").toPath(), absynt.getBytes(StandardCharsets.UTF_8));
		GenerationProperties properties = new GenerationProperties(dir.getPath(), "", false);
		AbsyntFacade facade = new AbsyntFacade();
		// The "file:" prefix makes a URL that the facade opens with URL.openStream; setUrlToSource
		// also takes the formalism name, world, from the last path segment without ".absynt".
		facade.setUrlToSource("file:" + properties.getAbsyntFilePath());
		facade.setSourcesDir(properties.getSourcesOutputDirectory());
		facade.setClassesDir(properties.getClassesOutputDirectory());
		facade.setResourcesDir(properties.getResourcesOutputDirectory());
		facade.setClassPath(properties.getClasspath());
		// generate has to come first, because getDoctype loads the class that generate compiled
		// into the classes folder.
		facade.generate();
		properties.setDoctype(facade.getDoctype());
		return properties;
	}

	/** The document side classes under root: doc type, document, ast, parsers and visitors. */
	private static Set<String> classes(Path root) throws Exception {
		try (Stream<Path> files = Files.walk(root)) {
			// A relative path becomes a class name by turning both the platform separator and '/'
			// into dots, since a jar's file system always uses '/'; for example
			// world/parsers/WorldXMLParser.class becomes world.parsers.WorldXMLParser once the
			// suffix is cut.
			return files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '.')
					.replace('/', '.'))
					.filter(n -> n.matches("world\\.(WorldDoc|ast\\.|parsers\\.|visitors\\.).*class"))
					.map(n -> n.substring(0, n.length() - ".class".length()))
					.collect(Collectors.toCollection(TreeSet::new));
		}
	}

	/** What the class offers: its kind, its supertypes and its public members. */
	private static String surface(Class<?> c) {
		// A sorted set keeps the surface independent of the order in which reflection returns
		// members, so two loads of the same class compare equal.
		Set<String> res = new TreeSet<String>();
		res.add(Modifier.toString(c.getModifiers()) + " extends " + c.getSuperclass() + " "
				+ Arrays.stream(c.getInterfaces()).map(Class::getName).sorted()
						.collect(Collectors.toList()));
		for (Method m : c.getDeclaredMethods())
			if (Modifier.isPublic(m.getModifiers()))
				res.add(Modifier.toString(m.getModifiers()) + " " + m.getReturnType().getName() + " "
						+ m.getName() + Arrays.toString(m.getParameterTypes()));
		// getConstructors returns only public constructors, which matches the public methods
		// collected above.
		for (Constructor<?> m : c.getConstructors())
			res.add("new" + Arrays.toString(m.getParameterTypes()));
		return String.join("\n", res);
	}

	@Test
	public void worldAbsyntGivesTheClassesOfWorld() throws Exception {
		// The world.absynt resource shipped beside WorldDocType is the input, so the generated
		// classes should match the compiled world classes.
		GenerationProperties properties = generate(new String(WorldDocType.class
				.getResourceAsStream("resources/world.absynt").readAllBytes(),
				StandardCharsets.UTF_8));
		AbstractGenerator[] generators = { new NodesGenerator(properties),
				new TypedDocumentGenerator(properties), new XMLParserGenerator(properties),
				new VisitorsGenerator(properties) };
		for (AbstractGenerator g : generators)
			g.generate();
		for (AbstractGenerator g : generators)
			g.compile();

		// This is the loader made by getDoctype, which searches the classes and resources folders
		// before its parent, so names loaded through it resolve to the newly generated classes.
		ClassLoader generated = properties.getDoctype().getClass().getClassLoader();
		// The world classes may sit in a folder or a jar; a jar is opened as a zip file system and
		// walked from its root.
		Path world = Paths.get(WorldDocType.class.getProtectionDomain().getCodeSource()
				.getLocation().toURI());
		if (Files.isRegularFile(world))
			world = FileSystems.newFileSystem(world, (ClassLoader) null).getPath("/");
		Set<String> names = classes(world);
		assertEquals(names, classes(Paths.get(properties.getClassesOutputDirectory())));
		for (String name : names) {
			Class<?> twin = generated.loadClass(name);
			// A different Class object proves the twin was loaded from the generated classes and
			// not from the test class path.
			assertNotSame(name, Class.forName(name), twin);
			assertEquals(name, surface(Class.forName(name)), surface(twin));
		}

		// The path is relative to the working directory and points into the world module's test
		// resources.
		String valid = new File("../world/src/test/resources/world/valid.world").toURI()
				.toString();
		WorldXMLParser original = new WorldXMLParser();
		original.parse(new InputSource(valid));
		// The context loader is switched to the generated one only around this parse and restored
		// in finally, so the rest of the run sees the original loader.
		Thread thread = Thread.currentThread();
		ClassLoader context = thread.getContextClassLoader();
		thread.setContextClassLoader(generated);
		try {
			Parser parser = (Parser) generated.loadClass("world.parsers.WorldXMLParser")
					.getConstructor().newInstance();
			parser.parse(new InputSource(valid));
			assertEquals(generated, parser.getTree().getClass().getClassLoader());
			assertEquals(original.getTree().toString(), parser.getTree().toString());
		} finally {
			thread.setContextClassLoader(context);
		}
	}

	@Test
	public void anUnknownTypeIsReported() throws Exception {
		try {
			generate("type World = world\ntop World\noperator world(command: Command*)\n");
			fail("a child of an unknown type was taken");
		} catch (AbsyntException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith("world.absynt:3: unknown type Command*"));
		}
	}
}
