/*
 * Checks the zenbevio compiler from end to end. Before any test runs, world.zenbevio is generated
 * into a shared folder, and its ANTLR grammar is run through the ANTLR tool and javac so that the
 * world parser class can be loaded at run time. Tests parse world texts with that parser and
 * compare the DOM trees with the tree WorldXMLParser builds from the same document written as XML.
 * They apply the generated XSL sheets with the JDK transformer, and some check that printed text
 * parses back to the same tree. Compile errors are checked through the messages that reach
 * Activator.LOGGER.
 */
package zenbevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.tree.TypedDocument;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.tools.ToolProvider;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import world.WorldDocument;
import world.parsers.WorldXMLParser;
import zenbevio.compiler.symtab.BnfToken;
import zenbevio.compiler.symtab.Iter;
import zenbevio.compiler.symtab.Literal;
import zenbevio.compiler.symtab.OutputKind;
import zenbevio.compiler.symtab.OutputRule;
import zenbevio.compiler.symtab.Sugar;
import zenbevio.compiler.symtab.ZenbevioSymTab;
import zenbevio.compiler.xsl.TextOutputKind;
import zenbevio.compiler.xsl.XslBeanAttributeRef;

/**
 * The zenbevio compiler: generate, compile and genZenbevio on the world formalism, and the rules
 * they rest on.
 */
public class ZenbevioCompilerTest {

	/**
	 * A class rule, so the output of generateWorld is shared by every test and deleted after the
	 * last one, while folder below is fresh for each test.
	 */
	@ClassRule
	public static TemporaryFolder generated = new TemporaryFolder();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * ZenbevioComponentTest reads this URL string too.
	 */
	static final String WORLD = ZenbevioCompilerTest.class.getResource("/world/resources/world.zenbevio").toString();

	/**
	 * The world document that the texts of these tests must parse to. It has two collections under
	 * the values attribute, the first holding two items, matching "list [ item , item ] [ ]" in
	 * the text form.
	 */
	static final String WORLD_XML = "<world repository='file:repository' library='lib' debug='false'>"
			+ "<load_component jar='graph.jar' name='worldStateGraph'/>"
			+ "<connectTo id_src='worldStateGraph' type_dest='zenbevio'>"
			+ "<attribute name='docRef' value='file:a.zenbevio'/>"
			+ "<message name='initData'><attribute name='values' value='list'>"
			+ "<collection><item/><item/></collection><collection/></attribute></message></connectTo>"
			+ "<addSpy ref='zenbevio'/><message name='start'><attribute name='delay' value='0'/></message></world>";

	/** The world parser generated from world.zenbevio, compiled. */
	static Class<?> worldParser;

	@BeforeClass
	public static void generateWorld() throws Exception {
		// Every test reads the files written here, so they live under the class-wide folder.
		File dir = generated.getRoot();
		// Arguments run in order: -DurlToSource sets the source, then generate writes to dir. With
		// "true" last, world.g is written; xslIsBuiltForEachKindOfBnfToken shows that "false"
		// writes no grammar.
		ZenbevioFacade.main(new String[] {"-DurlToSource", WORLD, "generate", dir.getPath(), "true"});
		// compileParser expects the grammar at the root of dir and writes src and classes beside
		// it.
		worldParser = compileParser(new File(dir, "world.g"), "world.parsers.WorldParser");
	}

	/** Runs the ANTLR tool on the grammar, then javac, and loads the parser class. */
	static Class<?> compileParser(File grammar, String parserClass) throws Exception {
		// Both directories are siblings of the grammar, so each grammar needs its own directory.
		File src = new File(grammar.getParentFile(), "src"), classes = new File(grammar.getParentFile(), "classes");
		src.mkdir();
		classes.mkdir();
		antlr.Tool tool = new antlr.Tool();
		// ANTLR writes the generated Java sources into src.
		tool.doEverything(new String[] {"-o", src.getPath(), grammar.getPath()});
		assertFalse("ANTLR rejects " + grammar, tool.hasError());
		// javac is given the test class path, so the generated code compiles against the ANTLR
		// runtime and the world document classes already loaded by the tests.
		List<String> args = new ArrayList<String>(Arrays.asList("-nowarn", "-d", classes.getPath(), "-cp",
				System.getProperty("java.class.path")));
		// Only .java files are passed to javac; anything else ANTLR writes into src is left out.
		for (File f : src.listFiles())
			if (f.getName().endsWith(".java"))
				args.add(f.getPath());
		// run returns 0 when compilation succeeds; the null streams make javac use the standard
		// ones.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		// The parent loader is the test's own, so the parser's WorldDocument is the same class the
		// tests cast to and check with instanceof.
		return new URLClassLoader(new URL[] {classes.toURI().toURL()}, ZenbevioCompilerTest.class.getClassLoader())
				.loadClass(parserClass);
	}

	/**
	 * Works through reflection because the parser class only exists at run time: it needs a public
	 * constructor taking a Reader and a no-argument parse method that returns a TypedDocument.
	 */
	static Element parse(Class<?> parser, String text) throws Exception {
		Object p = parser.getConstructor(Reader.class).newInstance(new StringReader(text));
		TypedDocument document = (TypedDocument) parser.getMethod("parse").invoke(p);
		assertTrue(document instanceof WorldDocument);
		return document.getDocumentElement();
	}

	/**
	 * Builds the expected tree from XML text, so that both sides of each isEqualNode come from the
	 * world document classes.
	 */
	static Element xml(String xml) throws Exception {
		WorldXMLParser parser = new WorldXMLParser();
		parser.parse(new InputSource(new StringReader(xml)));
		return parser.getTree();
	}

	static String transform(File xsl, String xml) throws Exception {
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer(new StreamSource(xsl))
				.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
		return out.toString();
	}

	/** The messages that Activator.LOGGER receives while the job runs. */
	static List<String> log(Runnable job) {
		final List<String> messages = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				messages.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Activator.LOGGER.addHandler(handler);
		try {
			job.run();
		} finally {
			Activator.LOGGER.removeHandler(handler);
		}
		return messages;
	}

	/**
	 * Null messages are skipped, since a LogRecord may carry none.
	 */
	static boolean logged(List<String> messages, String part) {
		for (String m : messages)
			if (m != null && m.contains(part))
				return true;
		return false;
	}

	/**
	 * Returns a plain file path rather than a URL, and that path is what the tests pass as
	 * urlToSource.
	 */
	String source(String name, String text) throws Exception {
		File f = folder.newFile(name);
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f.getPath();
	}

	@Test
	public void generateWritesAParserThatReadsWorldTexts() throws Exception {
		// These four files are what generate writes for world; ZenbevioComponentTest expects the
		// same set.
		for (String name : new String[] {"world.g", "world-bml.xsl", "world-text.xsl", "World-styles.css"})
			assertTrue(name, new File(generated.getRoot(), name).exists());
		Element world = parse(worldParser, "world file:repository lib false {\n"
				+ "  load_component worldStateGraph from graph.jar ;\n"
				+ "  connectTo worldStateGraph to zenbevio ( docRef = file:a.zenbevio )\n"
				+ "    message initData ( values = list [ item , item ] [ ] ) ;\n"
				+ "  addSpy zenbevio ( ) ;\n"
				+ "  message start ( delay = 0 ) ;\n"
				+ "}\n");
		// isEqualNode ignores the order of attributes, so only names, values and child structure
		// count.
		assertTrue(world.isEqualNode(xml(WORLD_XML)));
	}

	@Test
	public void textXslPrintsWorldDocumentsInWorldSyntax() throws Exception {
		String text = transform(new File(generated.getRoot(), "world-text.xsl"), WORLD_XML);
		// The printed text is a single line with one space between tokens, unlike the indented
		// source it is compared against.
		assertTrue(text, text.startsWith("world file:repository lib false { load_component worldStateGraph from graph.jar ;"));
		assertTrue(parse(worldParser, text).isEqualNode(xml(WORLD_XML)));
	}

	/**
	 * Drives Zenbevio directly instead of through the facade's command line, with world.cdml
	 * placed in the output directory before generating.
	 */
	@Test
	public void generatedStyleSheetShipsAsTheWorldEditorStyleSheet() throws Exception {
		Zenbevio zenbevio = new Zenbevio();
		zenbevio.setUrlToSource(WORLD);
		zenbevio.open();
		File dir = folder.newFolder("world");
		Files.copy(getClass().getResourceAsStream("/world/resources/world.cdml"), new File(dir, "world.cdml").toPath());
		GenerationProperties properties = new GenerationProperties(dir.getPath(), "", false);
		zenbevio.generate(properties);
		assertTrue(new File(properties.getOutputParsersDirectory(), "world.g").exists());
		// The generated style sheet must equal the shipped world-styles.css exactly. Both are
		// decoded with the default charset.
		assertEquals(new String(getClass().getResourceAsStream("/world/resources/css/world-styles.css").readAllBytes()),
				new String(Files.readAllBytes(Paths.get(properties.getResourcesOutputDirectory(), "World-styles.css"))));
	}

	@Test
	public void compileReportsARuleThatNamesNoOperator() throws Exception {
		// The rule items matches no element of the world doctype, so compiling it must log an
		// error.
		final String src = source("bad.zenbevio", "Zenbevio for world is\nConcrete Syntaxe {\n BNF {\n"
				+ "  items(item) : \"[\" *[ %item ] \"]\" ;\n }\n Parser [k = 1] { }\n"
				+ " Lexer [k = 1, attributes = ID] { }\n}\n");
		List<String> messages = log(new Runnable() {
			public void run() {
				ZenbevioFacade.main(new String[] {"-DurlToSource", src, "compile"});
			}
		});
		assertTrue(messages.toString(), logged(messages, "rule items names no operator of doctype world"));
		// Only bad.zenbevio is left in the folder, showing that the failed compile wrote no file.
		assertEquals(1, folder.getRoot().list().length);
	}

	@Test
	public void genZenbevioWritesASkeletonThatGenerateAccepts() throws Exception {
		File dir = folder.newFolder("skeleton");
		File out = folder.newFolder("out");
		// A single argument array runs two commands in turn: genZenbevio writes world.zenbevio
		// into dir, and generate then reads that file and writes into out.
		ZenbevioFacade.main(new String[] {"genZenbevio", "world", dir.getPath(),
				"-DurlToSource", new File(dir, "world.zenbevio").getPath(), "generate", out.getPath(), "true"});
		Class<?> parser = compileParser(new File(out, "world.g"), "world.parsers.WorldParser");
		String text = transform(new File(out, "world-text.xsl"), WORLD_XML);
		assertTrue(parse(parser, text).isEqualNode(xml(WORLD_XML)));
	}

	@Test
	public void languageWithoutKeywordsGetsItsParser() throws Exception {
		File out = folder.newFolder("nokeyword");
		// Every fixed token in this language is a symbol such as "+", "->", "?", "!" or ".", never
		// a word. ID covers lowercase letters and ':', so "c:jar" lexes as one token, and WS is
		// skipped.
		ZenbevioFacade.main(new String[] {"-DurlToSource", source("nokeyword.zenbevio", "Zenbevio for world is\n"
				+ "Concrete Syntaxe {\n BNF {\n"
				+ "  world(command) {@repository, @library, @debug} : @repository @library @debug \"{\" *[ %command ] \"}\" ;\n"
				+ "  load_component() {@jar, @name} : \"+\" @name @jar \";\" ;\n"
				+ "  connectTo(attr, message) {@id_src, @type_dest} :\n"
				+ "    \"->\" @id_src @type_dest \"(\" *[ %attr separator \",\" ] \")\" %message ;\n"
				+ "  addSpy(attr) {@ref} : \"?\" @ref \"(\" *[ %attr separator \",\" ] \")\" \";\" ;\n"
				+ "  message(attr) {@name} : \"!\" @name \"(\" *[ %attr separator \",\" ] \")\" \";\" ;\n"
				+ "  attribute(collection) {@name, @value} : @name \"=\" @value *[ %collection ] ;\n"
				+ "  collection(item) : \"[\" *[ %item separator \",\" ] \"]\" ;\n"
				+ "  item() : \".\" ;\n }\n Parser [k = 2] { }\n Lexer [k = 2, attributes = ID] {\n"
				+ "  ID = <('a'..'z'|':')+> ;\n  WS = <(' '|'\\n')+ { $setType(Token.SKIP); }> ;\n }\n}\n"),
				"generate", out.getPath(), "true"});
		// The parser class is named after the source file, nokeyword, not after the doctype.
		Class<?> parser = compileParser(new File(out, "nokeyword.g"), "world.parsers.NokeywordParser");
		// In "+ c c:jar ;" the rule reads @name before @jar, so name='c' and jar='c:jar'. The
		// connectTo has no ";" of its own, and the message "! m ( ) ;" that follows is its child.
		assertTrue(parse(parser, "r l d { + c c:jar ; -> a b ( x = y [ . , . ] ) ! m ( ) ; ? s ( ) ; }").isEqualNode(
				xml("<world repository='r' library='l' debug='d'><load_component name='c' jar='c:jar'/>"
						+ "<connectTo id_src='a' type_dest='b'><attribute name='x' value='y'><collection><item/><item/>"
						+ "</collection></attribute><message name='m'/></connectTo><addSpy ref='s'/></world>")));
	}

	@Test
	public void symbolTableResolvesChildrenAndReportsUnknownNames() throws Exception {
		Zenbevio zenbevio = new Zenbevio();
		zenbevio.setUrlToSource(WORLD);
		zenbevio.open();
		ZenbevioSymTab symTab = zenbevio.compile();
		// The tokens of connectTo index from 0, and token 7 is %message. Its position 2 follows
		// the rule's parameter list (attr, message), counted from 1.
		Literal message = (Literal) symTab.getBnfRules().get("connectTo").getTokens()[7];
		assertEquals(2, message.getPosition());
		assertEquals("Message", message.getAssociatedType().getName());
		// Token 5 is the *[ %attr ] iteration; the literal inside it takes position 1 and an array
		// type.
		Literal attr = ((Iter) symTab.getBnfRules().get("connectTo").getTokens()[5]).getLiteral();
		assertEquals(1, attr.getPosition());
		assertTrue(attr.getAssociatedType().isArrayOf());

		// Each line holds one error: a child, an attribute and a lexer rule that do not exist, a
		// style naming a sugar that appears in no BNF rule, a transformation rule asking for token
		// 9 when item has four, a transformation rule with no BNF rule, and an output rule naming
		// that rule.
		zenbevio.setUrlToSource(source("errors.zenbevio", "Zenbevio for world is\nConcrete Syntaxe {\n BNF {\n"
				+ "  item() : \"item\" %nochild @noattr #NOLEX ;\n }\n Parser [k = 1] { }\n"
				+ " Lexer [k = 1, attributes = ID] { ID = <('a'..'z')+> ; }\n}\nLayout {\n"
				+ " Styles [default = a, sugars = b, attributes = c] { s : \"nosugar\" ; }\n"
				+ " Transformation Rules { item : %9 ; noop : %1 ; }\n"
				+ " Output { Text [default = a, sugars = b, attributes = c] { t : %noop ; } }\n}\n"));
		// The same Zenbevio is reopened on the new source before compiling again.
		zenbevio.open();
		final Zenbevio z = zenbevio;
		List<String> messages = log(new Runnable() {
			public void run() {
				z.compile(null);
			}
		});
		for (String error : new String[] {"unresolved child reference to nochild", "unable to found a child named nochild",
				"unable to found an attribute named noattr", "unable to found lexer rule NOLEX",
				"unable to found sugar \"nosugar\"", "transformation rule item no token 9",
				"no bnf rule for transformation rule noop", "unable to found bnf rule noop"})
			assertTrue(error, logged(messages, error));
	}

	@Test
	public void xslIsBuiltForEachKindOfBnfToken() throws Exception {
		File out = folder.newFolder("kinds");
		ZenbevioFacade facade = new ZenbevioFacade();
		// getResource without a leading slash resolves kinds.zenbevio next to this class.
		facade.setUrlToSource(getClass().getResource("kinds.zenbevio").toString());
		facade.open();
		// With "false" only the XSL sheets are written, which the next line confirms.
		facade.generate(null, out.getPath(), "false");
		assertFalse(new File(out, "kinds.g").exists());
		String xml = "<world><load_component name='a' jar='j'/><connectTo><attribute name='list' value='v'/>"
				+ "<attribute name='single'/><message name='m'/></connectTo><addSpy ref='s'><attribute name='single'/>"
				+ "</addSpy><addSpy ref='t'/></world>";
		// sugar, attribute, lexer reference with and without value, list with separator, child, case,
		// optional
		assertEquals("world load a  ;connect list v,single message mspy s (single)spy t ",
				transform(new File(out, "kinds-text.xsl"), xml));
		String bml = transform(new File(out, "kinds-bml.xsl"), xml);
		// the box of the output rule that names the sugar
		assertTrue(bml, bml.contains("<bean class=\"inria.smarttools.view.Klabel\"><args><string>keyword</string><string>spy</string>"));
	}

	@Test
	public void xslClassesKeepTheBoxesTheyAreGiven() {
		// the box of the output rule that names the sugar, in a text kind too
		TextOutputKind text = new TextOutputKind(new OutputKind("Text", "line", "line", "line",
				new OutputRule[] {new OutputRule("keyword", new BnfToken[] {new Sugar("spy")})}));
		assertEquals("keyword", text.getSugarBox("spy"));
		// a bean element cloned keeps its bean
		XslBeanAttributeRef ref = new XslBeanAttributeRef("inria.smarttools.view.Alabel", "value", "name");
		// The XSL of the clone is compared with the XSL of the original, so a clone that lost its
		// bean class would print differently.
		assertEquals(ref.toXSL(), ref.cloneElem().toXSL());
	}
}
