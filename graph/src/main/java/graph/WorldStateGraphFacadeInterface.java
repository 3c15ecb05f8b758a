/*
 * Declares the messages that the world state graph takes in, each with the sender's id first. The
 * node messages name a node and, where given, its type and color; requestInitData alone gives a
 * reply.
 */
package graph;

/**
 * Facade interface: the inputs of the world state graph component.
 */
public interface WorldStateGraphFacadeInterface {

	public Object requestInitData(String expeditor);

	public void removeComponent(String expeditor, String nodeName, String nodeType, String nodeColor);

	public void newConnexion(String expeditor, String srcNodeName, String destNodeName);

	public void removeConnexion(String expeditor, String srcNodeName, String destNodeName);

	public void newComponentAvailable(String expeditor, String nodeName, String nodeType, String nodeColor);

	public void newComponentInstanceAvailable(String expeditor, String nodeName, String nodeType, String nodeColor);

	public void newComponentAvailable(String expeditor, String nodeName);
}
