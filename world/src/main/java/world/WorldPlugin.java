package world;

import inria.smarttools.activator.STAbstractUIPlugin;
import inria.smarttools.activator.StEditorNotFound;
import inria.smarttools.core.component.Container;

/**
 * Plugin class of the world component.
 * <p>This class extends {@link STAbstractUIPlugin STAbstractUIPlugin} and
 * overrides the {@link #createComponent(String) createComponent} method.</p>
 */
public class WorldPlugin extends STAbstractUIPlugin {
	public WorldPlugin() {
		/*
			 * Step 1 : the document's extension type.
		*/
		docExtension = "world";
		
		/*
			 * Step 2 : the cdml file needed to load for this component.
		*/
		resourceFileName = "/world/resources/world.cdml";
		
		//The bundleName
		bundleName = "world";
		
		//the editor view ID
		idView = "world.editors.Editor";
	}
	
	/**Creates a WorldContainer according to the resource file
	 * and looks for its editor.
	 * @return The Container, named after gmlFile.
	 */
	public Container createComponent(String gmlFile) {
		
		container = new WorldContainer(gmlFile, resourceFileName);
		// isDocument is set to true just above, so findEditor always runs and findView is never
		// reached here.
		isDocument = true;
		
		if (isDocument) {
			// A missing editor is ignored and the container is still returned.
			try { findEditor(gmlFile,"world.editors.Editor"); } catch (StEditorNotFound e) {};
		}
		else findView();
		
		return container;
	}

}
