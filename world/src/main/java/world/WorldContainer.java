/*
 * Builds a document container around a WorldFacade and registers a "urlToSource" setter that
 * passes its string value on to that facade.
 */
package world;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.SetterCall;
import inria.smarttools.document.LogicalDocumentContainer;

public class WorldContainer 
	extends LogicalDocumentContainer
	implements Container
{

	public WorldContainer(String name, String componentDescriptionResource){
		super(name, componentDescriptionResource);	

		// The callback reads facade when it is called, not when it is created, so it reaches the
		// facade assigned a few lines below.
		setters.put("urlToSource", new SetterCall(){
			public void call(Object o) { 
				((WorldFacade)facade).setUrlToSource((String)o); 
			}
		});
		
		try {
			facade = new WorldFacade();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	//-------------------------BEGIN EVENT TREATMENT-----------------------------

	/**Called when this container is started */
	public void run(){
		init();
		// The post-increment gives this container the current count and advances the shared
		// counter for the next container started.
		this.instance_id = this.instanceCount ++;

		super.run();
	}
	
	public void serialize(){}
	
	
}
