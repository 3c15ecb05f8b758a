package inria.smarttools.tree.visitor.classic;

import inria.smarttools.core.error.ErrorsReporter;
import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.visitor.VisitorException;

import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Base of the generated visitors. A node is visited through the key Type@operator, where Type is
 * the declared type of the slot that holds the node (the top type for the root) and operator the
 * node's own; _switchTable turns the key into the visit method.
 */
public abstract class ClassicVisitorImpl {

	/** The keys Type@operator; the position of a key is its case in _switchTable. */
	protected Vector<String> visitIndexTable;

	protected ErrorsReporter errorsReporter;

	public ClassicVisitorImpl() {
	}

	public ClassicVisitorImpl(ErrorsReporter errorsReporter) {
		this.errorsReporter = errorsReporter;
	}

	/** Fills visitIndexTable; called once, before the first visit. */
	protected abstract void _internalInit();

	protected abstract Object _switchTable(String type, String operation, Object[] optParam)
			throws VisitorException;

	/**
	 * Visits params[1], the node, with params[0] the same node as its type and params[2] the
	 * visit's argument. An absent node or a meta placeholder is not visited and gives null.
	 */
	protected Object invokeVisit(Object[] params) throws VisitorException {
		if (visitIndexTable == null)
			_internalInit();
		if (!(params[1] instanceof FixedNode))
			return null;
		Node node = (Node) params[1];
		Node parent = node.getParentNode();
		String type;
		if (parent instanceof FixedNodeImpl) {
			FixedNodeImpl p = (FixedNodeImpl) parent;
			type = p.getSlotType(p.getSlotOf(node)).getName();
		} else
			type = ((AstDocumentType) node.getOwnerDocument().getDoctype()).getTopType().getName();
		return _switchTable(type, node.getNodeName(), params);
	}
}
