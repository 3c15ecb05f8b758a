/*
 * Plugin activator that sets the zenbevio document extension, resource file, bundle name and
 * editor id. createComponent builds a ZenbevioContainer from that resource file and, because
 * isDocument is forced to true, looks up the editor.
 */
package zenbevio;

import inria.smarttools.activator.STAbstractUIPlugin;
import inria.smarttools.activator.StEditorNotFound;
import inria.smarttools.core.component.Container;

public class ZenbevioPlugin extends STAbstractUIPlugin {
    
    public ZenbevioPlugin() {
        super();
	docExtension = "zenbevio";
	resourceFileName = "/zenbevio/resources/zenbevio.cdml";
	bundleName = "zenbevio";
	idView = "zenbevio.editors.Editor";
    }

    public Container createComponent(String componentID) {
        container = new ZenbevioContainer(componentID, resourceFileName);
	isDocument = true; // changer cela si le plugin traite les vues 
        if (isDocument) {
            try {
                // A StEditorNotFound is swallowed here, so the container is still returned.
                findEditor(componentID, "zenbevio.editors.Editor");
	    }
	    catch (StEditorNotFound e) {
	    }
	}
	else {
	    findView();
	}
        return container;

    }
}
