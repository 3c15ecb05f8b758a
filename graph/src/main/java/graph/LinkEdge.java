package graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * A line between the centers of two nodes. It adds itself to both nodes, so that the spring
 * layout pulls on each end, and it follows the nodes when they move.
 */
public class LinkEdge extends Component implements Edge {

	private static final long serialVersionUID = 1L;

	private final Node source;
	private final Node target;

	public LinkEdge(Node source, Node target) {
		this.source = source;
		this.target = target;
		source.addEdge(this);
		target.addEdge(this);

		ComponentAdapter follower = new ComponentAdapter() {
			public void componentMoved(ComponentEvent e) {
				follow();
			}
			public void componentResized(ComponentEvent e) {
				follow();
			}
		};
		source.getComponent().addComponentListener(follower);
		target.getComponent().addComponentListener(follower);
		setForeground(Color.black);
		follow();
	}

	/**
	 * The bounds span the rectangle between the two centers.
	 */
	private void follow() {
		Point p1 = source.getCenter();
		Point p2 = target.getCenter();
		setBounds(Math.min(p1.x, p2.x), Math.min(p1.y, p2.y),
				Math.abs(p1.x - p2.x) + 1, Math.abs(p1.y - p2.y) + 1);
	}

	public void paint(Graphics g) {
		Point p1 = source.getCenter();
		Point p2 = target.getCenter();
		g.setColor(getForeground());
		g.drawLine(p1.x - getX(), p1.y - getY(), p2.x - getX(), p2.y - getY());
	}

	public Node getSourceNode() {
		return source;
	}

	public Node getTargetNode() {
		return target;
	}

	/**
	 * Half of each node's diagonal: at this length the circles around the two nodes just touch.
	 * For two 120x50 boxes it is 130.
	 */
	public double getLength() {
		return (source.getDiagonal() + target.getDiagonal()) / 2;
	}
}
