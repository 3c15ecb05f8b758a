/*
 * Wires named component messages to a graph facade. The constructor adds one handler for each
 * message name to the inherited calls map, then creates the facade. Each handler casts parameters
 * from the PropertyMap to strings and forwards them, together with the sender id, to the matching
 * facade method. Handlers read the facade field when called, so they reach whichever facade
 * setFacade last installed.
 */
package graph;

import inria.smarttools.core.component.AbstractContainer;
import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.MethodCall;
import inria.smarttools.core.component.PropertyMap;

import java.util.ArrayList;
import java.util.List;

public class WorldStateGraphContainer extends AbstractContainer implements Container {

  /**
   * Null until the end of the constructor; every handler and shutdown dereference it.
   */
  public WorldStateGraphFacade facade;
  
  public void setFacade(WorldStateGraphFacade v) { facade = v; }
  public WorldStateGraphFacade getFacade() { return facade; }
  
    
  public WorldStateGraphContainer(String name, String componentDescriptionResource) {
    super(name, componentDescriptionResource);
    
    
    
    List<MethodCall> methodCalls;
    
    // An existing list for this name is kept and extended, so earlier handlers still run; a new
    // list is only created when there is none.
    methodCalls = (List<MethodCall>) calls.get("removeComponent");
    if (methodCalls == null) {
      methodCalls = new ArrayList<MethodCall>();
      calls.put("removeComponent", methodCalls);
    }
    methodCalls.add(new MethodCall() {
      public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
    	  // Type and color are passed on, but the facade's removeComponent uses only the node
    	  // name.
    	  facade.removeComponent(expeditorId, (String)parameters.get("nodeName"),
        		(String)parameters.get("nodeType"),
        		(String)parameters.get("nodeColor"));
		 return null;
      }
    });
    
    methodCalls = (List<MethodCall>) calls.get("newConnexion");
    if (methodCalls == null) {
      methodCalls = new ArrayList<MethodCall>();
      calls.put("newConnexion", methodCalls);
    }
    methodCalls.add(new MethodCall() {
      public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
       facade.newConnexion(expeditorId, (String)parameters.get("srcNodeName"), (String)parameters.get("destNodeName"));
  	   return null;
      }
    });
    
    methodCalls = (List<MethodCall>) calls.get("removeConnexion");
    if (methodCalls == null) {
      methodCalls = new ArrayList<MethodCall>();
      calls.put("removeConnexion", methodCalls);
    }
    methodCalls.add(new MethodCall() {
      public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
       facade.removeConnexion(expeditorId, (String)parameters.get("srcNodeName"), (String)parameters.get("destNodeName"));
  	   return null;
      }
    });
    
    // Messages of this name reach the same four-argument facade method as the
    // newComponentAvailable handler below, which takes only a name.
    methodCalls = (List<MethodCall>) calls.get("newObjectAvailable");
    if (methodCalls == null) {
      methodCalls = new ArrayList<MethodCall>();
      calls.put("newObjectAvailable", methodCalls);
    }
    methodCalls.add(new MethodCall() {
      public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
       facade.newComponentAvailable(expeditorId, (String)parameters.get("nodeName"),
    		(String)parameters.get("nodeType"), (String)parameters.get("nodeColor"));
  	   return null;
      }
    });
    
    methodCalls = (List<MethodCall>) calls.get("newComponentInstanceAvailable");
    if (methodCalls == null) {
      methodCalls = new ArrayList<MethodCall>();
      calls.put("newComponentInstanceAvailable", methodCalls);
    }
    methodCalls.add(new MethodCall() {
      public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
       facade.newComponentInstanceAvailable(expeditorId, (String)parameters.get("nodeName"),
    		(String)parameters.get("nodeType"), (String)parameters.get("nodeColor"));
  	   return null;
      }
    });
    
    methodCalls = (List<MethodCall>) calls.get("newComponentAvailable");
    if (methodCalls == null) {
      methodCalls = new ArrayList<MethodCall>();
      calls.put("newComponentAvailable", methodCalls);
    }
    methodCalls.add(new MethodCall() {
      public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
       // Only nodeName is read; the facade supplies a default type and color.
       facade.newComponentAvailable(expeditorId, (String)parameters.get("nodeName"));
  	   return null;
      }
    });
    
    // The facade is created after the handlers are registered. If creation fails, so does the
    // container's.
    try {
      // The container's name becomes the facade's idName.
      facade = new WorldStateGraphFacade(name);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
	    
  }

  /** Stops the container, and the layout of its graph. */
  public void shutdown() {
    super.shutdown();
    // Requires the facade created in the constructor, or one set later, to be non-null.
    facade.vg.dispose();
  }

  public void serialize() {
  }
 
}
