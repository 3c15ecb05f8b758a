/*
 * Holds a world document typed by WorldDocType, using either a fresh doctype or one that is passed
 * in. Once the base init has run, it installs an AST-to-DOM element factory.
 */
package world;

import inria.smarttools.tree.TypedDocumentImpl;
import inria.smarttools.tree.ast.Ast2DomElementFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentType;

/** WorldDocument : Document object class */

public class WorldDocument extends TypedDocumentImpl {

	public WorldDocument() {
		super(new WorldDocType());
	}

	public WorldDocument(boolean grammarAccess) {
		super(new WorldDocType(), grammarAccess);
	}

	public WorldDocument(DocumentType doctype) {
		super(doctype);
	}

	public WorldDocument(DocumentType doctype, boolean grammarAccess) {
		super(doctype, grammarAccess);
	}
	
	public void init(){
		super.init();
		setElementFactory( new Ast2DomElementFactory(this));
	}
	
	/** create the double of the doctype */
	public DocumentType createDocumentType(java.lang.String name,
										   java.lang.String publicId,
										   java.lang.String systemId) throws DOMException {
		// The new doctype belongs to this document; name is passed on, but the WorldDocType
		// constructor always names it "world".
		return new WorldDocType(this, name, publicId, systemId);
	}
	
} // end of class WorldDocument
