/*
 * Draws a graph node as a filled rectangle, sized to fit a text label, and keeps the node state
 * that the spring layout reads. Both full constructors build the same group: a label in a font
 * sized from a system property, then a rectangle as wide as the text plus 20 and 50 high. The
 * group's size, center and diagonal come from that rectangle. Edges are only ever added, and each
 * addition raises the degree by one.
 */
package graph;

import fr.dyade.koala.graphics.Group;
import fr.dyade.koala.graphics.MultiLineLabel;
import fr.dyade.koala.graphics.Rect;
import fr.dyade.koala.graphics.Scene;
import fr.dyade.koala.graphics.View;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

public class RectNode extends Group implements Node, Name {
    private static final long serialVersionUID = 1L;

	/**
	 * Computed once in the constructor from the rectangle's size, so a later resize does not
	 * change it.
	 */
	private final double diagonal;
    private final String text;
    private final MultiLineLabel textLabel;
    private final Rect rect;
    private boolean movable;
    private final Vector<Edge> edges;
    /**
     * Counts addEdge calls, so it equals the number of stored edges, duplicates included.
     */
    private int degree;
    /**
     * Per-instance default, overwritten in each constructor when the font-size property is set.
     */
    private int DEFAULT_FONTSIZE = 12;
    
    public RectNode(String text) {
    	this(0,0,text);
    }

    public RectNode(int x, int y, String text) {
        super(x, y);
        this.text=text;
        if (System.getProperty("SmartTools.css.fontsize")!=null) {
        	// A non-numeric property value throws NumberFormatException out of the constructor.
        	DEFAULT_FONTSIZE = new Integer(System.getProperty("SmartTools.css.fontsize")).intValue();
        }
    	Font f = new Font("SansSerif",Font.PLAIN,DEFAULT_FONTSIZE );

        this.textLabel = new MultiLineLabel(text,10,7);
        textLabel.setFont(f);

        // Width is measured with the same font the label uses; for text 100 pixels wide the
        // rectangle is 120 by 50, giving a diagonal of 130.
        int textWidth = textLabel.getFontMetrics(f).stringWidth(text);
        rect = new Rect(0, 0, textWidth + 20, 50, 2);
        rect.setBackground(Color.yellow);

        add(textLabel);
        add(rect);

        movable=true;

        // The group takes the rectangle's size, so getBounds, and with it getCenter and setCenter,
        // matches the drawn rectangle.
        setSize(rect.getSize());
        diagonal=Math.sqrt(getWidth()*getWidth()+getHeight()*getHeight());
        edges = new Vector<Edge>();
        degree = 0;
    }
    
    /**
     * Same construction as the three-argument constructor, except that the rectangle is filled
     * with c instead of yellow.
     */
    public RectNode(int x, int y, String text, Color c) {
        super(x, y);
        this.text=text;
        if (System.getProperty("SmartTools.css.fontsize")!=null) {
        	DEFAULT_FONTSIZE = new Integer(System.getProperty("SmartTools.css.fontsize")).intValue();
        }
    	Font f = new Font("SansSerif",Font.PLAIN,DEFAULT_FONTSIZE );

        this.textLabel = new MultiLineLabel(text,10,7);
        textLabel.setFont(f);

        int textWidth = textLabel.getFontMetrics(f).stringWidth(text);
        rect = new Rect(0, 0, textWidth + 20, 50, 2);
        rect.setBackground(c);

        add(textLabel);
        add(rect);

        movable=true;

        setSize(rect.getSize());
        diagonal=Math.sqrt(getWidth()*getWidth()+getHeight()*getHeight());
        edges = new Vector<Edge>();
        degree = 0;
    }

    public String getText() {
    	return text;
    }
    
    public Component getComponent() {
        return this;
    }

    public Point getCenter() {
        Rectangle r = getBounds();
        // Integer division truncates, so a width of 121 puts the center 60 pixels from the left
        // edge.
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    public void setCenter(Point p) {
        Rectangle r = getBounds();
        // Inverse of getCenter: moves the top-left corner so that the center lands on p.
        setLocation(p.x - r.width / 2, p.y - r.height / 2);
    }

    public double getDiagonal() {
        return diagonal;
    }

    public void setMovable(boolean b) {
        movable=b;
    }

    public boolean isMovable() {
        return movable;
    }

    /**
     * No duplicate check: adding the same edge twice stores it twice and counts it twice in the
     * degree.
     */
    public void addEdge(Edge e) {
        edges.add(e);
        degree++;
    }

    public Enumeration<Edge> getEdges() {
        return edges.elements();
    }

    public int getDegree() {
        return degree;
    }
    
    /**
     * Standalone demo that shows one node in a frame.
     */
    public static void main(String[] args) {
    	Frame f = new java.awt.Frame("SmartTools");
    	f.setSize(400,200);
    	Scene s = new Scene();
    	RectNode r  = new RectNode(40,20,"COUCOU TOUT LE MONDE");
    	s.add(r);
    	View v = new View(s);
    	f.add("Center",v);
    	f.add("South",s);
    	f.setVisible(true);    	
    }
}
