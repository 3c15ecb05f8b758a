/*
 * Wraps a GraphView behind string-based calls. Nodes are added by name with a color word and a
 * shape, and edges by source and destination names. Removals pass straight through to the view.
 * The no-argument constructor also opens a debug frame outside Eclipse, while the ID constructor
 * only builds the view.
 */
package graph;

import inria.smarttools.core.util.STResources;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class GraphApp {

	protected GraphView vg = null;
	protected JPanel v = null;
	/**
	 * Both coordinates grow by 10 before each new node, so the first node lands at (310, 310) and
	 * the second at (320, 320).
	 */
	protected int x = 300, y = 300;

	public GraphApp() {
		vg = new GraphView();
		if (!STResources.getProperty("SmartTools.Eclipse").equals("yes")) {
			JFrame f = new JFrame("Debug : Components State");
			f.setContentPane(vg.getViewContainer());
			f.setSize(800, 800);
			f.setVisible(true);
			f.setBackground(Color.white);

		}
	}

	public GraphApp(String id) {
		vg = new GraphView();
	}
	public JPanel getGraphView() {
		return vg.getViewContainer();
	}
	public void addNode(String name, String type, String color) {
		Node nNode = null;

		// Unrecognised color words leave the node white, and a null color throws on equals.
		Color colorNode = Color.white;
		if (color.equals("red"))
			colorNode = Color.red;
		else
			if (color.equals("yellow"))
				colorNode = Color.yellow;
			else
				if (color.equals("orange"))
					colorNode = Color.orange;
				else
					if (color.equals("white"))
						colorNode = Color.white;

		// Any type other than "oval", null included, gives a rectangular node.
		if (type != null && type.equals("oval"))
			nNode = new OvalNode(x += 10, y += 10, name, colorNode);
		else
			nNode = new RectNode(x += 10, y += 10, name, colorNode);
		vg.addGraphNode(nNode, name);
	}

	public void removeNode(String name) {
		vg.removeNode(name);
	}

	public void addEdge(String srcNode, String dstNode) {
		// Self-loops are dropped before they reach the view.
		if (!srcNode.equals(dstNode))
			vg.addGraphEdge(srcNode, dstNode);
	}

	public void removeEdge(String srcNode, String dstNode) {
		vg.removeEdge(srcNode, dstNode);
	}
	
	public void addEdge(String id, String srcNode, String destNode){
		addEdge(srcNode, destNode);
	}
	
	public void addNode(String id, String name, String type, String color){
		addNode(name, type, color);
	}
}
