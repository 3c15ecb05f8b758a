/*
 * Shows a graph of named nodes in the inherited scene and keeps it in step with a spring layout.
 * Nodes are indexed by name, and each edge is recorded twice: under its source in srcEdges and
 * under its target in destEdges. Both removal methods keep these two indexes and the scene in
 * agreement. The constructor installs a GraphPropertyDialog as the editor, sharing the scene,
 * layout and interactor, and dispose interrupts the layout.
 */
package graph;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class GraphView extends SceneView {
	
	/**
	 * A second node under an existing name replaces the mapping, but the earlier node stays in the
	 * scene and the layout.
	 */
	private final Map<String,Node> nodes = new HashMap<String,Node> (); 
	private final NodeMoveInteractor nodeMove ;
	private final SpringGraphLayout spring;
	private final Map<Node,List<LinkEdge>> srcEdges = new HashMap<Node,List<LinkEdge>>();
	private final Map<Node,List<LinkEdge>> destEdges = new HashMap<Node,List<LinkEdge>>();
	
	public GraphView() {
		super("graph");
		
		nodeMove = new NodeMoveInteractor(scene);
		spring = new SpringGraphLayout();
		
		setEditor(new GraphPropertyDialog(scene, spring, nodeMove));
	}

	public String getType() {
		return "Graph";
	}

	public String toString() {
		return "GraphView";
	}

	/**
	 * Ends the layout thread, once the view is no longer used.
	 */
	public void dispose() {
		spring.interrupt();
	}
	
	/**
	 * The node joins the scene and the layout before the name index is written.
	 */
	public void addGraphNode(Node node, String id) {
		
		node.addMouseListener(nodeMove);
		node.addMouseMotionListener(nodeMove);
		scene.add(node.getComponent());
		spring.addNode(node);
		nodes.put(id,node);
	}
	
	public void addGraphEdge(String srcNodeId, String dstNodeId) {
		
		Node srcNode=nodes.get(srcNodeId);
		Node dstNode=nodes.get(dstNodeId);
		// Edges naming an unknown node are reported on standard output and dropped. A repeated
		// edge between the same pair is stored again as a separate edge.
		if (srcNode != null && dstNode != null){
			
			LinkEdge edge=new LinkEdge(srcNode, dstNode);
			
			List<LinkEdge> edges = null;
			
			if((edges=srcEdges.get(srcNode)) == null){
				edges = new Vector<LinkEdge>();
			}
			
			edges.add(edge);
			// The put matters only for a freshly created list; for an existing one it rewrites the
			// same entry.
			srcEdges.put(srcNode, edges);
			//ajout des arcs dans les listes
			
			if((edges=destEdges.get(dstNode)) == null){
				edges = new Vector<LinkEdge>();
			}
			
			edges.add(edge);
			destEdges.put(dstNode, edges);
				
			scene.add(edge);
			
		} else {
			System.out.println("Error : recieve (AddGraphEdgeMsg mess)");
			System.out.println("srcNode == null or dstNode == null");
		}
		
	}
	
	public void removeNode(String nodeId) {
		Node node = nodes.get(nodeId);
		
		if (node != null) {
			
			
			// The node leaves the layout. Edges touching the node are taken off the scene and off
			// the other end's index, and this node's entries in both indexes are dropped.
			scene.remove(node.getComponent());
			nodes.remove(nodeId);
			spring.removeNode(node);
			
			List<LinkEdge> e = null;
			if ((e=srcEdges.get(node)) != null) {
				
				for (int i=0;i<e.size();i++) {
					scene.remove(e.get(i));	
					// Each outgoing edge is also taken off its target's incoming list, so neither
					// index keeps an edge that has left the scene.
					destEdges.get(e.get(i).getTargetNode()).remove(e.get(i));
				}
				srcEdges.remove(node);
			}
			
			if ((e=destEdges.get(node)) != null) {
				
				for (int i=0;i<e.size();i++) {
					scene.remove(e.get(i));	
					srcEdges.get(e.get(i).getSourceNode()).remove(e.get(i));
				}
				destEdges.remove(node);
			}
			
			// Re-lays out the scene panel after the components are removed.
			scenePan.setVisible(true);
			scenePan.validate();
		}
		else {
			System.out.println("Error : receive (removeNode mess)");
			System.out.println("node == null");
		}
		
	}
	
	/**
	 * Removes every edge between the two named nodes, in both directions.
	 */
	public void removeEdge(String srcNodeName, String destNodeName) {
		Node nodeSrc,nodeDst;
		nodeSrc = nodes.get(srcNodeName);
		nodeDst = nodes.get(destNodeName);
		if (nodeSrc != null && nodeDst != null) {
			
			
			try{
				// Either list can be absent. The NullPointerException that follows is caught and
				// ends the search in this direction only.
				List<LinkEdge> srcEdgeList = srcEdges.get(nodeSrc);
				List<LinkEdge> destEdgeList = destEdges.get(nodeDst);
	
				//verifie si une arcs a destination de nodeDst est relie a nodeSrc
				for (int i = 0; i < srcEdgeList.size();i++) {
					for (int j =0; j<destEdgeList.size(); j++) {
						// An edge found in both the source's outgoing list and the target's
						// incoming list runs from nodeSrc to nodeDst. With a source list [a, b]
						// and a target list [b], b matches at i=1 and leaves both lists, and the
						// loop then stops.
						if (srcEdgeList.get(i).equals(destEdgeList.get(j))) {
							scene.remove(srcEdgeList.get(i));
							// Both lists shrink: the next edge now stands at index i.
							srcEdges.get(nodeSrc).remove(i--);
							destEdges.get(nodeDst).remove(j);
							break;
							}
						}
					}
				}
			catch(NullPointerException e){}
	
			// edges going the other way, from nodeDst to nodeSrc
			try{
				// Copies are iterated so the loops do not walk the lists they remove from. Every
				// matching edge from nodeDst to nodeSrc is removed.
				List<LinkEdge> e1 = new Vector<LinkEdge>();
				Iterator<LinkEdge> it = destEdges.get(nodeSrc).iterator();
				while (it.hasNext()) {
					e1.add(it.next());
				}
	
				List<LinkEdge> e2 = new Vector<LinkEdge>();
				it = srcEdges.get(nodeDst).iterator();
				while (it.hasNext()) {
					e2.add(it.next());
				}
	
				for (int i =0; i<e1.size(); i++) {
					for (int j = 0; j < e2.size();j++) {
						if (e1.get(i).equals(e2.get(j))) {
							scene.remove(e1.get(i));
							destEdges.get(nodeSrc).remove(e1.get(i));
							srcEdges.get(nodeDst).remove(e2.get(j));
						}
					}
				}
			}
			catch(NullPointerException e){}
			
			scenePan.setVisible(true);
			scenePan.validate();
			
		}
		else {
			System.out.println("Error : receive (removeEdge mess)");
			System.out.println("node == null");
		}
		
	}
	
}
