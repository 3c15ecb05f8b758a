package graph;

/**
 * An edge as the spring layout sees it: its two ends and the length it springs back to.
 */
public interface Edge {

	public Node getSourceNode();

	public Node getTargetNode();

	public double getLength();
}
