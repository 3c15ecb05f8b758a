package zenbevio;

import zenbevio.parsers.ZenbevioXMLParser;

import inria.smarttools.document.LogicalDocumentImpl;
import inria.smarttools.tree.ast.AstDocumentTypeException;
import inria.smarttools.tree.parsers.AntlrParserAdapter;

/**
 * A zenbevio document: the concrete syntax and layout of a formalism, opened from its text
 * (.zenbevio) or from its XML form (.cosyntxml).
 */
public class Zenbevio extends LogicalDocumentImpl {

	/**
	 * Registers both parsers, so that a bare Zenbevio opens either form.
	 */
	public Zenbevio() throws AstDocumentTypeException {
		super();
		parsers.put("cosyntxml", new ZenbevioXMLParser());
		parsers.put("zenbevio", new AntlrParserAdapter("zenbevio.parsers.ZenbevioParser"));
	}

	public void genZenbevio(String expeditor, String absyntName, String outputDir) {
		throw new UnsupportedOperationException("genZenbevio comes with the zenbevio compiler");
	}

	public void generate(String expeditor, String outputDirectory, String generateParser) {
		throw new UnsupportedOperationException("generate comes with the zenbevio compiler");
	}

	public void compile(String expeditor) {
		throw new UnsupportedOperationException("compile comes with the zenbevio compiler");
	}
}
