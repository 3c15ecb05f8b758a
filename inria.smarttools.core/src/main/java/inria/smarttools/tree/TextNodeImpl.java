/*
 * A DOM text node owned by a typed document, built directly on the Xerces text implementation.
 */
package inria.smarttools.tree;

import org.apache.xerces.dom.TextImpl;

/** Text of a typed document. */
public class TextNodeImpl extends TextImpl {

	private static final long serialVersionUID = 1L;

	public TextNodeImpl(TypedDocumentImpl doc, String data) {
		super(doc, data);
	}
}
