/*
 * Sets up the world editor part with a syntax-coloring configuration, a WorldFacade, a style sheet
 * path and empty behaviors. When a container is attached, the facade is replaced by the one that
 * container owns.
 */
package world.editors;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.editor.StEditorPart;

import org.eclipse.jface.dialogs.MessageDialog;

import world.WorldContainer;
import world.WorldFacade;

/**
 * Customization of the StEditorPart for the current project 
 */
public class EditorPart extends StEditorPart {

    /** Default editor part. */
    public EditorPart() {
    	super();
        setSourceViewerConfiguration(new Configuration());
        // A failure here is only printed, so construction still completes, possibly without a
        // facade, style or behaviors.
        try {
            setFacade ( new WorldFacade());
            cssStyle ="resources:world/resources/css/world-styles.css";
            behaviors = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  Redefined action "Generate to"
    */
	public void generateAction() {
        MessageDialog.openInformation(getSite()
                        .getShell(), "notre editeur", "Futur generate TODO");
	}
	 public void setAbstractContainer ( AbstractContainer ac ) {
	 	// The container must be a WorldContainer, or the cast throws ClassCastException; its
	 	// facade replaces the constructor's one before the container itself is stored.
	 	setFacade ( (WorldFacade) ((WorldContainer) ac).getFacade());
	    setAbstractContainerImpl(ac);
	 }

}
