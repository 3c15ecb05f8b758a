package world;

import inria.smarttools.document.LogicalDocumentImpl;
import inria.smarttools.tree.ast.AstDocumentTypeException;

import world.parsers.WorldXMLParser;

/** Facade. */

public class WorldFacade extends 
		LogicalDocumentImpl
		implements WorldFacadeInterface
{

	//DO NOT TOUCH THE CONSTRUCTOR : USED BY JAVA CONTAINER
	public WorldFacade() throws AstDocumentTypeException
	{
		super();
		// Registers the XML parser under the key world, the same string WorldPlugin uses as
		// docExtension.
		parsers.put("world",new WorldXMLParser());		
	}

	public java.lang.String toString(){
		return "WorldFacade";
	}

	/** Main method which allow for testing this class by simple invocation */
	public static void main(String[] args) {
		try {
			if( args.length == 0 )
				printUsage();
			else {
					WorldFacade gen = new WorldFacade();

					for (int i=0; i<args.length; ++i) {
						// The option is matched without regard to case; each value opens its
						// source at once, so a repeated option opens several sources in turn.
						if ("-DurlToSource".equalsIgnoreCase(args[i])) {
							if (i+1 < args.length) {
								gen.setUrlToSource(args[++i]);
								gen.open();
							}
							else System.err.println("Missing argument for -urlToSource option");
						}
					}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Show the usage of the main. */
	public static void printUsage(){
		System.out.println("WorldFacade : [args]");
		System.out.println(" -DurlToSource a <java.lang.String> value : ");
				}
}
