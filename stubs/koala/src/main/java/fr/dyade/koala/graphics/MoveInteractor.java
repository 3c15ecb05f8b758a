/*
 * Small stand-in for the koala graphics library (fr.dyade.koala.graphics), which no package
 * registry serves. Written from the calls that the graph classes make, on java.awt and Swing.
 */
package fr.dyade.koala.graphics;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

/**
 * Moves the graphic it listens to with the mouse: the point pressed stays under the pointer
 * during the drag.
 */
public class MoveInteractor extends MouseAdapter implements Serializable {
	private static final long serialVersionUID = 1L;

	private Point grab;

	public void mousePressed(MouseEvent e) {
		grab = e.getPoint();
	}

	public void mouseDragged(MouseEvent e) {
		if (grab != null) {
			Component c = e.getComponent();
			c.setLocation(c.getX() + e.getX() - grab.x, c.getY() + e.getY() - grab.y);
		}
	}

	public void mouseReleased(MouseEvent e) {
		grab = null;
	}
}
