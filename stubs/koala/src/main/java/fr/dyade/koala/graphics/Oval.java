/*
 * Small stand-in for the koala graphics library (fr.dyade.koala.graphics), which no package
 * registry serves. Written from the calls that the graph classes make, on java.awt and Swing.
 */
package fr.dyade.koala.graphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * An oval filled with its background colour and outlined in its foreground colour, with a line
 * of the given width.
 */
public class Oval extends Component {
	private static final long serialVersionUID = 1L;

	private final int lineWidth;

	public Oval(int x, int y, int width, int height, int lineWidth) {
		setBounds(x, y, width, height);
		this.lineWidth = lineWidth;
		setForeground(Color.black);
	}

	public void paint(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(getBackground());
		g.fillOval(0, 0, getWidth(), getHeight());
		g.setColor(getForeground());
		((Graphics2D) g).setStroke(new BasicStroke(lineWidth));
		int half = lineWidth / 2;
		g.drawOval(half, half, getWidth() - lineWidth, getHeight() - lineWidth);
	}
}
