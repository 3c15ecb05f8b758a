/*
 * Turns the container's graph messages into GraphApp node and edge operations, keyed by node name.
 * Each method drops the sender argument and forwards the remaining arguments.
 */
package graph;

public class WorldStateGraphFacade  extends GraphApp implements WorldStateGraphFacadeInterface {
	private String idName;
	
	public void setIdName(String v) { 
		this.idName = v;
	}
	public String getIdName() { return idName; }
	
	/**
	 * Runs GraphApp's no-argument constructor implicitly, like the constructor below, then records
	 * the name.
	 */
	public WorldStateGraphFacade(String idName ) throws Exception{
		this.idName = idName;
	}

	public WorldStateGraphFacade() throws Exception{
		super();
	}

	public Object requestInitData(String expeditor) {
		  // Returns an empty string for any sender.
		  return "";
	}
	
	public void removeComponent(String expeditor,String nodeName,
			                String nodeType,String nodeColor) {
		    removeNode(nodeName);
	}
	
	public void newConnexion(String expeditor,String srcNodeName,
            String destNodeName) {
		addEdge(srcNodeName, destNodeName);
	}
	
	public void removeConnexion(String expeditor,String srcNodeName,
            String destNodeName) {
		removeEdge(srcNodeName, destNodeName);
	}
	
	public void newComponentAvailable(String expeditor,
                  String nodeName,
                  String nodeType,
                  String nodeColor){
		addNode(nodeName,nodeType,nodeColor);
	}

	public void newComponentInstanceAvailable(String expeditor,String nodeName,
            String nodeType,String nodeColor) {
		addNode(nodeName,nodeType,nodeColor);
	}
	
	public void newComponentAvailable(String expeditor,String nodeName) {
		// Messages that carry only a name get a node of type "rect" colored "orange".
		addNode(nodeName,"rect","orange");
}
    
}
