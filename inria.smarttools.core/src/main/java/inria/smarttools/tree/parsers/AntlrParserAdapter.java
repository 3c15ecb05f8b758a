package inria.smarttools.tree.parsers;

import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.UntypedNode;
import inria.smarttools.tree.ast.DocTypeManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import org.xml.sax.InputSource;

/**
 * Reads a source with a parser that ANTLR generated: the parser class named is built on a reader
 * of the source, and its parse() gives the typed document. The class is reached by reflection,
 * so the framework itself needs no ANTLR.
 */
public class AntlrParserAdapter implements Parser {

	private final String parserClassName;

	private TypedDocument document;

	public AntlrParserAdapter(String parserClassName) {
		this.parserClassName = parserClassName;
	}

	/** An ANTLR parser takes no property. */
	public void setProperty(String name, Object value) {
		throw new IllegalArgumentException("unknown parser property " + name);
	}

	/**
	 * The parser reports its syntax errors itself, with their lines, and recovers; a source it
	 * cannot read to the end gives no document.
	 */
	public void parse(InputSource in) throws IOException, ParserConsistencyException {
		Reader reader = in.getCharacterStream();
		if (reader == null) {
			InputStream stream = in.getByteStream();
			if (stream == null)
				stream = new URL(in.getSystemId()).openStream();
			reader = new InputStreamReader(stream, in.getEncoding() == null ? "UTF-8" : in
					.getEncoding());
		}
		document = null;
		try {
			Class<?> parserClass = DocTypeManager.loadClass(parserClassName);
			Object parser = parserClass.getConstructor(Reader.class).newInstance(reader);
			document = (TypedDocument) parserClass.getMethod("parse").invoke(parser);
		} catch (InvocationTargetException e) {
			throw new IOException(parserClassName + " failed on " + in.getSystemId(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IOException("cannot run the parser " + parserClassName, e);
		}
		if (document == null)
			throw new ParserConsistencyException(parserClassName + " read no document from "
					+ in.getSystemId());
	}

	public UntypedNode getTree() {
		return document == null ? null : (UntypedNode) document.getDocumentElement();
	}
}
