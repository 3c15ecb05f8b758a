/*
 * Small stand-in for the koala graphics library (fr.dyade.koala.graphics), which no package
 * registry serves. Written from the calls that the graph classes make, on java.awt and Swing.
 */
package fr.dyade.koala.graphics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * Shows a scene on a white ground and hands the mouse on to the graphic under the pointer: a
 * press picks the topmost graphic that has mouse listeners, and the drag and the release go to
 * that same graphic, in its own coordinates. A click on no such graphic goes to the scene, in the
 * view's coordinates.
 */
public class View extends JComponent implements MouseListener, MouseMotionListener {
	private static final long serialVersionUID = 1L;

	private final Scene scene;

	private Component pressed;

	public View(Scene scene) {
		this.scene = scene;
		scene.addView(this);
		setBackground(Color.white);
		setOpaque(true);
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		Group.paintGraphics(scene.getComponents(), g);
	}

	private Component graphicAt(int x, int y) {
		for (Component c : scene.getComponents()) {
			if (c.isVisible() && c.getMouseListeners().length > 0 && c.contains(x - c.getX(), y - c.getY())) {
				return c;
			}
		}
		return null;
	}

	private void forward(Component c, MouseEvent e) {
		if (c != null) {
			Point at = c == scene ? new Point() : c.getLocation();
			c.dispatchEvent(new MouseEvent(c, e.getID(), e.getWhen(), e.getModifiersEx(),
					e.getX() - at.x, e.getY() - at.y, e.getXOnScreen(), e.getYOnScreen(),
					e.getClickCount(), e.isPopupTrigger(), e.getButton()));
		}
	}

	public void mousePressed(MouseEvent e) {
		pressed = graphicAt(e.getX(), e.getY());
		forward(pressed, e);
	}

	public void mouseDragged(MouseEvent e) {
		forward(pressed, e);
	}

	public void mouseReleased(MouseEvent e) {
		forward(pressed, e);
		pressed = null;
	}

	public void mouseClicked(MouseEvent e) {
		Component c = graphicAt(e.getX(), e.getY());
		forward(c == null ? scene : c, e);
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
