/*
 * Checked exception thrown when no open editor can be bound to a component; it carries both ids
 * for the handler.
 */
package inria.smarttools.activator;

public class StEditorNotFound extends Exception {
	
	private static final long serialVersionUID = 1L;
	private final String idComponent;
	private final String idEditor;
	
	public String getIdComponent () {
		return this.idComponent;
	}
	
	public String getIdEditor () {
		return this.idEditor;
	}
	
	/**
	 * The editor id comes first and the component id second.
	 */
	public StEditorNotFound (String idEditor, String idComponent) {
		this.idComponent = idComponent;
		this.idEditor = idEditor;
	}
	
	public StEditorNotFound (Exception e, String idEditor, String idComponent) {
		super (e);
		this.idComponent = idComponent;
		this.idEditor = idEditor;
	}
}
