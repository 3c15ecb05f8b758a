package world.editors;

import inria.smarttools.editor.StEditor;

/**
 * Default implementation of a simplified Smarttools editor Editor simply defines the editor kind (the String id) and a possible creator of an editor
 * part
 */
public class Editor extends StEditor {
    /** Internal identification of this editor kind */
    final public static String ID = "world.editors.Editor"; //$NON-NLS-1$

    /** Default editor (nothing new) */
    public Editor() {
        // Every editor of this kind builds its own EditorPart, which carries the world facade and
        // styling.
        super(new EditorPart());
    }
}
