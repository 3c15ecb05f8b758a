/*
 * Small stand-in for the koala graphics library (fr.dyade.koala.graphics), which no package
 * registry serves. Written from the calls that the graph classes make, on java.awt and Swing.
 */
package fr.dyade.koala.graphics;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;

/**
 * Graphics placed together: each part keeps its location inside the group, and moving the group
 * moves them all.
 */
public class Group extends Container {
	private static final long serialVersionUID = 1L;

	public Group(int x, int y) {
		setLocation(x, y);
	}

	public void paint(Graphics g) {
		paintGraphics(getComponents(), g);
	}

	/**
	 * Paints the visible graphics, each clipped to its bounds; the first one is on top.
	 */
	static void paintGraphics(Component[] graphics, Graphics g) {
		for (int i = graphics.length - 1; i >= 0; i--) {
			Component c = graphics[i];
			if (c.isVisible()) {
				Graphics cg = g.create(c.getX(), c.getY(), c.getWidth(), c.getHeight());
				c.paint(cg);
				cg.dispose();
			}
		}
	}
}
