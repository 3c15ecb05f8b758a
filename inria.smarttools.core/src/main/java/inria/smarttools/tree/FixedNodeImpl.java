package inria.smarttools.tree;

import inria.smarttools.tree.ast.ArrayOfTypeImpl;
import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;
import inria.smarttools.tree.ast.TypeImpl;
import inria.smarttools.tree.util.path.PathSupport;

import java.util.Iterator;
import java.util.Vector;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

/**
 * Base of the nodes of fixed-arity operators. The children of the element are the nodes of its
 * slots, slot 0's first, then slot 1's, and so on; the slot lengths are kept in bounds.
 */
public class FixedNodeImpl extends ElementNSImpl implements FixedNode {

	private static final long serialVersionUID = 1L;

	private final int arity;

	private int[] bounds;

	public FixedNodeImpl(TypedDocument doc, String name, String namespace, int arity) {
		super((CoreDocumentImpl) doc, namespace, name);
		this.arity = arity;
	}

	/** Makes the arity slots, empty. */
	protected void initBounds() {
		if (bounds == null)
			bounds = new int[arity];
	}

	public Vector<PathSupport> getChild(int slot) {
		Vector<PathSupport> res = new Vector<PathSupport>();
		for (int i = start(slot), end = i + bounds[slot]; i < end; i++)
			res.add((PathSupport) item(i));
		return res;
	}

	/** Replaces the content of the slot with the nodes, in order; null empties it. */
	public void setChild(int slot, PathSupport[] nodes) {
		while (bounds[slot] > 0)
			removeNodeInChild(slot, 0);
		if (nodes != null)
			for (PathSupport node : nodes)
				addNodeInChild(slot, node);
	}

	/** Appends the node to the slot and gives it back; a null node adds nothing. */
	public PathSupport addNodeInChild(int slot, PathSupport node) {
		if (node != null)
			insertAt(slot, bounds[slot], (Node) node);
		return node;
	}

	public void removeNodeInChild(int slot, int pos) {
		removeChild((Node) getNodeInChild(slot, pos));
	}

	public PathSupport getNodeInChild(int slot, int pos) {
		if (pos < 0 || pos >= bounds[slot])
			throw new IndexOutOfBoundsException("slot " + slot + " of " + getNodeName() + " has "
					+ bounds[slot] + " nodes, not " + (pos + 1));
		return (PathSupport) item(start(slot) + pos);
	}

	/** Puts the node in place of the pos-th node of the slot; null only removes that node. */
	public void replaceNodeInChild(int slot, int pos, PathSupport node) {
		Node old = (Node) getNodeInChild(slot, pos);
		if (node == (Object) old)
			return;
		removeChild(old);
		if (node != null)
			insertAt(slot, pos, (Node) node);
	}

	public int lengthOfChild(int slot) {
		return bounds[slot];
	}

	public Iterator<PathSupport> iteratorOnChild(int slot) {
		return getChild(slot).iterator();
	}

	public boolean hasChild(int slot) {
		return bounds[slot] > 0;
	}

	/** The slot that holds the child, or -1. */
	public int getSlotOf(Node child) {
		int index = 0;
		for (Node n = getFirstChild(); n != null && n != child; n = n.getNextSibling())
			index++;
		for (int slot = 0; slot < arity; slot++) {
			index -= bounds[slot];
			if (index < 0)
				return slot;
		}
		return -1;
	}

	/** The declared type of the slot, a list or optional wrapper included. */
	public Type getSlotType(int slot) {
		return getOperator().getTypeOfTheIthChild(slot + 1);
	}

	/** The operator of this node in the doc type of its document. */
	public Operator getOperator() {
		return ((AstDocumentType) getOwnerDocument().getDoctype()).getOperator(getNodeName());
	}

	/**
	 * The DOM way in: a child appended is placed in the first slot, from the slot of the last
	 * child on, whose type fits it and that has room for it; a child inserted before another goes
	 * into the slot of that other.
	 */
	public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		if (refChild != null) {
			int slot = getSlotOf(refChild);
			int pos = 0;
			for (Node n = refChild.getPreviousSibling(); n != null && getSlotOf(n) == slot; n = n
					.getPreviousSibling())
				pos++;
			insertAt(slot, pos, newChild);
			return newChild;
		}
		Node last = getLastChild();
		for (int slot = last == null ? 0 : getSlotOf(last); slot < arity; slot++)
			if (fits(slot, newChild))
				return (Node) addNodeInChild(slot, (PathSupport) newChild);
		throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, newChild.getNodeName()
				+ " fits no slot of " + getNodeName() + " after its present children");
	}

	public Node removeChild(Node oldChild) throws DOMException {
		int slot = getSlotOf(oldChild);
		Node res = super.removeChild(oldChild);
		if (slot >= 0)
			bounds[slot]--;
		return res;
	}

	public String toString() {
		LSSerializer serializer = ((DOMImplementationLS) getOwnerDocument().getImplementation())
				.createLSSerializer();
		serializer.getDomConfig().setParameter("xml-declaration", Boolean.FALSE);
		return serializer.writeToString(this);
	}

	/** Fills the empty mandatory slots of this subtree with meta placeholders. */
	void initializeSlots() {
		for (int slot = 0; slot < arity; slot++) {
			Type type = getSlotType(slot);
			// list and optional types are both wrappers; a plain type is a mandatory slot
			if (bounds[slot] == 0 && !(type instanceof ArrayOfTypeImpl))
				addNodeInChild(slot, (PathSupport) getOwnerDocument().createElement(
						"meta_" + type.getName()));
		}
		for (Node n = getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof FixedNodeImpl)
				((FixedNodeImpl) n).initializeSlots();
	}

	private boolean fits(int slot, Node node) {
		Type type = getSlotType(slot);
		return TypeImpl.accepts(type, node.getNodeName()) && (type.isArrayOf() || bounds[slot] == 0);
	}

	private void insertAt(int slot, int pos, Node node) throws DOMException {
		if (((TypedDocumentImpl) getOwnerDocument()).isCheckConsistency() && !fits(slot, node))
			throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, node.getNodeName()
					+ " does not fit slot " + slot + " of " + getNodeName() + ", typed "
					+ getSlotType(slot));
		Node parent = node.getParentNode();
		if (parent != null)
			parent.removeChild(node);
		super.insertBefore(node, item(start(slot) + pos));
		bounds[slot]++;
	}

	private int start(int slot) {
		int res = 0;
		for (int i = 0; i < slot; i++)
			res += bounds[i];
		return res;
	}
}
