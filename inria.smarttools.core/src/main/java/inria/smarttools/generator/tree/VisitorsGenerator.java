/*
 * Generates the visitor layer of the doc type as Java sources in the visitors subpackage, built
 * from the base class's operators() and types(). generate() first calls generateVisitors with no
 * profile name and Object arguments, which writes the abstract and traversal visitors. It then
 * writes the concrete visitor, which extends that traversal class, and the two aspect interfaces
 * whose methods are derived from hooks(). generateVisitors collects each generated member into
 * separate StringBuilders and then pastes them into two text blocks by position. The abstract
 * class dispatches through a table of "type@operator" keys, and the traversal class walks every
 * child of each operator node.
 */
package inria.smarttools.generator.tree;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OptionalTypeImpl;
import inria.smarttools.tree.ast.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the visitors of the doc type in pkg.visitors: AbstractNameVisitor, TraversalNameVisitor,
 * NameVisitor and the aspects NameDefaultAdaptedAspect and NameDefaultDecoupledAspect. A visitor
 * profile gets its own abstract and traversal visitors (generateVisitors).
 */
public class VisitorsGenerator extends AbstractGenerator {

	public VisitorsGenerator(GenerationProperties properties) {
		super(properties);
	}

	public void generate() throws GeneratorException {
		String dir = getGenerationProperties().getSourcesOutputDirectory();
		// An empty profile name yields AbstractNameVisitor and TraversalNameVisitor, taking and
		// returning Object; the NameVisitor written next extends that traversal class.
		generateVisitors(dir, "", "Object", Collections.<String, String> emptyMap());
		write(dir, pkg() + ".visitors", name() + "Visitor.java", """
				package %1$s.visitors;

				import inria.smarttools.core.error.ErrorsReporter;

				/**
				 * Default visitor for the current project
				 *\s
				 * project : %3$s
				 */
				public class %2$sVisitor extends Traversal%2$sVisitor {
					/**
				     * Constructor with error report listener
				     * @param errorsReporter error report listener
				     */
				    public %2$sVisitor(ErrorsReporter errorsReporter) {
				    	super(errorsReporter);
				    }

				    /**  Default constuctor */
				    public %2$sVisitor() {
				    }
				}
				""".formatted(pkg(), name(), doctype().getShortName()));
		// Both aspect bodies are filled in the same pass, one method per hook of every operator,
		// in operator order and then in visit order.
		StringBuilder adapted = new StringBuilder();
		StringBuilder decoupled = new StringBuilder();
		// Fully qualified node class names, imported only by the decoupled aspect; the adapted
		// aspect takes a VirtualNode instead of the node class.
		List<String> nodes = new ArrayList<String>();
		for (Operator op : operators()) {
			nodes.add(pkg() + ".ast." + node(op));
			for (String hook : hooks(op)) {
				// For a node class N and hook beforeOp this emits "public Object beforeOpN(
				// VirtualNode getNode, Object visitor );", the node class being folded into the
				// method name.
				adapted.append("  public Object ").append(hook).append(node(op))
						.append("( VirtualNode getNode, Object visitor );\n\n");
				// Decoupled methods carry only the hook name, so the same hook of different
				// operators is told apart by the parameter's node type as an overload.
				decoupled.append("  Object ").append(hook).append("( ").append(node(op))
						.append(" node, Object visitor );\n\n");
			}
		}
		write(dir, pkg() + ".visitors", name() + "DefaultAdaptedAspect.java", """
				package %1$s.visitors;

				import inria.smarttools.tree.visitor.adapted.semantics.transform.VirtualNode;

				/**
				 * Aspect interface for adapted visitor of the current project
				 *\s
				 * project : %3$s
				 */
				public interface %2$sDefaultAdaptedAspect {

				%4$s}
				""".formatted(pkg(), name(), doctype().getShortName(), adapted));
		// %4$s receives the import lines for the node classes gathered above, ahead of the
		// interface's Javadoc.
		write(dir, pkg() + ".visitors", name() + "DefaultDecoupledAspect.java", """
				package %1$s.visitors;

				%4$s
				/**
				 * Aspect interface for decoupled visitor of the current project
				 *\s
				 * project : %3$s
				 */
				public interface %2$sDefaultDecoupledAspect {

				%5$s}
				""".formatted(pkg(), name(), doctype().getShortName(), imports(nodes), decoupled));
	}

	/** The points of the visit of an op node that an aspect hooks on, in the order of the visit. */
	private static List<String> hooks(Operator op) {
		// Example: arity 2 with a list first child gives beforeOp, beforeArray1,
		// betweenArray1Elem, afterArray1, betweenElem1And2, afterOp; arity 0 gives only beforeOp
		// and afterOp.
		List<String> res = new ArrayList<String>();
		res.add("beforeOp");
		for (int i = 1; i <= op.getArity(); i++) {
			if (op.getTypeOfTheIthChild(i).isArrayOf()) {
				res.add("beforeArray" + i);
				res.add("betweenArray" + i + "Elem");
				res.add("afterArray" + i);
			}
			// The between-hook is added after every child except the last, so arity n yields n-1
			// of them.
			if (i < op.getArity())
				res.add("betweenElem" + i + "And" + (i + 1));
		}
		res.add("afterOp");
		return res;
	}

	/**
	 * Writes the abstract and the traversal visitors AbstractVisitorNameVisitor and
	 * TraversalVisitorNameVisitor, whose visits take a parameterType argument; a visit of a type
	 * or an operator named in returnTypes returns that type instead of Object.
	 */
	public void generateVisitors(String dir, String visitor, String parameterType,
			Map<String, String> returnTypes) throws GeneratorException {
		String abstractName = "Abstract" + visitor + name() + "Visitor";
		String traversalName = "Traversal" + visitor + name() + "Visitor";
		// The generated code writes the parameter type by its simple name, and the full name is
		// imported below; for example "java.lang.String" becomes "String".
		String p = simple(parameterType);
		String ast = pkg() + ".ast.";
		List<String> imports = new ArrayList<String>();
		List<String> traversalImports = new ArrayList<String>();
		// Imports needed by both the abstract and the traversal class; the parameter type goes
		// into both.
		for (String c : new String[] { "inria.smarttools.core.error.ErrorsReporter",
				"inria.smarttools.tree.visitor.VisitorException", parameterType }) {
			imports.add(c);
			traversalImports.add(c);
		}
		imports.add("inria.smarttools.tree.DefaultNode");
		imports.add("inria.smarttools.tree.visitor.classic.ClassicVisitorImpl");
		imports.add("java.util.Vector");
		imports.add("org.w3c.dom.NamedNodeMap");
		imports.add(ast + "Meta_Type");
		// Classes named as return types are imported into the abstract class, where the typed
		// visit signatures are declared.
		imports.addAll(returnTypes.values());

		// the element types of the lists, by name
		Map<String, String> listed = new LinkedHashMap<String, String>();
		// LinkedHashMap keeps first-seen order and one entry per list element type name, so a type
		// listed by several operators gets a single visitListX method.
		for (Operator op : operators())
			for (int i = 1; i <= op.getArity(); i++)
				if (op.getTypeOfTheIthChild(i).isArrayOf())
					listed.put(op.getTypeOfTheIthChild(i).getName(), op.getTypeOfTheIthChild(i)
							.getFullQualifiedName());

		StringBuilder keys = new StringBuilder();
		StringBuilder cases = new StringBuilder();
		StringBuilder typeVisits = new StringBuilder();
		StringBuilder bridges = new StringBuilder();
		StringBuilder nodeVisits = new StringBuilder();
		StringBuilder lists = new StringBuilder();
		StringBuilder traversal = new StringBuilder();
		// The key is the index of a case in _switchTable, and it advances in step with the
		// visitIndexTable adds, so indexOf("type@op") in the generated class lands on the case for
		// that same pair.
		int key = 0;
		for (Type t : types()) {
			String tt = t.getFullQualifiedName();
			String r = ret(returnTypes, t.getName());
			imports.add(ast + tt);
			// A visit on a type hands { node, node, arg } to invokeVisit, whose result comes back
			// through _switchTable into the matching bridge; a non-Object return type is cast.
			typeVisits.append("""

					    public %1$s visit(%2$s node, %3$s arg)
					            throws VisitorException {
					        return %4$sinvokeVisit(new Object[] { node, node, arg });
					    }
					""".formatted(r, tt, p, cast(r)));
			for (Operator op : members(t)) {
				keys.append("        visitIndexTable.add(\"").append(t.getName()).append("@\" + \"")
						.append(op.getName()).append("\");\n");
				cases.append("""
						        case %1$d: // visit %2$s@%3$s
						            result = visit((%4$s) optParam[0],
						                    (%5$s) optParam[1], %6$soptParam[2]);
						            break;
						""".formatted(key++, t.getName(), op.getName(), tt, node(op),
						"Object".equals(p) ? "" : "(" + p + ") "));
				// Each bridge takes the type and operator node and calls the operator-specific
				// visit, so dispatch on a type ends in the abstract visit of the concrete node.
				bridges.append("""

						    public %1$s visit(%2$s specializedType, %3$s node,
						            %4$s arg) throws VisitorException {
						        return %5$svisit(node, arg);
						    }
						""".formatted(r, tt, node(op), p, cast(r)));
			}
		}
		// The same visitListX text goes into both classes; each method visits the array elements
		// in order and returns null.
		for (Map.Entry<String, String> t : listed.entrySet()) {
			traversalImports.add(ast + t.getValue());
			lists.append("""

					    public Object visitList%1$s(%2$s nodes[], %3$s arg)
					            throws VisitorException {
					        int len = nodes.length;
					        for (int i = 0; i < len; i++) {
					            visit(nodes[i], arg);
					        }
					        return null;
					    }
					""".formatted(t.getKey(), t.getValue(), p));
		}
		for (Operator op : operators()) {
			String r = ret(returnTypes, op.getName());
			imports.add(ast + node(op));
			traversalImports.add(ast + node(op));
			// The abstract class declares one abstract visit per operator, which the traversal
			// class implements below.
			nodeVisits.append("""

					    public abstract %1$s visit(%2$s node, %3$s arg)
					            throws VisitorException;
					""".formatted(r, node(op), p));
			traversal.append("""

					    public %1$s visit(%2$s node, %3$s arg) throws VisitorException {
					""".formatted(r, node(op), p));
			// Operators of arity 0 get a visit that neither visits attributes nor children and
			// simply returns null.
			if (op.getArity() > 0)
				traversal.append("        visitAttributes(node.getAttributes(), new Object[] { arg });\n");
			for (int i = 1; i <= op.getArity(); i++) {
				Type t = op.getTypeOfTheIthChild(i);
				String get = "node.get" + child(op, i) + "Node()";
				// A list child goes to visitListX, an optional child is visited only when
				// hasXNode() is true, and any other child is visited directly. Because the list
				// test comes first, a type that is both a list and optional is treated as a list.
				if (t.isArrayOf())
					traversal.append("        visitList").append(t.getName()).append('(')
							.append(get).append(", arg);\n");
				else if (t instanceof OptionalTypeImpl)
					traversal.append("        if (node.has").append(child(op, i))
							.append("Node()) visit(").append(get).append(", arg);\n");
				else
					traversal.append("        visit(").append(get).append(", arg);\n");
			}
			traversal.append("        return null;\n    }\n");
		}
		// Names without a dot, such as the default "Object", are dropped because an import line
		// needs a qualified name.
		imports.removeIf(c -> c.indexOf('.') < 0);
		traversalImports.removeIf(c -> c.indexOf('.') < 0);

		// Positional slots: %5$s fills _internalInit with the key adds, %6$s fills the switch
		// cases, then %7$s type visits, %8$s list visits, %9$s abstract operator visits and %10$s
		// bridges.
		write(dir, pkg() + ".visitors", abstractName + ".java", """
				package %1$s.visitors;

				%2$s
				/** Default visitor (abstract) of the current project that is, done with its
				 * related grouped list
				 *\s
				 * project : %3$s
				 */
				public abstract class %4$s extends ClassicVisitorImpl {

				    /**  Default constuctor */
				    public %4$s() {
				    }

				    /**
				     * Constructor with error report listener
				     * @param errorsReporter error report listener
				     */
				    public %4$s(ErrorsReporter errorsReporter) {
				    	super(errorsReporter);
				    }

				    protected final void _internalInit() {
				        try {
				        /* create and fill index table */
				        visitIndexTable = new Vector<String>();

				%5$s        } catch ( Exception e ) {
				            e.printStackTrace();
				        }
				    }

				    protected Object _switchTable(String type, String operation,
				            Object[] optParam) throws VisitorException {
				        Object result = null;
				        switch (visitIndexTable.indexOf(type + "@" + operation)) {
				%6$s        default:
				            System.err.println("Error: Unable to found appropriate visit method for args ["
				                            + type + "," + operation + "]");
				            throw new VisitorException(
				                    "Unable to found approriate visit method to call");
				        }
				        return result;
				    }
				%7$s
				    public Object visit(Meta_Type meta_Type, Object arg)
				            throws VisitorException {
				        return invokeVisit(new Object[] { meta_Type, meta_Type, arg });
				    }

				    public Object visit(DefaultNode node, Object arg) throws VisitorException {
				        return null;
				    }

				    public Object visitAttributes(NamedNodeMap map, Object[] arg)
				            throws VisitorException {
				        return null;
				    }
				%8$s%9$s%10$s}
				""".formatted(pkg(), imports(imports), doctype().getShortName(), abstractName,
				keys, cases, typeVisits, lists, nodeVisits, bridges));
		// The traversal class extends the abstract one named above and adds the list walks (%6$s)
		// and the child walks (%7$s).
		write(dir, pkg() + ".visitors", traversalName + ".java", """
				package %1$s.visitors;

				%2$s
				/**
				 * Complete visitor of the current project that is, done with its
				 * related grouped list
				 *\s
				 * project : %3$s
				 */

				public class %4$s extends %5$s {
				    /* visitor implementation of first abstract missing visit functions */

				    /**  Default constuctor */
				    public %4$s() {
				    }
				    /**
				     * Constructor with error report listener
				     * @param errorsReporter error report listener
				     */
				    public %4$s(ErrorsReporter errorsReporter) {
				    	super(errorsReporter);
				    }
				%6$s%7$s}
				""".formatted(pkg(), imports(traversalImports), doctype().getShortName(),
				traversalName, abstractName, lists, traversal));
	}

	/** The return type of the visit of the type or operator named so. */
	private static String ret(Map<String, String> returnTypes, String name) {
		// An unlisted name returns Object; a listed name returns the simple class name of its
		// mapped value.
		return returnTypes.containsKey(name) ? simple(returnTypes.get(name)) : "Object";
	}

	/**
	 * Yields a cast prefix for the generated return expressions, or nothing when the type is
	 * Object.
	 */
	private static String cast(String type) {
		return "Object".equals(type) ? "" : "(" + type + ") ";
	}

	private static String simple(String className) {
		// With no dot, lastIndexOf gives -1, so the whole string is kept: "Foo" stays "Foo", and
		// "a.b.Foo" becomes "Foo".
		return className.substring(className.lastIndexOf('.') + 1);
	}
}
