package inria.smarttools.tree;

import inria.smarttools.tree.ast.Ast2DomElementFactory;
import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.ast.TypeImpl;
import inria.smarttools.tree.dom.DocumentImpl;

import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A document typed by the doc type it is given: its elements come from the element factory, and
 * while consistency checking is on, each child placed in a node must fit the slot's type and the
 * root must fit the top type.
 */
public class TypedDocumentImpl extends DocumentImpl implements TypedDocument {

	private static final long serialVersionUID = 1L;

	private Ast2DomElementFactory elementFactory;

	private boolean checkConsistency = true;

	public TypedDocumentImpl(DocumentType doctype) {
		this(doctype, false);
	}

	public TypedDocumentImpl(DocumentType doctype, boolean grammarAccess) {
		super(doctype, grammarAccess);
		init();
	}

	/** Called once by the constructors, when the doc type is in place. */
	public void init() {
		if (elementFactory == null)
			elementFactory = new Ast2DomElementFactory(this);
	}

	public void setElementFactory(Ast2DomElementFactory factory) {
		elementFactory = factory;
	}

	public AstDocumentType getAstDocumentType() {
		return (AstDocumentType) getDoctype();
	}

	public Element createElement(String tagName) throws DOMException {
		return elementFactory.createElement(null, tagName);
	}

	public Element createElementNS(String namespaceURI, String qualifiedName)
			throws DOMException {
		return elementFactory.createElement(namespaceURI, qualifiedName);
	}

	public void setCheckConsistency(boolean on) {
		checkConsistency = on;
	}

	public boolean isCheckConsistency() {
		return checkConsistency;
	}

	/**
	 * Completes a tree built piecemeal: every empty mandatory slot receives the meta placeholder
	 * of its type, so that the tree passes the checks once they are turned back on.
	 */
	public void initializeTree() {
		Node root = getDocumentElement();
		if (root instanceof FixedNodeImpl)
			((FixedNodeImpl) root).initializeSlots();
	}

	public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		if (checkConsistency && newChild instanceof Element
				&& !TypeImpl.accepts(getAstDocumentType().getTopType(), newChild.getNodeName()))
			throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, newChild.getNodeName()
					+ " cannot be the root of a " + getDoctype().getName() + " document");
		return super.insertBefore(newChild, refChild);
	}
}
