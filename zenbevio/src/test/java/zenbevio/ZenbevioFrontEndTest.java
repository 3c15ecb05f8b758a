/*
 * Checks the zenbevio front end. Sources are opened through ZenbevioFacade, which must produce a
 * ZenbevioDocument whose root is a ZenbevioNode. The same tree must come from the generated
 * ZenbevioParser and from the XML .cosyntxml form. Other tests check how syntax errors are
 * reported on System.err, how Parser priorities nest, that the visitor reaches sugar nodes in
 * document order, and that the lexer's token types and names agree with the parser's.
 */
package zenbevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inria.smarttools.tree.parsers.ParserConsistencyException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import zenbevio.ast.SugarNode;
import zenbevio.ast.ZenbevioNode;
import zenbevio.parsers.ZenbevioLexer;
import zenbevio.parsers.ZenbevioParser;
import zenbevio.parsers.ZenbevioParserTokenTypes;
import zenbevio.visitors.ZenbevioVisitor;

/** The zenbevio front end: opening .zenbevio and .cosyntxml sources, and walking their trees. */
public class ZenbevioFrontEndTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static final URL WORLD = ZenbevioFrontEndTest.class.getResource("/world/resources/world.zenbevio");

	/**
	 * Opens through the facade, which chooses how to read the source; the .cosyntxml test relies
	 * on the same call reading XML.
	 */
	static ZenbevioNode open(String url) throws Exception {
		ZenbevioFacade facade = new ZenbevioFacade();
		facade.setUrlToSource(url);
		facade.open();
		assertTrue(facade.getDocument() instanceof ZenbevioDocument);
		return (ZenbevioNode) facade.getDocument().getDocumentElement();
	}

	@Test
	public void facadeAndParserReadAZenbevioText() throws Exception {
		ZenbevioNode root = open(WORLD.toString());
		assertEquals("world", root.getDoctypeAttr());
		// world.zenbevio holds 8 BNF rules and 7 transformation rules, and its lexer names ID as
		// the attribute rule.
		assertEquals(8, root.getElementsByTagName("bnf_rule").getLength());
		assertEquals("ID", ((Element) root.getElementsByTagName("lexer").item(0)).getAttribute("attr_rule"));
		assertEquals(7, root.getElementsByTagName("transfo_rule").getLength());
		// Parsing the same text with ZenbevioParser directly must give a tree equal to the
		// facade's.
		Element parsed = new ZenbevioParser(new InputStreamReader(WORLD.openStream())).parse()
				.getDocumentElement();
		assertTrue(root.isEqualNode(parsed));
	}

	@Test
	public void cosyntxmlIsReadIntoTheSameTree() throws Exception {
		ZenbevioNode xml = open(getClass().getResource("/world/resources/world.cosyntxml").toString());
		assertTrue(xml.isEqualNode(open(WORLD.toString())));
	}

	@Test
	public void syntaxErrorsAreReportedWithTheirLine() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Parser and lexer errors are printed to System.err, so it is captured here and restored
		// in the finally block.
		System.setErr(new PrintStream(out, true));
		try {
			// a missing ":" on line 4: reported, and the rest is still read
			open(source("Zenbevio for world is\nConcrete Syntaxe {\n BNF {\n  item() \"item\" ;\n }\n"
					+ " Parser [k = 1] { }\n Lexer [k = 1, attributes = ID] { }\n}\n"));
			assertTrue(out.toString(), out.toString().contains("line 4:"));
			// Emptied, so the second check sees only the second source's output.
			out.reset();
			// a character of no token on line 2: nothing is read
			try {
				open(source("Zenbevio for world is\nConcrete $ Syntaxe {\n"));
				fail("a source that cannot be read opened");
			} catch (ParserConsistencyException e) {
				assertTrue(out.toString(), out.toString().contains("line 2:10: unexpected char: '$'"));
			}
		} finally {
			System.setErr(err);
		}
	}

	@Test
	public void parserBlockKeepsItsPriorities() throws Exception {
		// Commas split a priority line into levels, each nested in the one before: plus and minus,
		// then times, then neg. "%item ;" starts a second chain.
		ZenbevioNode root = open(source("Zenbevio for world is\nConcrete Syntaxe {\n BNF {\n  item() : \"item\" ;\n }\n"
				+ " Parser [k = 1] {\n  %plus %minus , %times , %neg ;\n  %item ;\n }\n"
				+ " Lexer [k = 1, attributes = ID] { }\n}\n"));
		// a chain of priorities ends with the placeholder of its absent priority
		assertEquals("<parser k=\"1\"><priority><literal value=\"plus\"/><literal value=\"minus\"/>"
				+ "<priority><literal value=\"times\"/><priority><literal value=\"neg\"/><meta_PRIORITY/></priority>"
				+ "</priority></priority><priority><literal value=\"item\"/><meta_PRIORITY/></priority></parser>",
				root.getElementsByTagName("parser").item(0).toString());
	}

	@Test
	public void visitorWalksEveryNode() throws Exception {
		ZenbevioNode root = open(WORLD.toString());
		final List<String> visited = new ArrayList<String>();
		// Only visit(SugarNode) is overridden. The visitor's walk of the rest of the tree must
		// still reach every sugar, in the preorder that getElementsByTagName gives.
		new ZenbevioVisitor() {
			public Object visit(SugarNode node, Object params) {
				visited.add(node.getValueAttr());
				return null;
			}
		}.visit(root, null);
		NodeList sugars = root.getElementsByTagName("sugar");
		List<String> all = new ArrayList<String>();
		for (int i = 0; i < sugars.getLength(); i++)
			all.add(((Element) sugars.item(i)).getAttribute("value"));
		assertEquals(all, visited);
	}

	@Test
	public void lexerTokenTypesAreThoseOfTheParser() throws Exception {
		for (Field f : ZenbevioParserTokenTypes.class.getFields()) {
			// Constant names for keywords start with "LITERAL_" (8 characters) and appear in
			// _tokenNames as the quoted keyword, so "LITERAL_Zenbevio" maps to "\"Zenbevio\"".
			String name = f.getName().startsWith("LITERAL_") ? "\"" + f.getName().substring(8) + "\"" : f.getName();
			assertEquals(name, ZenbevioParser._tokenNames[f.getInt(null)]);
		}
		ZenbevioLexer lexer = new ZenbevioLexer(new StringReader(
				"Zenbevio { } : ; , ( ) % * + [ ] = # @a \"s\\\"\" <'>'> v_1"));
		List<String> names = new ArrayList<String>();
		for (antlr.Token t = lexer.nextToken(); t.getType() != ZenbevioParserTokenTypes.EOF; t = lexer.nextToken())
			names.add(ZenbevioParser._tokenNames[t.getType()] + " " + t.getText());
		assertEquals("[\"Zenbevio\" Zenbevio, TOKEN_0 {, TOKEN_1 }, TOKEN_2 :, TOKEN_4 ;, TOKEN_5 ,, TOKEN_6 (, "
				+ "TOKEN_7 ), TOKEN_10 %, TOKEN_11 *, TOKEN_12 +, TOKEN_13 [, TOKEN_14 ], TOKEN_15 =, TOKEN_17 #, "
				+ "ATTRIB @a, STRING \"s\\\"\", REG_EXPR <'>'>, VAR v_1]", names.toString());
	}

	String source(String text) throws Exception {
		// The name counts the files already present, giving test0, test1 and so on, so each call
		// in a test gets a new file.
		File f = folder.newFile("test" + folder.getRoot().list().length + ".zenbevio");
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f.getPath();
	}
}
