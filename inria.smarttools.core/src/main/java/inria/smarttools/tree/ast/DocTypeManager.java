package inria.smarttools.tree.ast;

import inria.smarttools.core.util.StringUtil;

/**
 * Finds the doc type of a formalism by its name: the formalism a.b has the doc type class
 * a.b.BDocType.
 */
public class DocTypeManager {

	private DocTypeManager() {
	}

	public static AstDocumentType getDocType(String name) throws AstDocumentTypeException {
		String className = name + "." + StringUtil.capitalize(name.substring(name.lastIndexOf('.') + 1))
				+ "DocType";
		try {
			return (AstDocumentType) loadClass(className).getConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new AstDocumentTypeException("no doc type " + className + " for formalism " + name, e);
		}
	}

	/** Loads a class of a formalism: through the context class loader, else this one's. */
	public static Class<?> loadClass(String className) throws ClassNotFoundException {
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		if (context != null) {
			try {
				return Class.forName(className, true, context);
			} catch (ClassNotFoundException e) {
				// not visible there: try the framework's own loader
			}
		}
		return Class.forName(className, true, DocTypeManager.class.getClassLoader());
	}
}
