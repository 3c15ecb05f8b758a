/*
 * Copies the world .cdml and zenbevio description from the world resources into a temporary
 * component folder, and has Zenbevio generate from them. The ANTLR parser generator then writes
 * and compiles the world parser. The test parses a world text with that parser and checks that the
 * result equals the tree the XML parser builds from the same world written as XML.
 */
package inria.smarttools.generator.tree;

import static org.junit.Assert.assertTrue;

import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.tree.TypedDocument;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

import world.WorldDocType;
import world.parsers.WorldXMLParser;
import zenbevio.Zenbevio;

/** The parser of a formalism, from the grammar that zenbevio writes for it. */
public class AntlrParserGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void theWorldGrammarGivesAParserOfWorldTexts() throws Exception {
		File dir = tmp.newFolder("world");
		new File(dir, "zenbevio").mkdir();
		// Cutting up to the first '/' keeps the resource name bare: "zenbevio/world.zenbevio"
		// gives world.zenbevio, and for world.cdml indexOf is -1, so the substring starts at 0 and
		// keeps the whole name.
		for (String name : new String[] { "world.cdml", "zenbevio/world.zenbevio" })
			Files.copy(WorldDocType.class.getResourceAsStream("resources/"
					+ name.substring(name.indexOf('/') + 1)), new File(dir, name).toPath());
		GenerationProperties properties = new GenerationProperties(dir.getPath(), "", false);
		Zenbevio zenbevio = new Zenbevio();
		zenbevio.setUrlToSource("file:" + new File(dir, "zenbevio/world.zenbevio").getPath());
		zenbevio.open();
		zenbevio.generate(properties);
		AntlrParserGenerator generator = new AntlrParserGenerator(properties);
		properties.setCurrentParsersDirectory(properties.getOutputParsersDirectory());
		generator.generate();
		generator.compile();

		// The generated parser exists only in the classes output folder, so it is loaded through a
		// new loader over that folder, with the test's loader as parent; try-with-resources closes
		// it.
		try (URLClassLoader classes = new URLClassLoader(new URL[] { new File(properties
				.getClassesOutputDirectory()).toURI().toURL() }, getClass().getClassLoader())) {
			Object parser = classes.loadClass("world.parsers.WorldParser").getConstructor(
					Reader.class).newInstance(new StringReader("world file:repository lib false {\n"
					+ "  load_component worldStateGraph from graph.jar ;\n"
					+ "  message start ( delay = 0 ) ;\n}\n"));
			TypedDocument document = (TypedDocument) parser.getClass().getMethod("parse").invoke(
					parser);
			WorldXMLParser xml = new WorldXMLParser();
			xml.parse(new InputSource(new StringReader("<world repository='file:repository' "
					+ "library='lib' debug='false'><load_component jar='graph.jar' "
					+ "name='worldStateGraph'/><message name='start'><attribute name='delay' "
					+ "value='0'/></message></world>")));
			// isEqualNode compares the two DOM trees by structure and content, not by identity.
			assertTrue(document.getDocumentElement().isEqualNode(xml.getTree()));
		}
	}
}
