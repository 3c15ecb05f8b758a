package inria.smarttools.tree.ast;

import inria.smarttools.tree.dom.DocumentImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.xerces.dom.DocumentTypeImpl;

/**
 * The doc type of a formalism, filled by its subclass: types, operators, their inclusions and the
 * top type, then extend() for the meta operators.
 */
public class AstDocumentTypeImpl extends DocumentTypeImpl implements AstDocumentType {

	private final Map<String, Type> types = new LinkedHashMap<String, Type>();

	private final Map<String, Operator> operators = new LinkedHashMap<String, Operator>();

	private Type topType;

	/** A doc type that no document owns yet; the document that receives it adopts it. */
	public AstDocumentTypeImpl(String name) {
		super(null, name);
	}

	public AstDocumentTypeImpl(DocumentImpl ownerDocument, String qualifiedName, String publicID,
			String systemID) {
		super(ownerDocument, qualifiedName, publicID, systemID);
	}

	public void insert(Type t, String name) {
		types.put(name, t);
	}

	public void insert(Operator op, String name) {
		operators.put(name, op);
	}

	public Type getType(String name) {
		return types.get(name);
	}

	public Operator getOperator(String name) {
		return operators.get(name);
	}

	public Iterator<Operator> getOperators() {
		return new ArrayList<Operator>(operators.values()).iterator();
	}

	public Iterator<Type> getTypes() {
		return new ArrayList<Type>(types.values()).iterator();
	}

	public Type getTopType() {
		return topType;
	}

	public void setTopType(Type t) {
		topType = t;
	}

	public String getFullQualifiedName() {
		return getName();
	}

	public String getShortName() {
		return getName().substring(getName().lastIndexOf('.') + 1);
	}

	/**
	 * Adds the meta layer: for each type T, an operator meta_T without children, inserted into T,
	 * so that a meta_T placeholder may stand wherever a T is expected.
	 */
	protected void extend() {
		for (Type t : new ArrayList<Type>(types.values())) {
			String name = "meta_" + t.getName();
			Operator meta = new FixedOperatorImpl(name, name, "null", 0, new OperatorChild[0]);
			t.insert(meta);
			insert(meta, name);
		}
	}

	public String toString() {
		return "doctype " + getName() + " types " + types.values() + " operators "
				+ operators.values() + " top " + topType;
	}
}
