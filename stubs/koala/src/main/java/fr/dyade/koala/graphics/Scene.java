/*
 * Small stand-in for the koala graphics library (fr.dyade.koala.graphics), which no package
 * registry serves. Written from the calls that the graph classes make, on java.awt and Swing.
 */
package fr.dyade.koala.graphics;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the graphics (groups, shapes, labels) at their own locations; views show them. A scene
 * takes no room of its own in a window. Adding, removing, moving or resizing a graphic repaints
 * every view of the scene.
 */
public class Scene extends Container {
	private static final long serialVersionUID = 1L;

	private final List<View> views = new CopyOnWriteArrayList<View>();

	private final ComponentAdapter changes = new ComponentAdapter() {
		public void componentMoved(ComponentEvent e) {
			repaintViews();
		}
		public void componentResized(ComponentEvent e) {
			repaintViews();
		}
	};

	public Component add(Component graphic) {
		super.add(graphic);
		graphic.addComponentListener(changes);
		repaintViews();
		return graphic;
	}

	public void remove(Component graphic) {
		super.remove(graphic);
		graphic.removeComponentListener(changes);
		repaintViews();
	}

	public Dimension getPreferredSize() {
		return new Dimension(0, 0);
	}

	void addView(View view) {
		views.add(view);
	}

	private void repaintViews() {
		for (View view : views) {
			view.repaint();
		}
	}
}
