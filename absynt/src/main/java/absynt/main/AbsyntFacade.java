package absynt.main;

import absynt.AbsyntException;

import inria.smarttools.core.util.StringUtil;
import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.ArrayOfTypeImpl;
import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.ast.AstDocumentTypeException;
import inria.smarttools.tree.ast.AstDocumentTypeImpl;
import inria.smarttools.tree.ast.FixedOperatorImpl;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OperatorChild;
import inria.smarttools.tree.ast.OperatorChildImpl;
import inria.smarttools.tree.ast.OptionalTypeImpl;
import inria.smarttools.tree.ast.Type;
import inria.smarttools.tree.ast.TypeImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The abstract syntax of a formalism, read from its .absynt file (the formalism takes the file's
 * name: world.absynt describes world), and turned into its doc type class pkg.NameDocType,
 * written among the sources and compiled into the classes folder.
 * <p>
 * The file has one declaration a line; # starts a comment line:
 * <ul>
 * <li>type T = m1 m2 ... : a type and its members, operators or included types;</li>
 * <li>top T : the type of a document's root;</li>
 * <li>operator op(c1: T1, c2: T2*, c3: T3?) a1 a2 ... : an operator, its children (a T1, a list
 * of T2, an optional T3) and its attributes;</li>
 * <li>sugar op key value : a property of the operator read by the grammar generator, e.g. BO,
 * AO, BL, AL, BE, AE, S or BEi, AEi, Si for its child i; the value is the rest of the line.</li>
 * </ul>
 */
public class AbsyntFacade {

	private String urlToSource;

	private String sourcesDir;

	private String classesDir;

	private String resourcesDir;

	private String classPath;

	/** The formalism, e.g. world. */
	private String name;

	public AbsyntFacade() {
	}

	public void setUrlToSource(String urlToSource) {
		this.urlToSource = urlToSource;
		String file = urlToSource.substring(urlToSource.lastIndexOf('/') + 1);
		name = file.endsWith(".absynt") ? file.substring(0, file.length() - ".absynt".length())
				: file;
	}

	public void setSourcesDir(String sourcesDir) {
		this.sourcesDir = sourcesDir;
	}

	public void setClassesDir(String classesDir) {
		this.classesDir = classesDir;
	}

	/** The generated resources, which the doc type's class loader sees with the classes. */
	public void setResourcesDir(String resourcesDir) {
		this.resourcesDir = resourcesDir;
	}

	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}

	private String className() {
		return StringUtil.capitalize(StringUtil.lastComponent(name)) + "DocType";
	}

	/** Reads the abstract syntax, writes its doc type class and compiles it. */
	public void generate() throws AbsyntException {
		AstDocumentTypeImpl doctype = new AstDocumentTypeImpl(name);
		List<String[]> sugars = new ArrayList<String[]>();
		read(doctype, sugars);
		try {
			File source = AbstractGenerator.writeFile(sourcesDir, name, className() + ".java",
					genDocType(doctype, sugars));
			AbstractGenerator.compile(Collections.singletonList(source), sourcesDir, classesDir,
					classPath);
		} catch (GeneratorException e) {
			throw new AbsyntException(e.getMessage());
		}
	}

	/** The doc type, an instance of the class compiled into the classes folder. */
	public AstDocumentType getDoctype() throws AstDocumentTypeException {
		String className = name + "." + className();
		try {
			URL[] urls = { folder(classesDir), folder(resourcesDir) };
			// the component's own classes and resources first: they are newer than any copy the
			// generator runs with
			ClassLoader loader = new URLClassLoader(urls, AbsyntFacade.class.getClassLoader()) {
				protected Class<?> loadClass(String n, boolean resolve)
						throws ClassNotFoundException {
					synchronized (getClassLoadingLock(n)) {
						Class<?> c = findLoadedClass(n);
						if (c == null)
							try {
								c = findClass(n);
							} catch (ClassNotFoundException e) {
								c = super.loadClass(n, resolve);
							}
						return c;
					}
				}

				public URL getResource(String n) {
					URL res = findResource(n);
					return res != null ? res : super.getResource(n);
				}
			};
			return (AstDocumentType) loader.loadClass(className).getConstructor().newInstance();
		} catch (ReflectiveOperationException | IOException e) {
			throw new AstDocumentTypeException("no doc type " + className + " in " + classesDir, e);
		}
	}

	/** The URL of a folder, which ends with a slash even before the folder is made. */
	private static URL folder(String dir) throws IOException {
		String url = new File(dir).toURI().toString();
		return new URL(url.endsWith("/") ? url : url + "/");
	}

	/** Fills the doc type with the declarations of the file, and sugars with {op, key, value}. */
	private void read(AstDocumentTypeImpl doctype, List<String[]> sugars) throws AbsyntException {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				new URL(urlToSource).openStream(), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;)
				lines.add(line.trim());
		} catch (IOException e) {
			throw new AbsyntException("cannot read " + urlToSource + ": " + e);
		}
		// types first, then operators, then the members of the types and the top type
		int code = 0;
		for (String line : lines)
			if (line.startsWith("type ")) {
				String t = line.substring(5).split("=")[0].trim();
				Type type = new TypeImpl(t);
				type.setOpCode(code++);
				doctype.insert(type, t);
			}
		int step = 2 * (code - 1);
		code = 2 * step;
		for (int n = 0; n < lines.size(); n++) {
			String line = lines.get(n);
			String[] words = line.split("\\s+", 2);
			if (line.isEmpty() || line.startsWith("#") || words[0].equals("type")
					|| words[0].equals("top"))
				continue;
			if (words[0].equals("sugar")) {
				String[] sugar = words.length > 1 ? words[1].split("\\s+", 3) : new String[0];
				if (sugar.length < 3)
					throw new AbsyntException(where(n) + "sugar op key value expected");
				sugars.add(sugar);
				continue;
			}
			if (!words[0].equals("operator") || words.length < 2)
				throw new AbsyntException(where(n) + "type, top, operator or sugar expected");
			String decl = words[1];
			String children = "";
			String attributes = decl;
			int open = decl.indexOf('(');
			if (open >= 0) {
				int close = decl.indexOf(')', open);
				if (close < 0)
					throw new AbsyntException(where(n) + "')' expected");
				children = decl.substring(open + 1, close).trim();
				attributes = decl.substring(0, open) + decl.substring(close + 1);
			}
			String[] names = attributes.trim().split("\\s+");
			List<OperatorChild> slots = new ArrayList<OperatorChild>();
			for (String c : children.isEmpty() ? new String[0] : children.split(",")) {
				String[] slot = c.split(":");
				if (slot.length != 2)
					throw new AbsyntException(where(n) + "child name: Type expected, not " + c);
				String t = slot[1].trim();
				char last = t.charAt(t.length() - 1);
				Type type = doctype.getType(last == '*' || last == '?' ? t.substring(0,
						t.length() - 1) : t);
				if (type == null)
					throw new AbsyntException(where(n) + "unknown type " + t);
				slots.add(new OperatorChildImpl(last == '*' ? new ArrayOfTypeImpl(type)
						: last == '?' ? new OptionalTypeImpl(type) : type, slot[0].trim(), 0, 0));
			}
			Operator op = new FixedOperatorImpl(names[0], names[0], "null", slots.size(),
					slots.toArray(new OperatorChild[slots.size()]));
			for (int i = 1; i < names.length; i++)
				op.addAttribute(2, "java.lang.String", names[i], "");
			op.setOpCode(code);
			code += step;
			doctype.insert(op, names[0]);
		}
		for (int n = 0; n < lines.size(); n++) {
			String line = lines.get(n);
			if (line.startsWith("type ")) {
				String[] decl = line.substring(5).split("=", 2);
				Type type = doctype.getType(decl[0].trim());
				for (String m : decl.length > 1 ? decl[1].trim().split("\\s+") : new String[0]) {
					if (doctype.getOperator(m) != null)
						type.insert(doctype.getOperator(m));
					else if (doctype.getType(m) != null)
						type.insert(doctype.getType(m));
					else if (!m.isEmpty())
						throw new AbsyntException(where(n) + "unknown type or operator " + m);
				}
			} else if (line.startsWith("top ")) {
				Type top = doctype.getType(line.substring(4).trim());
				if (top == null)
					throw new AbsyntException(where(n) + "unknown type " + line.substring(4).trim());
				doctype.setTopType(top);
			}
		}
		for (String[] sugar : sugars)
			if (doctype.getOperator(sugar[0]) == null)
				throw new AbsyntException(urlToSource + ": sugar of unknown operator " + sugar[0]);
	}

	private String where(int line) {
		return urlToSource + ":" + (line + 1) + ": ";
	}

	/** The source of the doc type class, in the pattern of the generated doc types. */
	private String genDocType(AstDocumentTypeImpl doctype, List<String[]> sugars) {
		StringBuilder types = new StringBuilder();
		StringBuilder ops = new StringBuilder();
		StringBuilder includes = new StringBuilder();
		boolean lists = false;
		boolean optionals = false;
		for (Iterator<Type> i = doctype.getTypes(); i.hasNext();) {
			TypeImpl t = (TypeImpl) i.next();
			types.append("""
					\t\tt = new TypeImpl("%1$s");
					\t\tt.setOpCode(%2$d);
					\t\t insert(t, "%1$s");
					""".formatted(t.getName(), t.getOpCode()));
			for (Operator op : t.getOperators())
				includes.append("\t\tgetType( \"").append(t.getName())
						.append("\" ).insert(getOperator(\"").append(op.getName()).append("\"));\n");
			for (Type included : t.getTypes())
				includes.append("\t\tgetType( \"").append(t.getName())
						.append("\" ).insert(getType(\"").append(included.getName()).append("\"));\n");
		}
		for (Iterator<Operator> i = doctype.getOperators(); i.hasNext();) {
			FixedOperatorImpl op = (FixedOperatorImpl) i.next();
			ops.append("\t\top = new FixedOperatorImpl(\"").append(op.getName()).append("\", \"")
					.append(op.getName()).append("\", \"null\", ").append(op.getArity())
					.append(", new OperatorChild[]{\n");
			for (int c = 1; c <= op.getArity(); c++) {
				Type t = op.getTypeOfTheIthChild(c);
				String type = "getType( \"" + t.getName() + "\")";
				if (t instanceof OptionalTypeImpl) {
					type = "new OptionalTypeImpl(" + type + ")";
					optionals = true;
				} else if (t.isArrayOf()) {
					type = "new ArrayOfTypeImpl(" + type + ")";
					lists = true;
				}
				ops.append("\t\tnew OperatorChildImpl(").append(type).append(",\"")
						.append(op.getNameOfTheIthChild(c)).append("\",0,0)")
						.append(c < op.getArity() ? ",\n" : "\n");
			}
			ops.append("\t\t});\n");
			for (Iterator<String> a = op.getAttributeNames(); a.hasNext();)
				ops.append("\t\top.addAttribute(2, \"java.lang.String\", \"").append(a.next())
						.append("\", \"\");\n");
			for (String[] sugar : sugars)
				if (sugar[0].equals(op.getName()))
					ops.append("\t\top.setAttribute(\"").append(sugar[1]).append("\", \"")
							.append(sugar[2].replace("\\", "\\\\").replace("\"", "\\\""))
							.append("\");\n");
			ops.append("\t\top.setOpCode(").append(op.getOpCode()).append(");\n");
			ops.append("\t\tinsert(op, \"").append(op.getName()).append("\");\n");
		}
		if (doctype.getTopType() != null)
			includes.append("\t\tsetTopType(getType( \"").append(doctype.getTopType().getName())
					.append("\" ));\n");
		return """
				package %1$s;

				%2$simport inria.smarttools.tree.ast.AstDocumentTypeImpl;
				import inria.smarttools.tree.ast.FixedOperatorImpl;
				import inria.smarttools.tree.ast.Operator;
				import inria.smarttools.tree.ast.OperatorChild;
				import inria.smarttools.tree.ast.OperatorChildImpl;
				%3$simport inria.smarttools.tree.ast.Type;
				import inria.smarttools.tree.ast.TypeImpl;
				import inria.smarttools.tree.dom.DocumentImpl;

				/**%4$s : DocType object class */


				public class %4$s extends AstDocumentTypeImpl {


					public %4$s() {\s
						super("%1$s");
						create(); }

					public %4$s(DocumentImpl ownerDocument, String qualifiedName,
							String publicID, String systemID) {
						super(ownerDocument, "%1$s" , publicID, systemID);
						create();
					}

				//-------------------- CREATION METHODS ---------------

					protected void create() {
						 createTypes();\s
						 createOps();
						 createIncludes();
						 extend();
					}

					protected void createTypes() {
						Type t;
				%5$s	}

					protected void createOps() {\s
						Operator op;
				%6$s	}

					protected void createIncludes() {\s
				%7$s	}

				} // end of class %4$s
				""".formatted(name, lists ? "import inria.smarttools.tree.ast.ArrayOfTypeImpl;\n"
				: "", optionals ? "import inria.smarttools.tree.ast.OptionalTypeImpl;\n" : "",
				className(), types, ops, includes);
	}
}
