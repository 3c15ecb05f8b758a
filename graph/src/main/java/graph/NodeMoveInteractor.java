package graph;

import fr.dyade.koala.graphics.MoveInteractor;
import fr.dyade.koala.graphics.Scene;

import java.awt.event.MouseEvent;

/**
 * Interactor to move nodes
 * <ul>
 * <li>unique click select or unselect the receiving node</li>
 * <li>two different nodes which are selected one after the other are
 * linked by an arc</li>
 * <li>double click make movable or unmovable the receiving node</li>
 * </ul>
 */
public class NodeMoveInteractor extends MoveInteractor {

	/**
	 * generated serial version UUID
	 */
	private static final long serialVersionUID = 1L;

	// Debug
	private static final boolean DEBUG = false;

	private final Scene scene;
	// Mode
	private Node previousSelectedNode;

	private boolean previousMovable;

	public NodeMoveInteractor(Scene scene) {
		super();

		this.scene = scene;
		this.previousSelectedNode = null;
		this.previousMovable = true;
	}

	/**
	 * Select or unselect Node of Arc.
	 */
	public void mouseClicked(MouseEvent event) {
		// The event source must implement Node, or this cast throws ClassCastException.
		Node node = (Node) event.getComponent();
		if (event.getClickCount() == 1) {
			// Select or unselect node.
			if (DEBUG) System.out.println("Select or unselect: "+ node.getComponent());
			// The first single click remembers the node; the next one links it to the clicked node
			// unless it is the same node, then clears the selection.
			if (previousSelectedNode == null) {
				// Select node.
				previousSelectedNode = node;
			} else {
				// Unselect node.
				if (previousSelectedNode != node) {
					// Create the new Edge
					LinkEdge edge=new LinkEdge(previousSelectedNode, node);
					scene.add(edge);
				}
				previousSelectedNode = null;
			}
		} else if (event.getClickCount() == 2) {
			// Make movable or unmovable node.
			if (DEBUG) System.out.println("Make movable: " + node.getComponent());
			// The first half of a double click arrives as a single click and selects the node;
			// clearing here undoes that.
			previousSelectedNode = null;
			node.setMovable(!node.isMovable());
		}
	}

	/**
	 * Saves the movable flag and clears it for the drag; mouseReleased restores it. Only one flag
	 * is saved, so each press must pair with a release on the same node.
	 */
	public void mousePressed(MouseEvent e) {
		Node node = (Node) e.getComponent();
		//Sauvegarde l'état précédent
		previousMovable=node.isMovable();
		//Locks the node
		node.setMovable(false);
		
		super.mousePressed(e);
	}
	public void mouseReleased(MouseEvent e) {
		//Reset the previous movable state
		Node node = (Node) e.getComponent();
		node.setMovable(previousMovable);
		
		super.mouseReleased(e);
	}

}
