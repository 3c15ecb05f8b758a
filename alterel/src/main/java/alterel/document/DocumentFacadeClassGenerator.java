/*
 * Builds the Java source of a Document component's facade in memory, through a PrintWriter over a
 * StringWriter, then writes the text to a file under the sources output directory. The facade
 * extends LogicalDocumentImpl, or parentClassName when that is set. Its constructor registers the
 * formalism's XML parser under the doctype's short name. With a parent class, each input of the
 * component description gets a method that forwards to the parent's method of the same name. Each
 * output gets two methods that build an event and pass it to every listener in outputListeners,
 * and a main method lets the generated class open sources named on its command line.
 */
package alterel.document;

import alterel.AbstractComponentGenerator;

import inria.smarttools.core.component.ComponentDescription.Service;
import inria.smarttools.core.util.StringUtil;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * Writes the facade of a Document component: a logical document, or the user's class when the
 * .cdml names one, that opens its sources with the formalism's XML parser. With a user's class,
 * its inputs are those of the user's class; each output tells the facade's output listeners of
 * its event.
 */
public class DocumentFacadeClassGenerator extends AbstractGeneratorForDocumentComponent {

    public DocumentFacadeClassGenerator(GenerationProperties properties) {
        super(properties);
    }

    public void generate() throws GeneratorException {
        GenerationProperties p = getGenerationProperties();
        String pkg = StringUtil.removelastComponent(p.getFacadeClassname());
        String name = StringUtil.lastComponent(p.getFacadeClassname());
        // The parser class is name() followed by XMLParser and is imported from the parsers
        // subpackage of pkg(); the constructor below creates one instance of it.
        String parser = name() + "XMLParser";
        List<Service> outputs = p.getComponentDescription().getOutputs();
        StringWriter text = new StringWriter();
        PrintWriter pw = new PrintWriter(text);
        pw.println("package " + pkg + ";");
        pw.println();
        // Without a user's class the facade extends LogicalDocumentImpl and its constructor throws
        // AstDocumentTypeException, so both are imported; with one, only the parser import is
        // needed because the parent's name is written as it stands.
        Util.genImportsClauses(pw, parentClassName == null ? new String[] {
                "inria.smarttools.document.LogicalDocumentImpl",
                "inria.smarttools.tree.ast.AstDocumentTypeException",
                pkg() + ".parsers." + parser } : new String[] {
                pkg() + ".parsers." + parser });
        pw.println();
        Util.genHeaderComment(pw, getClass().getName(), pkg(), "Facade.");
        Util.genClassDeclaration(pw, name, parentClassName == null ? "LogicalDocumentImpl"
                : parentClassName, name + "Interface", new String[] { "Facade." });
        // The field is emitted only when there are outputs, since only the output methods read it;
        // it is public so callers can add listeners, as the container test does by reflection.
        if (!outputs.isEmpty()) {
            pw.println("\t/** Those told of the outputs of the component. */");
            pw.println("\tpublic final java.util.List<java.util.function.Consumer<java.util."
                    + "EventObject>> outputListeners = new java.util.ArrayList<java.util.function."
                    + "Consumer<java.util.EventObject>>();");
            pw.println();
        }
        pw.println("\t//DO NOT TOUCH THE CONSTRUCTOR : USED BY JAVA CONTAINER");
        // a user class declares the exceptions of the facade it extends as Exception
        Util.genConstructorHeader(pw, name, "", parentClassName == null
                ? "throws AstDocumentTypeException" : "throws Exception", "\t");
        // The generated constructor calls super() first, then stores a new parser in the inherited
        // parsers map under the doctype's short name, which is where opening a source of that
        // doctype looks for it.
        pw.println("\t\tsuper();");
        pw.println("\t\tparsers.put(\"" + doctype().getShortName() + "\", new " + parser + "());");
        pw.println("\t}");
        // Only a facade with a user's class gets forwarding inputs: each takes expeditor plus the
        // input's parameters and calls super with the same names in attribute order, e.g. input
        // with attribute parameter gives input(String expeditor, String parameter) calling
        // super.input(expeditor, parameter).
        if (parentClassName != null)
            for (Service input : p.getComponentDescription().getInputs()) {
                StringBuilder args = new StringBuilder("expeditor");
                for (String a : input.attributes.keySet())
                    args.append(", ").append(a);
                pw.println();
                pw.println("\tpublic void " + input.method + "(String expeditor"
                        + AbstractComponentGenerator.parameters(input) + ") {");
                pw.println("\t\tsuper." + input.method + "(" + args + ");");
                pw.println("\t}");
            }
        // parameters() and args both start with a comma, so the first overload strips it from
        // parameters, while args follows null or destination as it is; e.g. output with attribute
        // parameter gives output(String parameter) calling output(null, parameter), and
        // output(String destination, String parameter) building an OutputEvent and handing it to
        // each listener in list order.
        for (Service output : outputs) {
            StringBuilder args = new StringBuilder();
            for (String a : output.attributes.keySet())
                args.append(", ").append(a);
            String parameters = AbstractComponentGenerator.parameters(output);
            pw.println();
            pw.println("\tpublic void " + output.method + "(" + parameters.replaceFirst("^, ", "")
                    + ") {");
            pw.println("\t\t" + output.method + "(null" + args + ");");
            pw.println("\t}");
            pw.println();
            pw.println("\tpublic void " + output.method + "(String destination" + parameters
                    + ") {");
            pw.println("\t\tjava.util.EventObject e = new " + StringUtil.capitalize(output.name)
                    + "Event(this, destination" + args + ");");
            pw.println("\t\tfor (java.util.function.Consumer<java.util.EventObject> l : "
                    + "outputListeners)");
            pw.println("\t\t\tl.accept(e);");
            pw.println("\t}");
        }
        pw.println();
        pw.println("\tpublic java.lang.String toString(){");
        pw.println("\t\treturn \"" + name + "\";");
        pw.println("\t}");
        pw.println();
        pw.println("\t/** Main method which allow for testing this class by simple invocation */");
        // The generated main builds one facade and, for each -DurlToSource (matched without regard
        // to case) followed by a value, sets that source and opens it; an option with no value
        // after it prints an error, and any exception is printed rather than rethrown.
        pw.println("\tpublic static void main(String[] args) {");
        pw.println("\t\ttry {");
        pw.println("\t\t\tif( args.length == 0 )");
        pw.println("\t\t\t\tprintUsage();");
        pw.println("\t\t\telse {");
        pw.println("\t\t\t\t" + name + " gen = new " + name + "();");
        pw.println("\t\t\t\tfor (int i=0; i<args.length; ++i) {");
        pw.println("\t\t\t\t\tif (\"-DurlToSource\".equalsIgnoreCase(args[i])) {");
        pw.println("\t\t\t\t\t\tif (i+1 < args.length) {");
        pw.println("\t\t\t\t\t\t\tgen.setUrlToSource(args[++i]);");
        pw.println("\t\t\t\t\t\t\tgen.open();");
        pw.println("\t\t\t\t\t\t}");
        pw.println("\t\t\t\t\t\telse System.err.println(\"Missing argument for -urlToSource "
                + "option\");");
        pw.println("\t\t\t\t\t}");
        pw.println("\t\t\t\t}");
        pw.println("\t\t\t}");
        pw.println("\t\t}");
        pw.println("\t\tcatch (Exception e) {");
        pw.println("\t\t\te.printStackTrace();");
        pw.println("\t\t}");
        pw.println("\t}");
        pw.println();
        pw.println("\t/** Show the usage of the main. */");
        pw.println("\tpublic static void printUsage(){");
        pw.println("\t\tSystem.out.println(\"" + name + " : [args]\");");
        pw.println("\t\tSystem.out.println(\" -DurlToSource a <java.lang.String> value : \");");
        pw.println("\t}");
        pw.println("}");
        pw.close();
        // The writer is closed before its text is taken, and the file name.java goes under the
        // sources output directory in package pkg.
        write(p.getSourcesOutputDirectory(), pkg, name + ".java", text.toString());
    }
}
