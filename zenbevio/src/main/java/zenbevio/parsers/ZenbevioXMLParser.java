package zenbevio.parsers;

import inria.smarttools.tree.UntypedNode;
import inria.smarttools.tree.ast.AstDocumentTypeException;
import inria.smarttools.tree.parsers.ParserConsistencyException;
import inria.smarttools.tree.parsers.TypedDOMParserImpl;

import java.io.FileReader;
import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parser for the current project
 * 
 * project : zenbevio
 */

public class ZenbevioXMLParser extends TypedDOMParserImpl {

	/** Default one for the current project
 * @throws AstDocumentTypeException 
	 */
	public ZenbevioXMLParser() throws AstDocumentTypeException {
		// Binds the parser to the zenbevio formalism and its DTD; if the formalism is missing, this
		// throws AstDocumentTypeException, which main reports.
		super("zenbevio", "zenbevio.dtd");
	}

	/**
	 * Command-line check: parses the one file named in args and prints the untyped tree.
	 */
	public static void main(String[] args) {
		try {
			ZenbevioXMLParser parser = new ZenbevioXMLParser();
			if (args.length == 1) {
				/* Parse the file */
				FileReader reader = new FileReader(args[0]);
				try {
					parser.parse(new InputSource(reader));
				} finally {
					reader.close();
				}
				/* Get untyped parsed tree */
				UntypedNode un = parser.getTree();
				/* print the untyped parsed tree */
				System.out.println("Parsed tree : " + un);
			} else {
				// Any argument count other than one prints usage and parses nothing.
				System.out.println("usage :ZenbevioXMLParser file ");
			}
		} catch (IOException e) {
			// args[0] exists here, because these exceptions only arise inside the one-argument
			// branch.
			System.out.println("unable to read " + args[0] + " " + e);
		} catch (SAXException e) {
			System.out.println("sax exception for file " + args[0] + " " + e);
		} catch (ParserConsistencyException e) {
			System.out.println("Consistency exception file " + args[0] + " " + e
					);
		} catch ( AstDocumentTypeException e ) {
			System.out.println ( "Sorry can't find zenbevio formalism ");
		}

	}
}
