package graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Picks the constant gravity of the layout: pressing or dragging the mouse sets it to the offset
 * of the pointer from the middle of the panel, one unit per 10 pixels, and tells the listeners.
 */
public class GravityPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final int SCALE = 10;

	private final Point gravity = new Point(0, 0);

	public GravityPanel() {
		setBorder(new TitledBorder("Gravity"));
		setPreferredSize(new Dimension(120, 120));
		MouseAdapter picker = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				pick(e.getPoint());
			}
			public void mouseDragged(MouseEvent e) {
				pick(e.getPoint());
			}
		};
		addMouseListener(picker);
		addMouseMotionListener(picker);
	}

	public Point getGravity() {
		return new Point(gravity);
	}

	public void addChangeListener(ChangeListener l) {
		listenerList.add(ChangeListener.class, l);
	}

	private void pick(Point p) {
		gravity.setLocation((p.x - getWidth() / 2) / SCALE, (p.y - getHeight() / 2) / SCALE);
		repaint();
		ChangeEvent event = new ChangeEvent(this);
		for (ChangeListener l : listenerList.getListeners(ChangeListener.class)) {
			l.stateChanged(event);
		}
	}

	/**
	 * A cross marks no gravity, and a red line goes from it to the gravity picked.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int cx = getWidth() / 2;
		int cy = getHeight() / 2;
		g.setColor(Color.gray);
		g.drawLine(cx - 5, cy, cx + 5, cy);
		g.drawLine(cx, cy - 5, cx, cy + 5);
		g.setColor(Color.red);
		g.drawLine(cx, cy, cx + gravity.x * SCALE, cy + gravity.y * SCALE);
	}
}
