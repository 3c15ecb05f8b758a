package inria.smarttools.document;

import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.UntypedNode;
import inria.smarttools.tree.parsers.Parser;
import inria.smarttools.tree.parsers.ParserConsistencyException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A document of a formalism, opened from its source with the parser registered for the
 * source's extension.
 */
public class LogicalDocumentImpl {

	private static final Logger LOGGER = Logger.getLogger(LogicalDocumentImpl.class.getName());

	/** The parsers, by the extension of the sources they read. */
	protected Map<String, Parser> parsers = new HashMap<String, Parser>();

	protected String urlToSource;

	protected TypedDocument document;

	public LogicalDocumentImpl() {
	}

	/** The source: a URL, or a file name. */
	public void setUrlToSource(String urlToSource) {
		this.urlToSource = urlToSource;
	}

	public String getUrlToSource() {
		return urlToSource;
	}

	/** The document last opened. */
	public TypedDocument getDocument() {
		return document;
	}

	public void open() throws IOException, SAXException, ParserConsistencyException {
		String extension = urlToSource.substring(urlToSource.lastIndexOf('.') + 1);
		Parser parser = parsers.get(extension);
		if (parser == null)
			throw new IOException("no parser for ." + extension + " sources: " + urlToSource);
		URL url = urlToSource.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*") ? new URL(urlToSource)
				: new File(urlToSource).toURI().toURL();
		InputSource in = new InputSource(url.toString());
		try (InputStream stream = url.openStream()) {
			in.setByteStream(stream);
			parser.parse(in);
		}
		UntypedNode tree = parser.getTree();
		if (tree == null)
			throw new ParserConsistencyException("no tree read from " + urlToSource);
		document = (TypedDocument) tree.getOwnerDocument();
		LOGGER.info("opened " + urlToSource + ": " + tree.getNodeName() + " document");
	}
}
