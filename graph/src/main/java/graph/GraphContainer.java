/*
 * Connects the component framework to a GraphApp. The constructor appends handlers for "addNode"
 * and "addEdge" calls. Each handler reads named string parameters and passes them, together with
 * the sender's ID, to the facade. The facade is built after registration and is used only when a
 * call arrives. Shutdown also interrupts the view's layout thread.
 */
package graph;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.MethodCall;
import inria.smarttools.core.component.PropertyMap;

import java.util.ArrayList;
import java.util.List;

public class GraphContainer extends AbstractContainer implements Container {

	public GraphApp getFacade() {
		return facade;
	}
	
	public void setFacade(GraphApp facade) {
		this.facade = facade;
	}
	
	public GraphApp facade;

	public GraphContainer(String ID, String containerDescriptionPath) {

		super(ID, containerDescriptionPath);
		// The handler is appended to any list already stored under the name, so handlers
		// registered earlier for "addNode" stay in place.
		List<MethodCall> l = calls.get("addNode");
		if (l == null) {
			l = new ArrayList<MethodCall>();
			calls.put("addNode", l);
		}
		l.add(new MethodCall() {
			public Object call(ContainerProxy sender, String senderID, String senderTypeID, PropertyMap parametersMap) {
				
				facade.addNode(senderID, (String) parametersMap.get("nodeName"), (String) parametersMap.get("nodeType"), (String) parametersMap
						.get("nodeColor"));
				
				return null;
			}
		});
		
		// Same append-or-create step for "addEdge"; the parameter names differ from those of the
		// node handler.
		l = calls.get("addEdge");
		if (l == null) {
			l = new ArrayList<MethodCall>();
			calls.put("addEdge", l);
		}
		l.add(new MethodCall() {
			public Object call(ContainerProxy sender, String senderID, String senderTypeID, PropertyMap parametersMap) {
				facade.addEdge(senderID, (String) parametersMap
						.get("srcNodeName"), (String) parametersMap
						.get("destNodeName"));
				return null;
			}
		});

		
		// The facade is created after both handlers are registered; the handlers read the field
		// only when a call arrives. If creation fails, so does the container's.
		try {
			facade = new GraphApp(ID);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	
	/** Stops the container, and the layout of its graph. */
	public void shutdown() {
		super.shutdown();
		// Reaches into the facade's view directly, because GraphApp offers no dispose of its own.
		facade.vg.dispose();
	}

	public void serialize() {
		
	}
}
