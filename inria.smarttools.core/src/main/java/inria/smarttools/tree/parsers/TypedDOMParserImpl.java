/*
 * Reads an XML source into a fresh typed document of the formalism through a validating Xerces SAX
 * reader. The constructor finds the doc type and the document class; each parse looks up the DTD
 * among the formalism's resources, makes a new document, and feeds SAX events to a handler that
 * builds elements through the document and appends them under the currently open one. Validation
 * errors and DOM refusals both end the parse, the latter surfacing as a ParserConsistencyException
 * that carries the line.
 */
package inria.smarttools.tree.parsers;

import inria.smarttools.core.util.StringUtil;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.UntypedNode;
import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.ast.AstDocumentTypeException;
import inria.smarttools.tree.ast.DocTypeManager;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Reads the XML form of a formalism into its typed document, validating it against the
 * formalism's DTD, a resource of the formalism's package: pkg/resources/name.dtd.
 */
public class TypedDOMParserImpl implements Parser {

	private final AstDocumentType doctype;

	private final Class<?> documentClass;

	private String dtdLocation;

	private TypedDocument document;

	public TypedDOMParserImpl(String formalism, String dtdLocation) throws AstDocumentTypeException {
		doctype = DocTypeManager.getDocType(formalism);
		// The document class is looked up by the doc type's own class loader, so it must sit
		// beside the doc type class.
		String name = doctype.getFullQualifiedName() + "."
				+ StringUtil.capitalize(doctype.getShortName()) + "Document";
		try {
			documentClass = Class.forName(name, true, doctype.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new AstDocumentTypeException("no document class " + name, e);
		}
		this.dtdLocation = dtdLocation;
	}

	/** The one property is dtdLocation, the name of the DTD among the formalism's resources. */
	public void setProperty(String name, Object value) {
		if (!"dtdLocation".equals(name))
			throw new IllegalArgumentException("unknown parser property " + name);
		dtdLocation = (String) value;
	}

	public void parse(InputSource in) throws SAXException, IOException,
			ParserConsistencyException {
		// A leading slash makes the path absolute: formalism a.b with dtdLocation b.dtd gives
		// /a/b/resources/b.dtd.
		String resource = "/" + doctype.getFullQualifiedName().replace('.', '/') + "/resources/"
				+ dtdLocation;
		final URL dtd = doctype.getClass().getResource(resource);
		if (dtd == null)
			throw new IOException("DTD " + resource + " not found");
		try {
			// Each parse starts a new document, so getTree reflects only the last parse; a parse
			// that fails leaves the partly built document in place.
			document = (TypedDocument) documentClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("cannot make a " + documentClass.getName(), e);
		}
		// Validating makes DTD violations reach error() below, which turns them into failures.
		SAXParserFactory factory = SAXParserFactory.newInstance("org.apache.xerces.jaxp.SAXParserFactoryImpl", TypedDOMParserImpl.class.getClassLoader());
		factory.setValidating(true);
		XMLReader reader;
		try {
			reader = factory.newSAXParser().getXMLReader();
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
		DefaultHandler2 handler = new DefaultHandler2() {
			// current starts at the document; each startElement appends below it and descends,
			// each endElement climbs back. Character data is not handled, so text adds no nodes.
			private Node current = document;

			private Locator locator;

			public void setDocumentLocator(Locator locator) {
				this.locator = locator;
			}

			/** Whatever DTD the source names, or none, it is read against the formalism's. */
			public InputSource getExternalSubset(String name, String baseURI) {
				return new InputSource(dtd.toString());
			}

			public InputSource resolveEntity(String name, String publicId, String baseURI,
					String systemId) {
				// the external subset is named [dtd], or not named at all by some parsers
				return name == null || "[dtd]".equals(name) ? new InputSource(dtd.toString()) : null;
			}

			// The default error handling ignores recoverable errors; rethrowing stops the parse at
			// the first validation error.
			public void error(SAXParseException e) throws SAXException {
				throw e;
			}

			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
				try {
					Element e = document.createElement(qName);
					for (int i = 0; i < attributes.getLength(); i++)
						e.setAttribute(attributes.getQName(i), attributes.getValue(i));
					current = current.appendChild(e);
				} catch (DOMException e) {
					// A name without a node class, or a child the document refuses, becomes a
					// ParserConsistencyException, wrapped in a SAXException that the catch below
					// unwraps.
					throw new SAXException(new ParserConsistencyException("line "
							+ locator.getLineNumber() + ": " + e.getMessage()));
				}
			}

			public void endElement(String uri, String localName, String qName) {
				current = current.getParentNode();
			}
		};
		reader.setContentHandler(handler);
		reader.setErrorHandler(handler);
		reader.setEntityResolver(handler);
		try {
			reader.parse(in);
		} catch (SAXException e) {
			// Unwrapping gives the caller the consistency exception itself rather than a generic
			// SAX failure.
			if (e.getException() instanceof ParserConsistencyException)
				throw (ParserConsistencyException) e.getException();
			throw e;
		}
	}

	public UntypedNode getTree() {
		return document == null ? null : (UntypedNode) document.getDocumentElement();
	}
}
