/*
 * Builds the Java source of a Document component's container as text and writes it among the
 * generated sources in the current namespace. The emitted constructor registers a urlToSource
 * setter that forwards to the facade. For each input in the component description it adds a
 * MethodCall under the input's name that calls the facade method with the expeditor id and the
 * input's attributes. The facade is created last. The import list depends on whether there are
 * inputs: without them, no MethodCall code is emitted, so the list, proxy and map types are left
 * out.
 */
package alterel.document;

import inria.smarttools.core.component.ComponentDescription.Service;
import inria.smarttools.core.util.StringUtil;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * Writes the container of a Document component, in the current namespace: it sets the source of
 * its facade, hands each input message to the facade method of the .cdml, and creates the facade.
 */
public class DocumentContainerGenerator extends AbstractGeneratorForDocumentComponent {

    public DocumentContainerGenerator(GenerationProperties properties) {
        super(properties);
    }

    public void generate() throws GeneratorException {
        GenerationProperties p = getGenerationProperties();
        String name = StringUtil.lastComponent(p.getComponentDescription().getContainerClassName());
        String facade = p.getFacadeClassname();
        List<Service> inputs = p.getComponentDescription().getInputs();
        StringWriter text = new StringWriter();
        PrintWriter pw = new PrintWriter(text);
        pw.println("package " + p.getCurrentNamespace() + ";");
        pw.println();
        Util.genImportsClauses(pw, inputs.isEmpty() ? new String[] {
                "inria.smarttools.core.component.Container",
                "inria.smarttools.core.component.SetterCall",
                "inria.smarttools.document.LogicalDocumentContainer" } : new String[] {
                "inria.smarttools.core.component.Container",
                "inria.smarttools.core.component.ContainerProxy",
                "inria.smarttools.core.component.MethodCall",
                "inria.smarttools.core.component.PropertyMap",
                "inria.smarttools.core.component.SetterCall",
                "inria.smarttools.document.LogicalDocumentContainer", "java.util.ArrayList",
                "java.util.List" });
        pw.println();
        Util.genHeaderComment(pw, getClass().getName(), pkg(), "Container.");
        Util.genClassDeclaration(pw, name, "LogicalDocumentContainer", "Container", new String[] {
                "Registers the handlers of the inputs, each one forwarding to the facade." });
        Util.genConstructorHeader(pw, name, "String name, String componentDescriptionResource", "",
                "\t");
        pw.println("\t\tsuper(name, componentDescriptionResource);");
        pw.println();
        pw.println("\t\tsetters.put(\"urlToSource\", new SetterCall(){");
        pw.println("\t\t\tpublic void call(Object o) { ");
        // The cast is done when the setter is called, not when it is registered, so it works only
        // once the constructor's last step has created the facade.
        pw.println("\t\t\t\t((" + facade + ")facade).setUrlToSource((String)o); ");
        pw.println("\t\t\t}");
        pw.println("\t\t});");
        if (!inputs.isEmpty()) {
            pw.println();
            pw.println("\t\tList<MethodCall> methodCalls;");
        }
        for (Service input : inputs) {
            // Arguments follow the same attribute map order that
            // AbstractComponentGenerator.parameters uses for the facade interface; for example, an
            // attribute delay of type String gives "expeditorId,
            // (String)parameters.get(\"delay\")".
            StringBuilder args = new StringBuilder("expeditorId");
            for (String a : input.attributes.keySet())
                args.append(", (").append(input.attributes.get(a)).append(")parameters.get(\"")
                        .append(a).append("\")");
            pw.println();
            // The list stored under the input name is reused when present and created otherwise,
            // so a handler already there for that name is kept and the new one is added after it.
            pw.println("\t\tmethodCalls = (List<MethodCall>) calls.get(\"" + input.name + "\");");
            pw.println("\t\tif (methodCalls == null) {");
            pw.println("\t\t\tmethodCalls = new ArrayList<MethodCall>();");
            pw.println("\t\t\tcalls.put(\"" + input.name + "\", methodCalls);");
            pw.println("\t\t}");
            pw.println("\t\tmethodCalls.add(new MethodCall() {");
            pw.println("\t\t\tpublic Object call(ContainerProxy expeditor, String expeditorId, "
                    + "String expeditorType, PropertyMap parameters) {");
            pw.println("\t\t\t\t((" + facade + ")facade)." + input.method + "(" + args + ");");
            pw.println("\t\t\t\treturn null;");
            pw.println("\t\t\t}");
            pw.println("\t\t});");
        }
        pw.println();
        pw.println("\t\t// A failure here is only printed, and the constructor still returns.");
        pw.println("\t\ttry {");
        // The facade is created only after every handler is registered; if its constructor throws,
        // the stack trace is printed and the facade field keeps whatever value it had.
        pw.println("\t\t\tfacade = new " + facade + "();");
        pw.println("\t\t}");
        pw.println("\t\tcatch (Exception e) {");
        pw.println("\t\t\te.printStackTrace();");
        pw.println("\t\t}");
        pw.println("\t}");
        pw.println();
        pw.println("\t//-------------------------BEGIN EVENT TREATMENT-----------------------------");
        pw.println();
        pw.println("\t/**Called when this container is started */");
        pw.println("\tpublic void run(){");
        pw.println("\t\tinit();");
        // Each started container takes the current instanceCount as its instance_id and then
        // increments the count.
        pw.println("\t\tthis.instance_id = this.instanceCount ++;");
        pw.println();
        pw.println("\t\tsuper.run();");
        pw.println("\t}");
        pw.println();
        pw.println("\tpublic void serialize(){}");
        pw.println("}");
        pw.close();
        // The file is named after the last component of the container class name from the .cdml
        // and written under the current namespace, which is also the package clause printed at the
        // top.
        write(p.getSourcesOutputDirectory(), p.getCurrentNamespace(), name + ".java", text
                .toString());
    }
}
