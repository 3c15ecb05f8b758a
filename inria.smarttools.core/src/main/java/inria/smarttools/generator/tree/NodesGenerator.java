/*
 * Generates, as Java source text, the typed node API of the doc type into the ast subpackage of
 * the formalism's package, under the generated sources folder. generate() walks every type and
 * every non-meta operator, fills text blocks with the doc type's names, and hands each file to
 * write(), which keeps the .java files for a later compile(). A type's view is shaped by its
 * members, the operators that may stand for it: viewAttributes and viewChildren keep only what all
 * of them share, so each view accessor is one that every member node also declares. Children are
 * numbered from 1 in the doc type and from 0 in the emitted accessor bodies.
 */
package inria.smarttools.generator.tree;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OptionalTypeImpl;
import inria.smarttools.tree.ast.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the node API of the doc type in the package pkg.ast: for each type T its view TType and
 * its placeholder Meta_TNode(Impl), for each operator op its node OpNode(Impl), and Meta_Type,
 * NameTextNode(Impl) and NameConstructorsShorcut.
 */
public class NodesGenerator extends AbstractGenerator {

	public NodesGenerator(GenerationProperties properties) {
		super(properties);
	}

	public void generate() throws GeneratorException {
		// Every file goes into this one folder and package; write() files each one under the
		// package path and keeps the .java ones, so compile() before generate() has nothing to
		// compile.
		String dir = getGenerationProperties().getSourcesOutputDirectory();
		String ast = pkg() + ".ast";
		// Three files per type: the view interface, whose file takes the type's qualified name,
		// and the meta placeholder's interface and class, whose files take its plain name.
		for (Type t : types()) {
			write(dir, ast, t.getFullQualifiedName() + ".java", genType(t));
			write(dir, ast, "Meta_" + t.getName() + "Node.java", genMetaNode(t));
			write(dir, ast, "Meta_" + t.getName() + "NodeImpl.java", genMetaNodeImpl(t));
		}
		// operators() leaves out the meta_ operators, so they get no node files; every other
		// operator gets an interface and an Impl class, e.g. connectTo yields ConnectToNode.java
		// and ConnectToNodeImpl.java.
		for (Operator op : operators()) {
			write(dir, ast, node(op) + ".java", genNode(op));
			write(dir, ast, node(op) + "Impl.java", genNodeImpl(op));
		}
		write(dir, ast, "Meta_Type.java", """
				package %s;

				import inria.smarttools.tree.UntypedNode;

				/**
				 * "meta" type node
				 */

				public interface Meta_Type extends UntypedNode
				{

				}
				""".formatted(ast));
		// %1$s is the package, %2$s the short name as the doc type writes it, %3$s its capitalized
		// form, which names the interface and so must match the file name given to write().
		write(dir, ast, name() + "TextNode.java", """
				package %1$s;

				/**
				 * "%2$s" node
				 */

				// Textual node for untyped terminal string node
				public interface %3$sTextNode {
				}
				""".formatted(ast, doctype().getShortName(), name()));
		// Both constructors cast doc to TypedDocumentImpl before handing it to TextNodeImpl; the
		// Object form passes data.toString() as the text.
		write(dir, ast, name() + "TextNodeImpl.java", """
				package %1$s;

				import inria.smarttools.tree.TextNodeImpl;
				import inria.smarttools.tree.TypedDocument;
				import inria.smarttools.tree.TypedDocumentImpl;

				/**
				 * "%2$s" node
				 */

				// Textual node for untyped terminal string node
				public class %3$sTextNodeImpl extends TextNodeImpl {
				     public %3$sTextNodeImpl(final TypedDocument doc,final String data) {
				          super((TypedDocumentImpl)doc, data);
				     }

				     public %3$sTextNodeImpl(final TypedDocument doc,final Object data) {
				          super((TypedDocumentImpl)doc, data.toString());
				     }
				}
				""".formatted(ast, doctype().getShortName(), name()));
		// genShortcuts gets the ast package so that its package line matches the folder this file
		// is written to.
		write(dir, ast, name() + "ConstructorsShorcut.java", genShortcuts(ast));
	}

	/** The types that include t: the views that the view of t extends. */
	private List<String> including(Type t) {
		List<String> res = new ArrayList<String>();
		// A type counts as including t when t is among its getTypes(); each such type becomes a
		// super-interface, so if type Exp includes type Var, the view of Var reads "extends Exp
		// ,UntypedNode".
		for (Type other : types())
			if (Arrays.asList(other.getTypes()).contains(t))
				res.add(other.getFullQualifiedName());
		return res;
	}

	/** The types that hold op: the views that its node extends. */
	private List<String> holding(Operator op) {
		List<String> res = new ArrayList<String>();
		// Only each type's direct non-meta operators count, through operators(t); a node thus
		// extends the views that list it themselves, and reaches the including types through those
		// views' own extends clauses.
		for (Type t : types())
			if (operators(t).contains(op))
				res.add(t.getFullQualifiedName());
		return res;
	}

	/** The attributes that all the operators that may stand for t have: its view offers them. */
	private static List<String> viewAttributes(Type t) {
		List<Operator> ops = members(t);
		// attributes() returns a fresh list, so retainAll narrows this copy only, and the result
		// keeps the first member's order. Example: members a{x,y} and b{y,z} give [y]; a type
		// without members gives an empty list.
		List<String> res = ops.isEmpty() ? new ArrayList<String>() : attributes(ops.get(0));
		for (Operator op : ops)
			res.retainAll(attributes(op));
		return res;
	}

	/**
	 * The children, numbered in the first operator that may stand for t, that all these operators
	 * have, under the same name and Java type: the view of t offers them.
	 */
	private static List<Integer> viewChildren(Type t) {
		List<Operator> ops = members(t);
		List<Integer> res = new ArrayList<Integer>();
		// i walks the children of the first member; a child is shared when every member, the first
		// one included, has a child of the same name and the same Java type at any position.
		// Example: first member (left, right), second member (right) of the same type: the result
		// is [2].
		for (int i = 1; !ops.isEmpty() && i <= ops.get(0).getArity(); i++) {
			boolean shared = true;
			for (Operator op : ops) {
				boolean found = false;
				for (int j = 1; j <= op.getArity(); j++)
					found |= op.getNameOfTheIthChild(j).equals(ops.get(0).getNameOfTheIthChild(i))
							&& javaType(op, j).equals(javaType(ops.get(0), i));
				shared &= found;
			}
			if (shared)
				res.add(i);
		}
		return res;
	}

	/** The Java type of a child: an array for a list. */
	private static String javaType(Operator op, int i) {
		Type t = op.getTypeOfTheIthChild(i);
		return t.getFullQualifiedName() + (t.isArrayOf() ? "[]" : "");
	}

	private static boolean isOptional(Operator op, int i) {
		// An optional child is told apart by its type's class, not by a flag; only optional single
		// children get a has...Node accessor.
		return op.getTypeOfTheIthChild(i) instanceof OptionalTypeImpl;
	}

	/**
	 * hasList decides the Iterator and Vector imports and hasSingle the PathSupport import, so a
	 * generated file imports only what its accessors use.
	 */
	private static boolean hasList(Operator op) {
		for (int i = 1; i <= op.getArity(); i++)
			if (op.getTypeOfTheIthChild(i).isArrayOf())
				return true;
		return false;
	}

	private static boolean hasSingle(Operator op) {
		for (int i = 1; i <= op.getArity(); i++)
			if (!op.getTypeOfTheIthChild(i).isArrayOf())
				return true;
		return false;
	}

	private static List<String> attributes(Operator op) {
		List<String> res = new ArrayList<String>();
		// getAttributeNames yields an Iterator; copying it into a new list lets callers such as
		// viewAttributes change the result freely.
		for (Iterator<String> i = op.getAttributeNames(); i.hasNext();)
			res.add(i.next());
		return res;
	}

	private String genType(Type t) {
		StringBuilder b = new StringBuilder();
		b.append("package ").append(pkg()).append(".ast;\n\n");
		b.append("import inria.smarttools.tree.UntypedNode;\n\n");
		b.append("/** ").append(t.getName()).append(" : a node in the AST. */\n\n");
		// Each including type is followed by " ," and UntypedNode always closes the list, so the
		// extends clause stays valid whether there are includers or not.
		b.append("public interface ").append(t.getFullQualifiedName()).append(" \n    extends ");
		for (String s : including(t))
			b.append(s).append(" ,");
		b.append("UntypedNode\n{\n");
		// viewAttributes and viewChildren are recomputed at each use; they depend only on the doc
		// type, so each call returns the same list.
		if (!viewAttributes(t).isEmpty())
			b.append("\t//Access to attributes \n    \n");
		for (String a : viewAttributes(t))
			b.append("""

					    /** Get the '%2$s' attribute of the '%3$s' node.
					     *@return a String with the value of the '%2$s' attribute. */
					    public String get%1$sAttr();

					    /** Set the '%2$s' attribute of the '%3$s' node.
					     *@param val a String  with the value of the '%2$s' attribute. */
					    public void set%1$sAttr(String val);
					""".formatted(attr(a), a, t.getName()));
		if (!viewChildren(t).isEmpty())
			b.append("\n\t//Access to children\n");
		// Names and types come from the first member, because viewChildren numbers children in
		// that member; op is null only when no child is shared, and then the loop below does not
		// run.
		Operator op = viewChildren(t).isEmpty() ? null : members(t).get(0);
		// %3$s and %4$s only change the Javadoc wording for lists, while %2$s already carries the
		// [] from javaType; \s keeps a trailing space that the text block would otherwise strip.
		for (int i : viewChildren(t))
			b.append("""

					    /** Get the '%1$s' rule as %3$s from GrammarAccess.
					    * @return the %4$s of the '%1$s' rule.
					    */
					    public\s
					    %2$s get%1$sNode(  );\t
					   \s
					    /** Register a child node in its parent */
					 \tpublic void set%1$sNode(%2$s tree);\t
					""".formatted(child(op, i), javaType(op, i),
					op.getTypeOfTheIthChild(i).isArrayOf() ? "an array of return node"
							: "the return node", op.getTypeOfTheIthChild(i).isArrayOf()
							? "nodes" : "node"));
		return b.append("}\n").toString();
	}

	private String genNode(Operator op) {
		StringBuilder b = new StringBuilder();
		b.append("package ").append(pkg()).append(".ast;\n\n");
		b.append("import inria.smarttools.tree.FixedNode;\n\n");
		if (hasList(op))
			b.append("import java.util.Iterator;\n\n");
		// node(op) ends in Node, four characters, so this prints the capitalized operator name
		// alone, e.g. ConnectTo.
		b.append("/** ").append(node(op), 0, node(op).length() - 4).append(" : a node in the AST. */\n\n");
		b.append("public interface ").append(node(op)).append(" \n    extends ");
		for (String s : holding(op))
			b.append(s).append(" ,");
		b.append("FixedNode\n{\n");
		if (op.getArity() > 0)
			b.append("\t//Access to children\n");
		// A list child gets an array setter and getter plus add, remove, indexed get, replace,
		// length and iterator methods; any other child gets a setter and a getter.
		for (int i = 1; i <= op.getArity(); i++) {
			String c = child(op, i);
			String t = op.getTypeOfTheIthChild(i).getFullQualifiedName();
			if (op.getTypeOfTheIthChild(i).isArrayOf())
				b.append("""

						    /** Register a child node in its parent */
						 \tpublic void set%1$sNode(%2$s[] trees );
						\t
						    /**
						     * Return the contents of the '%1$s' rule.
						     *@return  the list of the nodes corresponding to the '%1$s' rule.\s
						     */
						    public  %2$s[]  get%1$sNode();

						    /**
						     * Add 'tree' node to end of the '%1$s' rule (it must be a list).
						     * @pre The rule '%1$s' must be a list.
						     * @param tree the return node of GrammarAccess.
						     * @return the added node
						     */
						    public  %2$s addNodeIn%1$s(%2$s tree );

						    /**
						     * Remove the 'index'-nd position node of the '%1$s' rule (it must be a list).
						     * @param index the position of the node.
						     * @pre The rule '%1$s' must be a list.
						     */
						    public   void removeNodeIn%1$s(int index);

						    /**
						     * Get the 'index'-nd position node of the '%1$s' rule (it must be a list).
						     * @param index the position of the node.
						     * @pre The rule '%1$s' must be a list.
						     * @return the found node.\s
						     */
						    public  %2$s getNodeIn%1$s(int index);

						    /** Replace the 'tree' node in the 'index'-nd position of the '%1$s'
						     * rule (it must be a list).
						     * @param index the position of the node to replace.
						     * @param tree the return node of GrammarAccess.
						     * @pre The rule '%1$s' must be a list.
						     */
						    public  void replaceNodeIn%1$s(int index, %2$s tree);

						    /**
						     * Compute the length of the '%1$s'  rule (it must be a list).
						     * @return the length of the list of the node.
						     * @pre The rule '%1$s' must be a list.
						     */
						    public  int lengthOf%1$s( );

						    /**
						     * Iterate along the '%1$s' rule (it must be a list).
						     * @return an iterator along the list of nodes stored in the '%1$s' rule.
						     * @pre The rule '%1$s' must be a list.
						     */
						    public   Iterator iteratorOn%1$s();
						""".formatted(c, t));
			else {
				b.append("""

						    /** Register a child node in its parent */
						 \tpublic void set%1$sNode(%2$s tree );
						\t
						    /**
						     * Return the contents of the '%1$s' rule.
						     *@return  the contents of the '%1$s' rule, or null if empty.\s
						     */
						    public  %2$s get%1$sNode();
						""".formatted(c, t));
				// Only optional single children get has...Node; an optional list child gets none.
				if (isOptional(op, i))
					b.append("""

							    /**
							     * Tell whether the optional '%1$s' rule holds a node.
							     */
							    public  boolean has%1$sNode();
							""".formatted(c));
			}
		}
		if (!attributes(op).isEmpty())
			b.append("\n\t//Access to attributes \n    \n");
		for (String a : attributes(op))
			b.append("""

					    /** Get the '%2$s' attribute of the '%3$s' element.
					     *@return a String with the value of the '%2$s' attribute. */
					    public String get%1$sAttr();

					    /** Set the '%2$s' attribute of the '%3$s' element.
					     *@param val a String  with the value of the '%2$s' attribute. */
					    public void set%1$sAttr(String val);
					""".formatted(attr(a), a, op.getName()));
		return b.append("\n}\n").toString();
	}

	private String genNodeImpl(Operator op) {
		// The imports are gathered as class names and printed by imports(), which sorts them and
		// puts a blank line between the inria and java groups.
		List<String> imports = new ArrayList<String>(Arrays.asList(
				"inria.smarttools.tree.FixedNode", "inria.smarttools.tree.FixedNodeImpl",
				"inria.smarttools.tree.TypedDocument"));
		if (hasSingle(op))
			imports.add("inria.smarttools.tree.util.path.PathSupport");
		if (hasList(op))
			imports.addAll(Arrays.asList("java.util.Iterator", "java.util.Vector"));
		String base = node(op).substring(0, node(op).length() - 4);
		StringBuilder b = new StringBuilder();
		b.append("package ").append(pkg()).append(".ast;\n\n").append(imports(imports));
		b.append("\n/** ").append(base).append("Impl : a node in the AST. */\npublic \nclass ")
				.append(node(op)).append("Impl \n    extends FixedNodeImpl\n    implements ");
		for (String s : holding(op))
			b.append(s).append(" ,");
		// %3$s passes the operator's own, uncapitalized name and %4$d its arity to FixedNodeImpl;
		// after the holding types come the node interface itself and FixedNode.
		b.append("""
				%1$s ,FixedNode\s
				{\t
				\t
				  //---------- CONSTRUCTORS ----------------

				\t /* create an %2$s node. */
				\tpublic %1$sImpl(TypedDocument doc, String name, String nodeType)
				\t{
				\t\tsuper(doc, "%3$s", nodeType, %4$d);
				\t\tinitBounds();
				\t}
				""".formatted(node(op), base, op.getName(), op.getArity()));
		if (op.getArity() > 0)
			b.append("\t\n\t\n//---------------- CHILDREN ACCESS ----------------------\n\t\n");
		// The emitted bodies use zero-based child slots, hence i - 1: child 1 of the doc type is
		// slot 0 of FixedNodeImpl.
		for (int i = 1; i <= op.getArity(); i++) {
			String c = child(op, i);
			String t = op.getTypeOfTheIthChild(i).getFullQualifiedName();
			// A list child is one slot holding many nodes: the getter copies the slot's Vector
			// into a typed array of the same size, and the other methods pass the slot and a
			// position on to FixedNodeImpl.
			if (op.getTypeOfTheIthChild(i).isArrayOf())
				b.append("""

						\tpublic\s
						\t%2$s [] get%1$sNode(  )
						\t{
						\t\tVector res = getChild(%3$d);
						\t\tint length = res.size();
						\t\treturn (%2$s[])res.toArray( new %2$s[length]);
						\t}

						    public\s
						    \tvoid set%1$sNode(  %2$s [] trees )
						    {
						\t\tsetChild(%3$d, trees);
						\t}

						    public\s
						\t%2$s addNodeIn%1$s( %2$s tree )
						\t{
						\t\treturn (%2$s) addNodeInChild(%3$d, tree );
						\t}

						    public\s
						\tvoid removeNodeIn%1$s( int pos )
						    {
						\t\tremoveNodeInChild(%3$d, pos);
						\t}

						    public\s
						\t%2$s getNodeIn%1$s( int pos )
						    {
						\t\treturn (%2$s)getNodeInChild(%3$d, pos);
						\t}

						    public\s
						\tvoid replaceNodeIn%1$s( int pos, %2$s tree )
						    {
						\t\treplaceNodeInChild(%3$d, pos, tree );
						\t}

						    public\s
						\tint lengthOf%1$s( )
						    {
						\t\treturn lengthOfChild(%3$d);
						\t}

						    public\s
						\tIterator iteratorOn%1$s()
						    {
						\t\treturn iteratorOnChild(%3$d);
						\t}
						""".formatted(c, t, i - 1));
			else {
				// A single child uses its slot as a list of at most one node: the getter returns
				// null on an empty slot, and the setter adds at position 0 when empty and replaces
				// it otherwise, so a second set replaces rather than appends. The PathSupport cast
				// is why hasSingle adds that import.
				b.append("""

						\tpublic\s
						\t\t%2$s get%1$sNode(  )
						\t{
						\t\t\tif ( lengthOfChild(%3$d) == 0 ) return null;
						\t\t\telse return (%2$s)getNodeInChild(%3$d, 0 );
						\t}

						\tpublic
						\t\tvoid set%1$sNode( %2$s tree )
						\t{
						\t\tPathSupport t = (PathSupport)tree;
						\t\tif ( lengthOfChild(%3$d) == 0 ) addNodeInChild(%3$d, t );
						\t\telse replaceNodeInChild(%3$d, 0, t );
						\t}
						""".formatted(c, t, i - 1));
				// has...Node asks hasChild for the same zero-based slot as the getter and setter
				// above.
				if (isOptional(op, i))
					b.append("""

							\tpublic
							\t\tboolean has%1$sNode()
							\t{
							\t\treturn hasChild(%2$d);
							\t}
							""".formatted(c, i - 1));
			}
		}
		if (!attributes(op).isEmpty())
			b.append("\t\n\n//---------------- ATTRIBUTES ACCESS ----------------------\n");
		for (String a : attributes(op))
			b.append("""

					    public String get%1$sAttr()\s
					    {
					    \treturn getAttribute("%2$s");
					    }

					    public void set%1$sAttr( String val)
					    {
					    \tsetAttribute("%2$s", val);
					    }
					""".formatted(attr(a), a));
		return b.append("\n}// end of ").append(node(op)).append("Impl class\n").toString();
	}

	/** The accessors of the view of t, as {returned type, getter, setter}. */
	private static List<String[]> viewMembers(Type t) {
		List<String[]> res = new ArrayList<String[]>();
		// Attributes first, then shared children, as genType writes them; the getter and setter
		// names match genType's, so the meta placeholders implement the view's methods.
		for (String a : viewAttributes(t))
			res.add(new String[] { "String", "get" + attr(a) + "Attr", "set" + attr(a) + "Attr" });
		for (int i : viewChildren(t)) {
			// members(t).get(0) cannot fail here: the loop runs only when viewChildren found a
			// shared child, which needs a first member.
			Operator op = members(t).get(0);
			res.add(new String[] { javaType(op, i), "get" + child(op, i) + "Node",
					"set" + child(op, i) + "Node" });
		}
		return res;
	}

	private String genMetaNode(Type t) {
		StringBuilder b = new StringBuilder();
		// The meta interface extends the type's view, Meta_Type and MetaNode, and declares every
		// view accessor again.
		b.append("""
				package %1$s.ast;

				import inria.smarttools.tree.MetaNode;

				/**
				 * "meta_%2$s" type node
				 */

				public interface Meta_%2$sNode extends %3$s, Meta_Type, MetaNode
				{
				""".formatted(pkg(), t.getName(), t.getFullQualifiedName()));
		for (String[] m : viewMembers(t))
			b.append("""

					    public %1$s %2$s();
					     public void %3$s(final %1$s tree) ;
					""".formatted(m[0], m[1], m[2]));
		return b.append("}\n").toString();
	}

	private String genMetaNodeImpl(Type t) {
		StringBuilder b = new StringBuilder();
		b.append("""
				package %1$s.ast;

				import inria.smarttools.tree.MetaNode;
				import inria.smarttools.tree.MetaNodeImpl;
				import inria.smarttools.tree.TypedDocument;

				/**
				 * "meta_%2$s" type node
				 */

				public class Meta_%2$sNodeImpl extends MetaNodeImpl implements %3$s, Meta_Type, Meta_%2$sNode, MetaNode
				{
				public Meta_%2$sNodeImpl(final TypedDocument doc, final String name, final String namespace)
				  {
				    super(doc,"meta_%2$s",namespace);
				  }
				""".formatted(pkg(), t.getName(), t.getFullQualifiedName()));
		// Every view accessor of the placeholder does nothing: getters return null and setters
		// ignore their argument; the constructor names the element meta_ plus the type's name.
		for (String[] m : viewMembers(t))
			b.append("""
					/* element %2$s */
					  public %1$s %2$s(){return null;}

					  public void %3$s(final %1$s tree) { }
					""".formatted(m[0], m[1], m[2]));
		return b.append("}\n").toString();
	}

	private String genShortcuts(String ast) {
		StringBuilder b = new StringBuilder();
		b.append("""
				package %1$s;

				import inria.smarttools.tree.TypedDocument;

				// Class used to build naked nodes.

				public class  %2$sConstructorsShorcut {

				    // Typed document
				    public TypedDocument document;

				    // Store the typed document
				    public void setDocument(final TypedDocument v) {
				        document = v;
				    }

				    // Return the typed document
				    public TypedDocument getDocument() {
				        return document;
				    }

				    public %2$sConstructorsShorcut(final TypedDocument document) {
				        this.document = document;
				    }

				""".formatted(ast, name()));
		// Each non-meta operator gets a no-argument factory, and one with children also gets a
		// factory that sets each child in order. Parameter names are the child names, with s added
		// for lists: a single child from and a list child to give connectToNode(final F from,
		// final T[] tos).
		for (Operator op : operators()) {
			b.append("\n    // Constructor for \"").append(op.getName()).append("\" node\n");
			if (op.getArity() > 0) {
				StringBuilder params = new StringBuilder();
				StringBuilder sets = new StringBuilder();
				for (int i = 1; i <= op.getArity(); i++) {
					String p = op.getNameOfTheIthChild(i)
							+ (op.getTypeOfTheIthChild(i).isArrayOf() ? "s" : "");
					params.append(i > 1 ? ", " : "").append("final ").append(javaType(op, i))
							.append(' ').append(p);
					sets.append("        node.set").append(child(op, i)).append("Node(")
							.append(p).append(");\n");
				}
				// The element is created under the operator's name and cast to its node interface;
				// %4$s holds the set...Node calls built above, one per child.
				b.append("""
						    public %1$s %2$sNode(%3$s) {
						        final %1$s node = (%1$s) document.createElement("%2$s");
						       \s
						%4$s               \s
						        return node;
						    }

						""".formatted(node(op), op.getName(), params, sets));
			}
			// Written for every operator, so one of arity 0 gets only this form, and no two
			// factories of an operator share a signature.
			b.append("""
					    public %1$s %2$sNode() {
					        final %1$s node = (%1$s) document.createElement("%2$s");
					                       \s
					        return node;
					    }
					""".formatted(node(op), op.getName()));
		}
		return b.append("\n\n}\n").toString();
	}
}
