package alterel;

import alterel.document.Util;

import inria.smarttools.core.component.ComponentDescription.Service;
import inria.smarttools.core.util.StringUtil;
import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.DocTypeManager;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Abstract class of a component generator: from the component's .cdml it writes the events of
 * its outputs, the interface of its facade, its facade and its container, and puts its resources
 * with its classes. generate writes them, compile compiles what generate wrote.
 */
public abstract class AbstractComponentGenerator {

    private final GenerationProperties properties;

    /**
     * The generator of the container.
     */
    private AbstractJavaGeneratorForComponent jg;

    /**
     * The generator of the facade class.
     */
    private AbstractJavaGeneratorForComponent fcg;

    /**
     * The events and the facade interface written by this generator.
     */
    private final List<File> sources = new ArrayList<File>();

    protected AbstractComponentGenerator(GenerationProperties properties) {
        this.properties = properties;
    }

    public GenerationProperties getGenerationProperties() {
        return properties;
    }

    protected void info(String message) {
        Activator.LOGGER.info(message);
    }

    public abstract void generate() throws GeneratorException;

    /**
     * Compiles the events, the facade interface, the facade and the container that generate wrote.
     */
    public void compile() throws GeneratorException {
        AbstractGenerator.compile(sources, properties.getSourcesOutputDirectory(),
                properties.getClassesOutputDirectory(), properties.getClasspath());
        if (fcg != null)
            fcg.compile();
        if (jg != null)
            jg.compile();
    }

    protected abstract void genContainer() throws GeneratorException;

    protected abstract void genFacade(String userFacadeName, String facadeName, boolean exist)
            throws GeneratorException;

    /**
     * Writes, for each output of the component, the event that carries it: its destination (null
     * for any) and its attributes.
     */
    protected void genEvents() throws GeneratorException {
        for (Service output : properties.getComponentDescription().getOutputs()) {
            String name = StringUtil.capitalize(output.name) + "Event";
            StringWriter text = new StringWriter();
            PrintWriter pw = header(text, new String[] { "java.util.EventObject" }, "Output event.");
            Util.genClassDeclaration(pw, name, "EventObject", null, new String[] {
                    "The output " + output.name + " of the component." });
            pw.println("\tprivate static final long serialVersionUID = 1L;");
            pw.println();
            pw.println("\tpublic final String destination;");
            for (Map.Entry<String, String> a : output.attributes.entrySet())
                pw.println("\tpublic final " + a.getValue() + " " + a.getKey() + ";");
            pw.println();
            Util.genConstructorHeader(pw, name, "Object source, String destination"
                    + parameters(output), "", "\t");
            pw.println("\t\tsuper(source);");
            pw.println("\t\tthis.destination = destination;");
            for (String a : output.attributes.keySet())
                pw.println("\t\tthis." + a + " = " + a + ";");
            pw.println("\t}");
            pw.println("}");
            write(name, text);
        }
    }

    /**
     * Writes the interface of the facade: the methods of the inputs, the expeditor first.
     */
    protected void genInterfaceForFacade() throws GeneratorException {
        String name = StringUtil.lastComponent(properties.getFacadeClassname()) + "Interface";
        StringWriter text = new StringWriter();
        PrintWriter pw = header(text, new String[0], "Facade interface.");
        Util.genInterfaceDeclaration(pw, name, null, new String[] { "Facade interface." });
        for (Service input : properties.getComponentDescription().getInputs())
            pw.println("\tpublic void " + input.method + "(String expeditor" + parameters(input)
                    + ");");
        pw.println("}");
        write(name, text);
    }

    /**
     * Puts the resources of the component with its classes, where it finds them: its .cdml and the
     * files generated straight into the resources folder go into the resources of its package;
     * those in packages, such as the DTD, into their packages.
     */
    protected void genResources() throws IOException {
        Path classes = Paths.get(properties.getClassesOutputDirectory());
        Path own = classes.resolve(properties.getContainerNamespace().replace('.', '/')).resolve(
                "resources");
        Path cdml = Paths.get(properties.getResourceFilename());
        copy(cdml, own.resolve(cdml.getFileName().toString()));
        Path generated = Paths.get(properties.getResourcesOutputDirectory());
        if (!Files.isDirectory(generated))
            return;
        try (Stream<Path> files = Files.walk(generated)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = generated.relativize(f);
                copy(f, rel.getNameCount() == 1 ? own.resolve(rel.toString()) : classes.resolve(
                        rel.toString()));
            }
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * The facade class of the component, if it is already compiled.
     */
    protected Class<?> getFacadeClass() throws ClassNotFoundException {
        return DocTypeManager.loadClass(properties.getFacadeClassname());
    }

    /**
     * ", T1 a1, T2 a2" for the attributes of the service.
     */
    public static String parameters(Service service) {
        StringBuilder res = new StringBuilder();
        for (Map.Entry<String, String> a : service.attributes.entrySet())
            res.append(", ").append(a.getValue()).append(' ').append(a.getKey());
        return res.toString();
    }

    /**
     * A source of the facade's package, its package clause, imports and header written.
     */
    private PrintWriter header(StringWriter text, String[] imports, String info) {
        PrintWriter pw = new PrintWriter(text);
        pw.println("package " + StringUtil.removelastComponent(properties.getFacadeClassname())
                + ";");
        pw.println();
        Util.genImportsClauses(pw, imports);
        if (imports.length > 0)
            pw.println();
        Util.genHeaderComment(pw, getClass().getName(), properties.getComponentDescription()
                .getComponentName(), info);
        return pw;
    }
    /**
     * Writes the source of the class among the generated sources, in the facade's package.
     */
    private void write(String className, StringWriter text) throws GeneratorException {
        sources.add(AbstractGenerator.writeFile(properties.getSourcesOutputDirectory(), StringUtil
                .removelastComponent(properties.getFacadeClassname()), className + ".java", text
                .toString()));
    }

    public AbstractJavaGeneratorForComponent getJg() {
        return jg;
    }

    public void setJg(AbstractJavaGeneratorForComponent jg) {
        this.jg = jg;
    }

    public AbstractJavaGeneratorForComponent getFcg() {
        return fcg;
    }

    public void setFcg(AbstractJavaGeneratorForComponent fcg) {
        this.fcg = fcg;
    }
}
