/*
 * Produces two artifacts for the doc type: the Java source of an XML parser class in the parsers
 * subpackage, and a DTD in the resources subpackage under the resources output directory. The
 * parser extends TypedDOMParserImpl with the package and "shortName.dtd", the same file name used
 * for the DTD, so both outputs must be generated together. The DTD is derived from operators():
 * one ELEMENT declaration per operator, built from the operators accepted by each child type, plus
 * an ATTLIST when the operator has attributes.
 */
package inria.smarttools.generator.tree;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OptionalTypeImpl;
import inria.smarttools.tree.ast.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the XML parser of the doc type, pkg.parsers.NameXMLParser, and the DTD it reads
 * against, pkg/resources/name.dtd among the generated resources.
 */
public class XMLParserGenerator extends AbstractGenerator {

	public XMLParserGenerator(GenerationProperties properties) {
		super(properties);
	}

	public void generate() throws GeneratorException {
		String shortName = doctype().getShortName();
		// The generated main parses the single file given as an argument, prints the untyped tree,
		// and reports each failure kind with a message instead of throwing it.
		write(getGenerationProperties().getSourcesOutputDirectory(), pkg() + ".parsers", name()
				+ "XMLParser.java", """
				package %1$s.parsers;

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
				 *\s
				 * project : %3$s
				 */

				public class %2$sXMLParser extends TypedDOMParserImpl {

					/** Default one for the current project
				 * @throws AstDocumentTypeException\s
					 */
					public %2$sXMLParser() throws AstDocumentTypeException {
						super("%1$s", "%3$s.dtd");
					}

					public static void main(String[] args) {
						try {
							%2$sXMLParser parser = new %2$sXMLParser();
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
								System.out.println("usage :%2$sXMLParser file ");
							}
						} catch (IOException e) {
							System.out.println("unable to read " + args[0] + " " + e);
						} catch (SAXException e) {
							System.out.println("sax exception for file " + args[0] + " " + e);
						} catch (ParserConsistencyException e) {
							System.out.println("Consistency exception file " + args[0] + " " + e
									);
						} catch ( AstDocumentTypeException e ) {
							System.out.println ( "Sorry can't find %3$s formalism ");
						}

					}
				}
				""".formatted(pkg(), name(), shortName));
		// The DTD opens with a comment naming the doc type class it was derived from.
		StringBuilder dtd = new StringBuilder("<!-- The XML form of " + shortName
				+ " documents, after " + pkg() + "." + name() + "DocType. -->\n");
		for (Operator op : operators()) {
			dtd.append("<!ELEMENT ").append(op.getName()).append(' ');
			// An operator of arity 0 is declared EMPTY, so its element may have no content.
			if (op.getArity() == 0)
				dtd.append("EMPTY");
			else {
				dtd.append('(');
				for (int i = 1; i <= op.getArity(); i++) {
					Type t = op.getTypeOfTheIthChild(i);
					List<String> names = new ArrayList<String>();
					// A child type accepts the elements of all its member operators; one member is
					// written bare and several become a choice group.
					for (Operator member : members(t))
						names.add(member.getName());
					dtd.append(i > 1 ? ", " : "").append(names.size() == 1 ? names.get(0)
							: "(" + String.join("|", names) + ")");
					// Example: children (list of a or b, optional c) give "<!ELEMENT plus ((a|b)*,
					// c?)>". A list takes "*" and an optional child takes "?", and the list test
					// wins when both apply.
					dtd.append(t.isArrayOf() ? "*" : t instanceof OptionalTypeImpl ? "?" : "");
				}
				dtd.append(')');
			}
			dtd.append(">\n");
			Iterator<String> attrs = op.getAttributeNames();
			if (attrs.hasNext()) {
				dtd.append("<!ATTLIST ").append(op.getName());
				// Every attribute is declared CDATA #IMPLIED, that is, as an optional string; an
				// operator without attributes gets no ATTLIST.
				while (attrs.hasNext())
					dtd.append(' ').append(attrs.next()).append(" CDATA #IMPLIED");
				dtd.append(">\n");
			}
		}
		write(getGenerationProperties().getResourcesOutputDirectory(), pkg() + ".resources",
				shortName + ".dtd", dtd);
	}
}
