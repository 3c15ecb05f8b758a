package graph;

/**
 * A node that shows a text.
 */
public interface Name {
	public String getText();
}
