/*
 * Base Eclipse UI plugin activator for a component bundle. start builds and processes a component
 * description from resourceFileName and maps docExtension, if set, to its component name. It then
 * publishes this object as a ContainerService filtered by bundleName and records the bundle, so
 * those fields must be set before start runs. stop undoes each step and shuts down the container.
 * findEditor and findView run on the display thread through syncExec and hand the current
 * container to a matching editor or view.
 */
package inria.smarttools.activator;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.core.component.ComponentDescription;
import inria.smarttools.core.component.ComponentDescriptionImpl;
import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.ContainerService;
import inria.smarttools.core.util.StreamUtilities;
import inria.smarttools.dynamic.DocumentExtensionsRegistry;
import inria.smarttools.dynamic.STBundleRegistry;
import inria.smarttools.dynamic.STUtilities;
import inria.smarttools.editor.GViewContentOutline;
import inria.smarttools.editor.STContentOutline;
import inria.smarttools.editor.StEditor;
import inria.smarttools.editor.StView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public abstract class STAbstractUIPlugin extends AbstractUIPlugin implements ContainerService {

	/**
	 * Searches the active page's editors on the UI thread and binds the container to the first
	 * matching one. A Runnable's run cannot throw a checked exception, so failure is recorded in a
	 * flag for findEditor to turn into StEditorNotFound.
	 */
	private class EditorFinder implements Runnable {
		
		private final String idComponent;
		private boolean throwingException = false;
		
		public EditorFinder (final String idComponent) {
			this.idComponent = idComponent;
		}
		
		public boolean isThrowingException () {
			return this.throwingException;
		}
	
		public void run () {
			final IWorkbenchPage page = PlatformUI.getWorkbench ().getActiveWorkbenchWindow ().getActivePage ();
			try {
				// A null input with MATCH_ID returns every open editor whose id is idView,
				// whatever its input.
				final IEditorReference[] editorReferences = page.findEditors (null, STAbstractUIPlugin.this.idView, IWorkbenchPage.MATCH_ID);
	    		for (int i=0; i<editorReferences.length; i++) {
	    			final String editorId = editorReferences[i].getId ();
	    			final IEditorInput input = editorReferences[i].getEditorInput ();
	    			try {
		    			// Example: input text "name(xfoo)" splits into "name" and "xfoo)", and
		    			// dropping the first and last characters gives "foo", so an idComponent
		    			// ending in "foo" matches.
		    			final String[] parts = input.toString ().split ("\\(");
		    			if (editorId.equals (STAbstractUIPlugin.this.idView) && this.idComponent.endsWith (parts[1].substring (1, parts[1].length () -1))) {
		    				StEditor cv = (StEditor)page.findEditor (input);
		        	        cv.setAbstractContainer (STAbstractUIPlugin.this.container);
		    				return;
		    			}
	    			} catch (IndexOutOfBoundsException e) {
	    				// With no "(" in the input text, parts[1] is out of range; any editor with
	    				// the idView id is then bound without checking idComponent.
	    				if (editorId.equals (STAbstractUIPlugin.this.idView)) {
		    				StEditor cv = (StEditor)page.findEditor (input);
		        	        cv.setAbstractContainer (STAbstractUIPlugin.this.container);
		        	        return;
	    				} 
	    			}
	    		}
			} catch (PartInitException e) {
				e.printStackTrace ();
			}
			// Only the early returns above, where an editor is bound, skip this, so every other
			// path, the PartInitException included, reports not found.
			this.throwingException = true;
		} 
	}
	
	protected String docExtension = null;
	protected String idView = null;  // i.e. "Views.StView"
	protected AbstractContainer container;
	protected ComponentDescription cmpDescription = null;
	protected String resourceFileName = null;
	protected String bundleName = null;
	/**
	 * Counts views opened by findView's default branch; zero selects the primary view instance and
	 * anything higher selects a secondary one.
	 */
	protected int nbInstances = 0;
	protected boolean isDocument = false;
	protected BundleContext context = null;
	
	private ServiceRegistration registration;
	
	public STAbstractUIPlugin () {
		
	}
	
	/**
	 * Returns null here; overriding it is the only way to create components.
	 */
	public Container createComponent (Container c, String componentID, String fileName) { return null; }
	
	/**
	 * Blocks until the finder has run on the display thread. The search uses idView, not idEditor,
	 * which only goes into the exception.
	 */
	public void findEditor (String idComponent, String idEditor) throws StEditorNotFound {
		EditorFinder editorFinder = new EditorFinder (idComponent);
		PlatformUI.getWorkbench ().getDisplay ().syncExec ( editorFinder);
		if (editorFinder.isThrowingException ())
			throw new StEditorNotFound (idEditor, idComponent);
	}
	
	/*
     * Find the view or reopen another view if it is already open.
     */
	public void findView () {
	    PlatformUI.getWorkbench ().getDisplay ().syncExec ( new Runnable () {
	    	public void run () {
	    		IWorkbenchPage page = PlatformUI.getWorkbench ().getActiveWorkbenchWindow ().getActivePage ();
	    		// These four view ids are only looked up, not opened, so the container is bound
	    		// only to a view that is already open.
	    		if (STAbstractUIPlugin.this.idView.equals ("View.STOutline")) {
	    			STContentOutline stoutline = (STContentOutline)page.findView (STAbstractUIPlugin.this.idView);
	    			stoutline.setContainer (STAbstractUIPlugin.this.container);
	    		} else if (STAbstractUIPlugin.this.idView.equals ("gview.outline")) {
		    		GViewContentOutline stoutline = (GViewContentOutline)page.findView (STAbstractUIPlugin.this.idView);
		    	    stoutline.setContainer (STAbstractUIPlugin.this.container);
	    		} else if (STAbstractUIPlugin.this.idView.equals ("worldStateGraph.view")) {
					StView view = (StView)page.findView (STAbstractUIPlugin.this.idView);
					view.setContainer (STAbstractUIPlugin.this.container);
	    		} else if (STAbstractUIPlugin.this.idView.equals ("View.GLayout")) {
					StView view = (StView)page.findView (STAbstractUIPlugin.this.idView);
					view.setContainer (STAbstractUIPlugin.this.container);
		    	} else {
		    		// The first view shown uses the primary instance. Later ones get a secondary
		    		// id from the container's idName, so each container gets its own view, and the
		    		// count rises only when showView succeeds.
		    		if (STAbstractUIPlugin.this.nbInstances == 0) {
		    			try {
					        StView cv = (StView)page.showView (STAbstractUIPlugin.this.idView);
					        cv.setContainer (STAbstractUIPlugin.this.container);
					        STAbstractUIPlugin.this.nbInstances++;
		    			} catch (PartInitException pe) {
		    				pe.printStackTrace ();
		    			}
		    		} else { 
		    			// Eclipse secondary view ids may not contain ':', hence the transform;
		    			// "a:b" becomes "a-b".
		    			String viewId = transform(container.getIdName());
		    			try {
		    				StView cv = (StView)page.showView (STAbstractUIPlugin.this.idView, viewId, IWorkbenchPage.VIEW_ACTIVATE);
			    			cv.setContainer (STAbstractUIPlugin.this.container);
			    			STAbstractUIPlugin.this.nbInstances++;
		    			} catch (PartInitException pe) {
		    				pe.printStackTrace ();
		    			}       
		    		}
		    	}
	    	}
	    });
	}
	
	public ComponentDescription getComponentDescription () {
		return this.cmpDescription;
	}

	public String getComponentName () {
		return this.bundleName;
	}

	public AbstractContainer getContainer () {
		  return this.container;
	}

	public String getResource () throws IOException {
    	// Resolves the name through STUtilities' class, so a name without a leading slash is read
    	// from that class's package. It is decoded with the platform default charset.
    	InputStream input = STUtilities.class.getResourceAsStream (this.resourceFileName);
    	Reader reader = new InputStreamReader (input);
    	return StreamUtilities.loadString (reader);
	}

	/**
	 * Publishes the container as a ContainerProxy service whose FILTER holds the component name
	 * and id, e.g. component "Doc" and id "d1" give ",Doc,d1".
	 */
	public void registerContainer (AbstractContainer container) {
		Properties props = new Properties ();
		props.put ("FILTER", ","+container.getContainerDescription ().getComponentName ()+","+container.getIdName ()); 
		this.context.registerService (ContainerProxy.class.getName (), container, props);
	}
	
	/**
	 * FILTER is "," plus bundleName; the registration is kept so stop can unregister it.
	 */
	void registerContainerService () {
		Properties props = new Properties ();
	    props.put ("FILTER", ","+this.bundleName);
	    this.registration = this.context.registerService (ContainerService.class.getName (), this, props);
	}
	
	/**
	 * The description must be processed before the extension is registered, since the extension
	 * maps to its component name. The context must be stored before registerContainerService,
	 * which uses it.
	 */
	public void start (BundleContext context) throws Exception {
		super.start (context);
		this.cmpDescription = new ComponentDescriptionImpl ();
		this.cmpDescription.setResourceFilename (this.resourceFileName);
	    this.cmpDescription.setClassLoader (STUtilities.class.getClassLoader ());
	    this.cmpDescription.process ();
		if (this.docExtension != null) 
			DocumentExtensionsRegistry.getInstance ().registerExtension (this.docExtension, this.cmpDescription.getComponentName ());
		this.context = context;
		registerContainerService ();
		STBundleRegistry.registerBundle (context.getBundle ());
	}
	
	/**
	 * The extension is removed before docExtension is cleared, because removal needs its value.
	 * Afterwards every getter returns null until start runs again.
	 */
	public void stop (BundleContext context) throws Exception {
		super.stop (context);
		if (this.registration != null) {
		      this.registration.unregister ();
		      this.registration = null;
		}
		if (this.docExtension != null) 
			DocumentExtensionsRegistry.getInstance ().removeExtension (this.docExtension);
		STBundleRegistry.removeBundle (context.getBundle ());
		this.bundleName = null;
		if (this.cmpDescription != null)
			this.cmpDescription.dispose ();
		this.cmpDescription = null;
		if (this.container != null)
			this.container.shutdown ();
		this.container = null;
		this.docExtension = null;
		this.idView = null;
	}
	
	public String transform(String idName) {
		return idName.replace(":", "-");
	}
}
