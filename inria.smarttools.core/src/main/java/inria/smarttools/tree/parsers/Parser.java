package inria.smarttools.tree.parsers;

import inria.smarttools.tree.UntypedNode;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** A parser of one source format into a typed document. */
public interface Parser {

	void setProperty(String name, Object value);

	/** Parses the source; a source that breaks the format or the doc type raises an exception. */
	void parse(InputSource in) throws SAXException, IOException, ParserConsistencyException;

	/** The root of the document last parsed. */
	UntypedNode getTree();
}
