package graph;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

/**
 * Interface which groups the methods that a node, or any component, should have
 * to be used in a spring graph layout.
 */
public interface Node {

	/**
	 * Interactors cast the event component back to Node, so this must return the node itself, as
	 * OvalNode does.
	 */
	public Component getComponent();

	public Point getLocation();

	public void setLocation(Point point);

	public Rectangle getBounds();

	public Point getCenter();

	public void setCenter(Point point);

	public double getDiagonal();

	public void setVisible(boolean visible);

	public boolean isVisible();
	
	public void setMovable(boolean movable);

	public boolean isMovable();

	public void addEdge(Edge edge);
	
	public Enumeration<Edge> getEdges();

	public int getDegree();

	public void addMouseListener(MouseListener l);
	public void addMouseMotionListener(MouseMotionListener l);
}
