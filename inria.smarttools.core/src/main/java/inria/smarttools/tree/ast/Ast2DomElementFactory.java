package inria.smarttools.tree.ast;

import inria.smarttools.core.util.StringUtil;
import inria.smarttools.tree.TypedDocument;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
 * Makes the elements of a typed document: the element named op is an instance of the node class
 * pkg.ast.OpNodeImpl of the document's formalism pkg.
 */
public class Ast2DomElementFactory {

	private final TypedDocument document;

	private final Map<String, Constructor<?>> constructors = new HashMap<String, Constructor<?>>();

	public Ast2DomElementFactory(TypedDocument document) {
		this.document = document;
	}

	public Element createElement(String namespace, String name) throws DOMException {
		try {
			return (Element) nodeClass(name).newInstance(document, name, namespace);
		} catch (InvocationTargetException e) {
			throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "element " + name + ": "
					+ e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "element " + name + ": " + e);
		}
	}

	private Constructor<?> nodeClass(String name) throws DOMException {
		Constructor<?> c = constructors.get(name);
		if (c == null) {
			// The doc type is read here, not in the constructor, which runs while the document
			// itself is being built.
			Object doctype = document.getDoctype();
			String className = ((AstDocumentType) doctype).getFullQualifiedName() + ".ast."
					+ StringUtil.capitalize(name) + "NodeImpl";
			try {
				c = Class.forName(className, true, doctype.getClass().getClassLoader())
						.getConstructor(TypedDocument.class, String.class, String.class);
			} catch (ReflectiveOperationException e) {
				throw new DOMException(DOMException.NOT_FOUND_ERR, "no node class " + className
						+ " for element " + name);
			}
			constructors.put(name, c);
		}
		return c;
	}
}
