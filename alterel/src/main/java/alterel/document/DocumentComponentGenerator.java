package alterel.document;

import absynt.AbsyntException;
import absynt.main.AbsyntFacade;

import alterel.AbstractComponentGenerator;
import alterel.Activator;

import zenbevio.Zenbevio;

import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.tree.AntlrParserGenerator;
import inria.smarttools.generator.tree.JavaCCParserGenerator;
import inria.smarttools.generator.tree.NodesGenerator;
import inria.smarttools.generator.tree.TypedDocumentGenerator;
import inria.smarttools.generator.tree.VisitorsGenerator;
import inria.smarttools.generator.tree.XMLParserGenerator;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.AstDocumentTypeException;

import java.io.File;
import java.io.FilenameFilter;

import xprofile.XprofileFacade;

/**
 * Document component generator
 * It has to construct all components of the Document process
 *
 * Options of the component generator :
 *    -componentDir  Name of the directory of the Document component to start
 * generation process
 */
public class DocumentComponentGenerator extends AbstractComponentGenerator {

  /**
  * Document Generator main function, generates AST API for the provided Absynt file.
  * @param args <ul>
  * <li> -componentDir the location of the component.</li>
  * <li> -classpath the class path.</li>
  * </ul>
  */
  public static void main (String args[]) {
    String componentDirectory = null;
    String classPath = null;
    // Exactly four arguments are needed, meaning both options with their values, in either order.
    // Any other count prints usage and then fails the check below.
    if(args.length == 4) {
        for(int i = 0; i < args.length; i++){
            if ("-componentDir".equalsIgnoreCase(args[i])) {
              // An option given as the last argument leaves its value null.
              if (i+1 < args.length)
                componentDirectory = args[++i];
              else {
                System.err.println("Missing argument for -componentDir option");
              }
            } else if ("-classpath".equalsIgnoreCase(args[i])) {
                if (i+1 < args.length)
                    classPath = args[++i];
                  else {
                    System.err.println("Missing argument for -classpath option");
                  }
            } else {
                // Unknown options are reported, but parsing continues.
                System.err.println("Unknown option " + args[i]);
              }
      }
    }
    else
      printUsage();
    // Both values are required. Exceptions from generation are printed and never rethrown.
    if((componentDirectory != null) && (classPath != null)) {
        try {
          GenerationProperties properties = new GenerationProperties(componentDirectory,classPath, false);
          DocumentComponentGenerator cg =
              new DocumentComponentGenerator(properties);
          cg.generate();
          cg.compile();
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }
    else
      System.err.println("Error on argument value : We must have both -componentDir and -classpath options");
  }

  /**
   * Message d'aide pour l'utilisation de la méthode principale
   */
  public static void printUsage() {
      System.err.println("alterel.document.DocumentComponentGenerator ");
      System.err.println("  [mandatory] : ");
      System.err.println("       -componentDir <path>    : component directory (needed)");
      System.err.println("       -classpath          <classpath> : extra class path (needed)");
  }

  /**
   * Set by the gen* methods. The compile steps skip any generator still null, so compiling before
   * generate does nothing.
   */
  private AntlrParserGenerator apg = null;
  private JavaCCParserGenerator jpg = null;
  private TypedDocumentGenerator tg = null;
  private NodesGenerator ng = null;
  private VisitorsGenerator vg = null;
  private XMLParserGenerator pg = null;

  /**
   * Constructs a new generation process for a Document component generation.
   * @param componentProperties properties of the component to be generated
   */
  public DocumentComponentGenerator ( GenerationProperties componentProperties) {
    super(componentProperties);
  }

  /**
   * Compiles the document AST in the context of the current Document generation process.
   */
  @Override
  public void compile() throws GeneratorException {
    // Compiles in a fixed order: nodes, typed document, parsers, visitors, then the events,
    // facade and container.
    compileNodeApi();
    compileTypedDocument();
    compileParsers();
    compileVisitors();
    super.compile();
  }

  /**
   * Compile zenbevio files
   */
  protected void compileZenbevio () throws GeneratorException {
    String zenbevioDir = getGenerationProperties().getUserResourcesDirectory() + File.separator + "zenbevio";
    // listFiles returns null when the directory is missing or not a directory, and then no zenbevio
    // file is processed.
    File fZenbevioFiles[] = new File( zenbevioDir ).listFiles(
        new FilenameFilter () {
          @Override
        public boolean accept (File dir,String name) {
          if (name.endsWith( ".cosyntxml" ) || name.endsWith( ".zenbevio" ))
            return true;
          else
            return false;
        }
        }
    );
    if (fZenbevioFiles != null) {
    	// One try covers the whole loop, so a failing file stops the remaining ones and fails the
    	// generation.
    	try {
    	    for (int i = 0; i < fZenbevioFiles.length; i++) {
		        File currentZenbevioFile = fZenbevioFiles[i];
		        info("Zenbevio generation >" + currentZenbevioFile.getCanonicalPath());
		        Zenbevio zenbevio = new Zenbevio ();
		        zenbevio.setUrlToSource("file:" + currentZenbevioFile.getCanonicalPath());
		        zenbevio.open();
		        zenbevio.generate(getGenerationProperties());
    	    }
        } catch (Exception e) {
          Activator.LOGGER.throwing(getClass().getName(), "void compileZenbevio()", e);
          throw new GeneratorException(e);
        }
    }
  }

  /**
   * Compiles the document AST in the context of the current Document generation process.
   */
  protected void compileNodeApi() throws GeneratorException {
    // Nodes
    if (ng != null) {
        info("Compiling nodes");
        ng.compile();
    }
  }

  /**
   * Compiles the Document parsers.
   */
  protected void compileParsers() throws GeneratorException {
    // compile XML parsers
    if (pg != null) {
        info("Compiling XML Parser");
        pg.compile();
    }
    // compile Antlr parsers
    if (apg != null) {
        info("Compiling ANTLR Parser");
        apg.compile();
    }
    // compile JavaCC parsers
    if (jpg != null) {
        info("Compiling JavaCC Parser");
        jpg.compile();
    }
  }

  /**
   * Compiles the document structure in the context of the current Document generation
   * process.
   */
  protected void compileTypedDocument() throws GeneratorException {
    if (tg != null) {
        info("Compiling Document");
        tg.compile();
    }
 }

  /**
   * Compiles the visitors.
   */
  protected void compileVisitors() throws GeneratorException {
    // visitors
    if (vg != null) {
        info("Compiling visitors");
        vg.compile();
    }
 }

  /**
   * Generates the Document container in the context of the current Document
   * generation process.
   * @throws GeneratorException
   */
  @Override
  protected void genContainer() throws GeneratorException {
    info("Generating Container in " + getGenerationProperties().getSourcesOutputDirectory());
    setJg(new DocumentContainerGenerator(getGenerationProperties()));
    // The container namespace is set on the shared properties before generating, because the
    // generator reads the current namespace from them.
    getGenerationProperties().setCurrentNamespace(getGenerationProperties().getContainerNamespace());
    getJg().generate();
  }

 /**
  * Generates the datastructure of Document
  */
  protected void genDocType() throws AbsyntException {
    try {
        info("Parsing " + getGenerationProperties().getAbsyntFilePath() + " file.");
        AbsyntFacade absynt = new AbsyntFacade();
        absynt.setUrlToSource("file:" + getGenerationProperties().getAbsyntFilePath());
        absynt.setSourcesDir(getGenerationProperties().getSourcesOutputDirectory());
        absynt.setClassesDir(getGenerationProperties().getClassesOutputDirectory());
        absynt.setResourcesDir(getGenerationProperties().getResourcesOutputDirectory());
        absynt.setClassPath(getGenerationProperties().getClasspath());
        absynt.generate();
        // The doctype is stored in the properties, so later generators and the null check in
        // generate reuse it.
        getGenerationProperties().setDoctype(absynt.getDoctype());
        // The classes compiled from here on, the doctype's first, are found through the context
        // class loader.
        Thread.currentThread().setContextClassLoader(getGenerationProperties().getDoctype().getClass().getClassLoader());
    } catch (AstDocumentTypeException e) {
        // Only the message of the original exception is kept.
        throw new AbsyntException(e.getMessage());
    }
  }

  /** Generate attributes of a Document component
   * @throws GeneratorException
   */
  public void generate() throws GeneratorException {
    try {
       Activator.LOGGER.info("Proccessing <" + getGenerationProperties().getResourceFilename() + "> cdml file. ");
       // Absynt parsing runs only when no doctype is preset.
       if(getGenerationProperties().getDoctype() == null)
           genDocType();
       // Steps share one properties object and run in this order. Some read values set by earlier
       // steps, such as the doctype and the current parsers directory.
       genNodeApi();
       genTypedDocument();
       compileZenbevio();
       genParsers();
       genVisitors();
       genProfiledVisitors();
       boolean exist = true;
       String userFacadeName = getGenerationProperties().getUserFacadeClassname();
       String facadeName = getGenerationProperties().getFacadeClassname();
       // Without a user facade name, the suffix is appended. For example, "Editor" becomes
       // "EditorFacade".
       if(userFacadeName == null)
           facadeName = getGenerationProperties().getFacadeClassname() + "Facade";
       try {
           // A missing facade class only clears exist. Any other failure is logged and aborts
           // generation.
           getFacadeClass();
       } catch(ClassNotFoundException cnfe) {
           exist = false ;
    	   } catch(Exception e) {
          Activator.LOGGER.throwing(getClass().getName(), "void generate()", e);
          throw new GeneratorException(e);
       }
       genEvents();
       genInterfaceForFacade();
       genFacade(userFacadeName, facadeName, exist);
           // Container
       genContainer();
       // copying resources
       genResources();
       Activator.LOGGER.info( "==> Generation Complete !");
    } catch(Exception e) {
       Activator.LOGGER.throwing(getClass().getName(), "void generate()", e);
       throw new GeneratorException(e);
    }
  }

  /**
   * Generates the Facade.
   */
  @Override
protected void genFacade(String userFacadeName, String facadeName, boolean exist)  throws GeneratorException {
      info("Generating FacadeClass in " + getGenerationProperties().getSourcesOutputDirectory());
      setFcg(new DocumentFacadeClassGenerator(getGenerationProperties()));
      // The parent class is the user facade name, which may be null.
      getFcg().setParentClassName(userFacadeName);
      getFcg().generate();
  }

  /**
   * Generates the Document java datastructure and ast API.
   */
  protected void genNodeApi() throws GeneratorException {
    // Nodes
    info("Generating nodes in " + getGenerationProperties().getSourcesOutputDirectory());
    // Kept in a field so compileNodeApi can compile it later.
    ng = new NodesGenerator(getGenerationProperties());
    ng.generate();
 }

  /**
   * Generates the Document parsers.
   */
  protected void genParsers() throws AbsyntException, GeneratorException {
    // ANTLR runs twice: first on the output parsers directory, then on the user parsers directory.
    // The current directory is set on the properties before each run, since the generator reads it
    // from there.
    info("Generating parsers from < " + getGenerationProperties().getOutputParsersDirectory() + "> in " + getGenerationProperties().getSourcesOutputDirectory());
    // A failure here is logged and fails the generation.
    try {
        apg = new AntlrParserGenerator(getGenerationProperties());
        getGenerationProperties().setCurrentParsersDirectory(getGenerationProperties().getOutputParsersDirectory());
        apg.generate();
      }
      catch (GeneratorException e) {
        Activator.LOGGER.throwing(getClass().getName(), "void genParsers()", e);
        throw e;
      }
    info("Generating parsers from < " + getGenerationProperties().getUserParsersDirectory() + "> in " + getGenerationProperties().getSourcesOutputDirectory());
    // One try covers all three generators, so a failure skips the rest. The error is logged and
    // fails the generation.
    try {
        // XML parser
        pg = new XMLParserGenerator(getGenerationProperties());
        pg.generate();
        // Replaces the first ANTLR generator, so compileParsers compiles only this one.
        apg = new AntlrParserGenerator(getGenerationProperties());
        getGenerationProperties().setCurrentParsersDirectory(getGenerationProperties().getUserParsersDirectory());
        apg.generate();
        // JavaCC parser
        jpg = new JavaCCParserGenerator(getGenerationProperties());
        jpg.generate();
     }
     catch (GeneratorException e) {
        Activator.LOGGER.throwing(getClass().getName(), "void genParsers()", e);
        throw e;
     }
  }

  /**
   * Generates the visitors described by the xprofile files of the user resources directory.
   */
  protected void genProfiledVisitors() throws GeneratorException {
    String xprofileDir = getGenerationProperties().getUserResourcesDirectory();
    // Only .xprofile files directly in the user resources directory are used. A missing directory
    // yields null, and nothing is generated.
    File fXFiles[] = new File( xprofileDir ).listFiles(
        new FilenameFilter () {
          @Override
        public boolean accept (File dir,String name) {
          if (name.endsWith( ".xprofile" ))
              return true;
          else
              return false;
        }
        }
    );
    if (fXFiles != null) {
    	// One try covers the whole loop, so a failing file stops the remaining ones and fails the
    	// generation.
    	try {
    	    for (int i = 0; i < fXFiles.length; i++) {
		        File currentXfile = fXFiles[i];
		        XprofileFacade xprofileFacade = new XprofileFacade();
		        xprofileFacade.setGenerationProperties(getGenerationProperties());
		        xprofileFacade.setUrlToSource("file:" + currentXfile.getCanonicalPath());
		        xprofileFacade.open();
		        xprofileFacade.generateVisitors(getGenerationProperties().getSourcesOutputDirectory(),
		                                   getGenerationProperties().getClassesOutputDirectory());
    	    }
        } catch (Exception e) {
          Activator.LOGGER.throwing(getClass().getName(), "void genProfiledVisitors()", e);
          throw new GeneratorException(e);
        }
    }
  }

  /**
   * Generates the document structure in the context of the current Document
   * generation process.
   * @throws GeneratorException
   */
  protected void genTypedDocument() throws GeneratorException {
    info("Generating Document in " + getGenerationProperties().getSourcesOutputDirectory());
    tg = new TypedDocumentGenerator(getGenerationProperties());
    tg.generate();
  }

  /**
   * Generates visitors java classes in the context of the current Document
   * generation process.
   * @throws GeneratorException
   */
  protected void genVisitors() throws GeneratorException {
      info("Generating visitors in " + getGenerationProperties().getSourcesOutputDirectory());
      vg = new VisitorsGenerator(getGenerationProperties());
      vg.generate();
  }
}
