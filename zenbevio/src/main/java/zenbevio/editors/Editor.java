package zenbevio.editors;

import inria.smarttools.editor.StEditor;
import inria.smarttools.editor.StEditorPart;

/**
 * The editor of zenbevio documents: their text, bound to the zenbevio component of the file
 */
public class Editor extends StEditor {
    /** Internal identification of this editor kind */
    final public static String ID = "zenbevio.editors.Editor"; //$NON-NLS-1$

    public Editor() {
        super(new StEditorPart());
    }
}
