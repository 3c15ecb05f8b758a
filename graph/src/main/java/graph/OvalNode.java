/*
 * A labelled oval scene element that also acts as a layout node. Its size follows the label's text
 * width plus 20 pixels, by 30 pixels high, and its center is derived from its bounds. It keeps its
 * own list of edges and their count. The two positioned constructors build the same shape and
 * differ only in fill color.
 */
package graph;

import fr.dyade.koala.graphics.Group;
import fr.dyade.koala.graphics.MultiLineLabel;
import fr.dyade.koala.graphics.Oval;
import fr.dyade.koala.graphics.Scene;
import fr.dyade.koala.graphics.View;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

public class OvalNode extends Group implements Node, Name {

	/**
	 * generated serial version UUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Computed once from the size set at construction, so later size changes leave it stale. For
	 * example, 80 by 30 gives sqrt(6400 + 900) ≈ 85.4.
	 */
	private final double diagonal;

	private final String text;
	private final MultiLineLabel textLabel;
	private final Oval oval;

	/**
	 * Only stored and read back here; NodeMoveInteractor clears it while a node is pressed.
	 */
	private boolean movable;
	
	private final Vector<Edge> edges;
	/**
	 * Counts addEdge calls: a duplicate edge counts twice, and nothing lowers the count.
	 */
	private int degree;

	public OvalNode(String name) {
		this(0, 0, name);
	}

	public OvalNode(int x, int y,String name) {
		super(x, y);

		this.text = name;

		Font font = new Font("SansSerif", Font.PLAIN, 12);
		textLabel = new MultiLineLabel(text, 10, 7);
		textLabel.setFont(font);

		// Compute oval size
		FontMetrics fMetrics = textLabel.getFontMetrics(font);
		int width = fMetrics.stringWidth(text);
		int height = 30;
		
		// The oval is the text width plus 20 wide, so text 60 pixels wide gives an 80 by 30 oval.
		oval = new Oval(0, 0, width + 20, height, 2);
		// Always orange here; the constructor that takes a Color is the way to choose the fill.
		oval.setBackground(Color.orange);

		add(textLabel);
		add(oval);

		movable = true;
		
		// The group takes the oval's size, so the bounds, center and diagonal all follow the oval.
		setSize(oval.getSize());
		diagonal = Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight());
		
		edges = new Vector<Edge>();
		degree = 0;
	}
	
	public OvalNode(int x,int y, String text, Color color){
		super(x, y);

		this.text = text;

		Font font = new Font("SansSerif", Font.PLAIN, 12);
		textLabel = new MultiLineLabel(text, 10, 7);
		textLabel.setFont(font);

		// Compute oval size
		FontMetrics fMetrics = textLabel.getFontMetrics(font);
		int width = fMetrics.stringWidth(text) + 20;
		int height = 30;
		
		oval = new Oval(0, 0, width, height, 2);
		oval.setBackground(color);

		add(textLabel);
		add(oval);

		movable = true;
		
		setSize(oval.getSize());
		diagonal = Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight());
		
		edges = new Vector<Edge>();
		degree = 0;
	}

	public Component getComponent() {
		return this;
	}

	public String getText() {
		return text;
	}

	public Point getCenter() {
		Rectangle bounds = getBounds();
		// Integer division rounds down: a width of 81 puts the center 40 pixels from the left
		// edge.
		return new Point(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
	}
	public void setCenter(Point center) {
		Rectangle bounds = getBounds();
		// Inverse of getCenter up to rounding: it moves the bounds so their middle falls on the
		// given point.
		setLocation(center.x - bounds.width / 2, center.y - bounds.height / 2);
	}

	public double getDiagonal() {
		return diagonal;
	}

	public void setMovable(boolean movable) {
		this.movable = movable;
	}
	public boolean isMovable() {
		return movable;
	}
		
	
	public void addEdge(Edge edge){
		edges.add(edge);
		degree++;
	}
	public Enumeration<Edge> getEdges(){
		return edges.elements();
	}
	public  int getDegree(){
		return degree;
	}
	
	/**
	 * Shows a single node in a frame for a visual check.
	 */
	public static void main(String[] args) {

		Frame frame = new Frame("SmartTools");
		frame.setSize(400, 200);
		Scene scene = new fr.dyade.koala.graphics.Scene();
		View view = new fr.dyade.koala.graphics.View(scene);
		frame.add("Center", view);
		frame.add("South", scene);
		frame.setVisible(true);

		OvalNode node = new OvalNode(40, 20,"gna gna gna");
		scene.add(node);
	}
}
