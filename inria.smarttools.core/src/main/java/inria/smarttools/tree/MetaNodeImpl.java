package inria.smarttools.tree;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;

/** Base of the meta_T placeholder elements: an element without children. */
public class MetaNodeImpl extends ElementNSImpl implements MetaNode {

	private static final long serialVersionUID = 1L;

	public MetaNodeImpl(TypedDocument doc, String name, String namespace) {
		super((CoreDocumentImpl) doc, namespace, name);
	}
}
