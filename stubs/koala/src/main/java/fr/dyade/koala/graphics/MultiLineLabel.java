/*
 * Small stand-in for the koala graphics library (fr.dyade.koala.graphics), which no package
 * registry serves. Written from the calls that the graph classes make, on java.awt and Swing.
 */
package fr.dyade.koala.graphics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * A text of one or more lines, with margins around it; it is sized to its text in its font.
 */
public class MultiLineLabel extends Component {
	private static final long serialVersionUID = 1L;

	private final String[] lines;
	private final int marginWidth;
	private final int marginHeight;

	public MultiLineLabel(String text, int marginWidth, int marginHeight) {
		this.lines = text.split("\n");
		this.marginWidth = marginWidth;
		this.marginHeight = marginHeight;
		setForeground(Color.black);
		setFont(new Font("Dialog", Font.PLAIN, 12));
	}

	public void setFont(Font font) {
		super.setFont(font);
		FontMetrics fm = getFontMetrics(font);
		int width = 0;
		for (String line : lines) {
			width = Math.max(width, fm.stringWidth(line));
		}
		setSize(width + 2 * marginWidth, lines.length * fm.getHeight() + 2 * marginHeight);
	}

	public void paint(Graphics g) {
		g.setFont(getFont());
		g.setColor(getForeground());
		FontMetrics fm = g.getFontMetrics();
		int y = marginHeight + fm.getAscent();
		for (String line : lines) {
			g.drawString(line, marginWidth, y);
			y += fm.getHeight();
		}
	}
}
