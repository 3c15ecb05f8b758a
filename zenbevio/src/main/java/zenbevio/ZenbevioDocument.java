/*
 * A typed DOM document for this language: each constructor hands the superclass a doctype, either
 * a fresh ZenbevioDocType or the one supplied, and init installs an AST-to-DOM element factory
 * bound to this document.
 */
package zenbevio;

import inria.smarttools.tree.TypedDocumentImpl;
import inria.smarttools.tree.ast.Ast2DomElementFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentType;

public class ZenbevioDocument extends TypedDocumentImpl {

  public ZenbevioDocument() {
    super(new ZenbevioDocType());
  }
  
  public ZenbevioDocument(boolean grammarAccess) {
    super(new ZenbevioDocType(), grammarAccess);
  }
  
  public ZenbevioDocument(DocumentType doctype) {
    super(doctype); 
  }
  
  public ZenbevioDocument(DocumentType doctype, boolean grammarAccess) {
    super(doctype, grammarAccess); 
  }
  
  public void init() {
    super.init();
    // Set after super.init() returns, so this factory is the one the document holds once init
    // finishes.
    setElementFactory(new Ast2DomElementFactory(this));
  }

  
    /**
     * Always returns a ZenbevioDocType tied to this document.
     */
    public DocumentType createDocumentType(String qualifiedName, String publicID, String systemID) throws DOMException {
	return new ZenbevioDocType(this, qualifiedName, publicID, systemID);
    }
}
