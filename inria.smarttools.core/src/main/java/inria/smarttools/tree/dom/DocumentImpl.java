package inria.smarttools.tree.dom;

import org.w3c.dom.DocumentType;

/**
 * The DOM document of the framework. createDocumentType is the hook through which the document
 * makes its doc type again, as when it is cloned or imported.
 */
public class DocumentImpl extends org.apache.xerces.dom.DocumentImpl {

	private static final long serialVersionUID = 1L;

	public DocumentImpl(DocumentType doctype, boolean grammarAccess) {
		super(doctype, grammarAccess);
	}
}
