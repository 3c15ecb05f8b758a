/*
 * Command-line entry point and facade over Zenbevio. The constructor fills the inherited parsers
 * map. main walks its arguments left to right and runs each recognised command in turn on one
 * shared facade instance. genZenbevio, generate and compile only pass their arguments on to the
 * superclass. Options that take values consume the arguments that follow them, so their order on
 * the command line matters.
 */
package zenbevio;

import zenbevio.parsers.ZenbevioXMLParser;

import inria.smarttools.tree.ast.AstDocumentTypeException;
import inria.smarttools.tree.parsers.AntlrParserAdapter;
import inria.smarttools.tree.parsers.Parser;

/**
 * Facade to generate a parser by using generated Java code.
 */
public class ZenbevioFacade extends Zenbevio implements ZenbevioFacadeInterface{

    /**
     * Registers two parsers: "cosyntxml" reads XML against zenbevio.dtd, and "zenbevio" loads the
     * ANTLR parser by class name.
     */
    public ZenbevioFacade() throws AstDocumentTypeException {
	Parser p = new ZenbevioXMLParser();
	p.setProperty("dtdLocation","zenbevio.dtd");
	parsers.put("cosyntxml",p);
	AntlrParserAdapter adapter = new AntlrParserAdapter("zenbevio.parsers.ZenbevioParser");
	parsers.put("zenbevio",adapter);	
    }
    /**
     * genZenbevio : generate zenbevio file from synatx file and put it in out
     */
    public void genZenbevio(String expeditor, String absyntName, String outputDir){
	super.genZenbevio(expeditor, absyntName, outputDir);
    }
    
    public void generate(String expeditor, String outputDirectory, String generateParser) {
	super.generate(expeditor, outputDirectory, generateParser);
    } 
    
    public void compile(String expeditor) {
	super.compile(expeditor);
    }
    
    public String toString(){
	return "ZenbevioFacade";
    }
    
    static public void main(String args[])
    {
        // Any exception from construction or from a command is printed and ends the run, so the
        // arguments after it are never processed.
        try{
            if (args.length == 0) {
                printUsage();
                return;
            }
	    ZenbevioFacade gen = new ZenbevioFacade();
	    int i;
	    
	    for (i = 0; i < args.length; i++) {
		// Matched without regard to case; sets the source URL and calls open() at once, before any
		// later argument is read.
		if ("-DurlToSource".equalsIgnoreCase(args[i])) {
		    if (i + 1 < args.length) {
			gen.setUrlToSource(args[++i]);
			gen.open();
		    } else
			System.err.println("Missing argument for -urlToSource option");
		    continue;
		}
		if ("genZenbevio".equalsIgnoreCase(args[i])) {
		    // Needs two more arguments. For 'genZenbevio A B', i+2 must be below args.length, and
		    // the two ++i reads take A and then B, leaving i on B. Arguments that match no option
		    // fall through every check and are skipped.
		    if (i + 2 < args.length) {
			gen.genZenbevio(null, args[++i], args[++i]);
		    } else
			System.err.println("Missing argument for genZenbevio option");
		    continue;
		}
		if ("generate".equalsIgnoreCase(args[i])) {
		    if (i + 2 < args.length) {
			gen.generate(null, args[++i], args[++i]);
		    } else
			System.err.println("Missing argument for generate option");
		    continue;
		}
		if ("compile".equalsIgnoreCase(args[i])) {
		    gen.compile(null);
		    continue;
		}
	    }/* end for all args */
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    static public void printUsage() {
        System.out.println("ZenbevioFacade : [args]");
        System.out.println(" -DurlToSource a <java.lang.String> value : ");
	System.out.println(" genZenbevio  <absyntName>  <outputDir>  : generate dummy zenbevio");
	System.out.println(" generate  <outputDirectory>  <generateParser>  : generate parser, xsls and css");
	System.out.println(" compile  : compile");
    }
}
