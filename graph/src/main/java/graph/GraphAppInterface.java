/*
 * Declares node and edge additions that each carry a caller ID.
 */
package graph;

public interface GraphAppInterface {
	public void addNode(String id, String name, String type, String color);
	public void addEdge(String id, String srcNode, String destNode);
}
