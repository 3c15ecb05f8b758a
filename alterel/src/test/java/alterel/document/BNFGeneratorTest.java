/*
 * Tests the grammar BNFGenerator writes from the syntactic sugars of a doc type's operators. One
 * test builds a doc type by hand and checks the text of CalcBNF.g. Another generates a doc type
 * from an .absynt file, generates and compiles its nodes, typed document and parser, then parses a
 * text with the compiled parser. A third walks one list sugar twice, with resetPos between the
 * walks. The temporary folder rule gives each test a fresh component folder holding a .cdml, and
 * GenerationProperties derives the output directories from that folder.
 */
package alterel.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import absynt.main.AbsyntFacade;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.tree.NodesGenerator;
import inria.smarttools.generator.tree.TypedDocumentGenerator;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.ast.AstDocumentTypeImpl;
import inria.smarttools.tree.ast.FixedOperatorImpl;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OperatorChild;
import inria.smarttools.tree.ast.OperatorChildImpl;
import inria.smarttools.tree.ast.TypeImpl;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The grammar that the syntactic sugars of a doc type's operators give. */
public class BNFGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Registers the operator in both the doc type and the type, so the rule type_Exp lists it; any
	 * arity other than 0, negative ones included, gets two children c1 and c2 of the type, and
	 * sugars must hold an even number of strings, each key followed by its value.
	 */
	private static Operator op(AstDocumentTypeImpl doctype, TypeImpl type, String name, int arity,
			String... sugars) {
		Operator op = new FixedOperatorImpl(name, name, "null", arity, arity == 0 ? new OperatorChild[0]
				: new OperatorChild[] { new OperatorChildImpl(type, "c1", 0, 0),
						new OperatorChildImpl(type, "c2", 0, 0) });
		for (int i = 0; i < sugars.length; i += 2)
			op.setAttribute(sugars[i], sugars[i + 1]);
		doctype.insert(op, name);
		type.insert(op);
		return op;
	}

	/** The folder of the calc component, with its .cdml. */
	private File calc() throws Exception {
		File dir = tmp.newFolder("calc");
		// The .cdml names the component calc and its facade CalcFacade, so the grammar file is
		// CalcBNF.g and, in the second test, the parser is calc.parsers.CalcBNFParser.
		Files.write(new File(dir, "calc.cdml").toPath(), ("<component name=\"calc\">"
				+ "<containerclass name=\"CalcContainer\"/><facadeclass name=\"CalcFacade\"/>"
				+ "</component>").getBytes(StandardCharsets.UTF_8));
		return dir;
	}

	@Test
	public void fixedListAndAtomicOperatorsGiveTheirRules() throws Exception {
		AstDocumentTypeImpl doctype = new AstDocumentTypeImpl("calc");
		TypeImpl exp = new TypeImpl("Exp");
		doctype.insert(exp, "Exp");
		doctype.setTopType(exp);
		// BO, S1 and AO put the strings before, between and after the two Exp sons, giving plus
		// ::= "(" Exp "+" Exp ")".
		op(doctype, exp, "plus", 2, "BO", "(", "S1", "+", "AO", ")");
		// seq's BE and AE wrap each element, S separates elements and BL and AL wrap the list; the
		// trailing ? in the expected rule is what InfoToken adds after the closing group of a list
		// that may be empty.
		op(doctype, exp, "seq", -10, "BL", "[", "BE", "<", "AE", ">", "S", ",", "AL", "]");
		// lit's atomic value bears the operator's own name, so its rule sets the text content, not
		// an attribute, as InfoToken does when the text equals opName.
		op(doctype, exp, "lit", -12, "BO", "'", "AO", "'");
		op(doctype, exp, "num", 0).addAttribute(2, "java.lang.String", "value", "");
		GenerationProperties properties = new GenerationProperties(calc().getPath(), "", false);
		properties.setDoctype(doctype);
		new BNFGenerator(properties).generate();

		String g = new String(Files.readAllBytes(new File(properties.getOutputParsersDirectory(),
				"CalcBNF.g").toPath()), StandardCharsets.UTF_8);
		assertTrue(g, g.contains("plus ::= \"(\" Exp \"+\" Exp \")\" \n"));
		assertTrue(g, g.contains(": \"(\" sExp=type_Exp {resTree.appendChild(sExp);} \"+\" "
				+ "sExp=type_Exp {resTree.appendChild(sExp);} \")\" \n"));
		assertTrue(g, g.contains("seq ::= \"[\" ( \"<\" Exp \">\" ( \",\" \"<\" Exp \">\" )* )? "
				+ "\"]\" \n"));
		assertTrue(g, g.contains(": \"[\" ( \"<\" sExp=type_Exp {vec.add(sExp);} \">\" ( \",\" \"<\" "
				+ "sExp=type_Exp {vec.add(sExp);} \">\" )* )? \"]\" \n"));
		assertTrue(g, g.contains("lit ::= \"'\" @lit \"'\" \n"));
		assertTrue(g, g.contains(": \"'\" a_lit:ID {resTree.setTextContent(a_lit.getText());} "
				+ "\"'\" \n"));
		assertTrue(g, g.contains("num ::= @value \n"));
		// The type's rule returns an ExpType, which is why the second test compiles the node
		// classes before the parser.
		assertTrue(g, g.contains("type_Exp\nreturns [ExpType resTree = null]\n   : resTree=op_plus\n"));
		// Sugars become lexer tokens numbered in the order first met over plus, seq and lit; lit
		// uses the quote twice but gets only SUGAR8, since a sugar is added to lexerTokens only
		// when absent.
		assertTrue(g, g.contains("SUGAR0 : \"(\" ;\nSUGAR1 : \"+\" ;\nSUGAR2 : \")\" ;\n"
				+ "SUGAR3 : \"[\" ;\nSUGAR4 : \"<\" ;\nSUGAR5 : \">\" ;\nSUGAR6 : \",\" ;\n"
				+ "SUGAR7 : \"]\" ;\nSUGAR8 : \"'\" ;\n"));
	}

	@Test
	public void theGrammarOfASugaredAbstractSyntaxParsesItsTexts() throws Exception {
		File dir = calc();
		// sugar seq BO list makes the word list open every seq, so the parsed text reads list [2,
		// (3 + 4)].
		Files.write(new File(dir, "calc.absynt").toPath(), String.join("\n", "type Exp = num plus seq",
				"top Exp", "operator num value", "operator plus(left: Exp, right: Exp)",
				"operator seq(items: Exp*)", "sugar plus BO (", "sugar plus S1 +", "sugar plus AO )",
				"sugar seq BO list", "sugar seq BL [", "sugar seq S1 ,", "sugar seq AL ]", "")
				.getBytes(StandardCharsets.UTF_8));
		GenerationProperties properties = new GenerationProperties(dir.getPath(), "", false);
		AbsyntFacade absynt = new AbsyntFacade();
		absynt.setUrlToSource("file:" + properties.getAbsyntFilePath());
		absynt.setSourcesDir(properties.getSourcesOutputDirectory());
		absynt.setClassesDir(properties.getClassesOutputDirectory());
		absynt.setResourcesDir(properties.getResourcesOutputDirectory());
		absynt.setClassPath(properties.getClasspath());
		absynt.generate();
		properties.setDoctype(absynt.getDoctype());
		// Nodes and the typed document are generated and compiled before BNFGenerator, so the
		// parser's rules can compile against the types they return.
		for (AbstractGenerator g : new AbstractGenerator[] { new NodesGenerator(properties),
				new TypedDocumentGenerator(properties) }) {
			g.generate();
			g.compile();
		}
		BNFGenerator generator = new BNFGenerator(properties);
		generator.generate();
		generator.compile();

		Thread thread = Thread.currentThread();
		ClassLoader context = thread.getContextClassLoader();
		// The compiled classes are loaded from the classes output directory with the test's loader
		// as parent, and the thread's context loader is pointed at them and restored in finally.
		try (URLClassLoader classes = new URLClassLoader(new URL[] { new File(properties
				.getClassesOutputDirectory()).toURI().toURL() }, getClass().getClassLoader())) {
			thread.setContextClassLoader(classes);
			Object parser = classes.loadClass("calc.parsers.CalcBNFParser").getConstructor(
					Reader.class).newInstance(new StringReader("(1 + list [2, (3 + 4)])"));
			TypedDocument document = (TypedDocument) parser.getClass().getMethod("parse").invoke(
					parser);
			// The tree mirrors the text: plus holds num 1 and seq, and seq holds num 2 and the
			// inner plus of 3 and 4.
			assertEquals("<plus><num value=\"1\"/><seq><num value=\"2\"/><plus><num value=\"3\"/>"
					+ "<num value=\"4\"/></plus></seq></plus>", document.getDocumentElement()
					.toString());
		} finally {
			thread.setContextClassLoader(context);
		}
	}

	@Test
	public void aNewListSugarGivesItsRuleAndGivesItAgainAfterResetPos() {
		SyntacticSugars list = new SyntacticSugarsOfElemList("<", "[", "Exp", ">", ",", "]", false);
		String[] rule = list.getBNFAndParsingRule("seq", new ArrayList<String>());
		assertEquals("\"[\" ( \"<\" Exp \">\" ( \",\" \"<\" Exp \">\" )* )? \"]\" ", rule[0]);
		list.resetPos();
		assertArrayEquals(rule, list.getBNFAndParsingRule("seq", new ArrayList<String>()));
	}
}
