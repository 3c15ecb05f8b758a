package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Assume;
import org.junit.Test;

/**
 * The graph through the facade methods that the container's messages call. The view builds its
 * settings dialog, so this needs a display (SmartTools.Eclipse=yes keeps the frame closed).
 */
public class WorldStateGraphFacadeTest {

	private static Set<String> picture(WorldStateGraphFacade facade) {
		Set<String> seen = new TreeSet<String>();
		for (Component c : facade.vg.scene.getComponents()) {
			if (c instanceof LinkEdge) {
				LinkEdge e = (LinkEdge) c;
				seen.add(((Name) e.getSourceNode()).getText() + "->" + ((Name) e.getTargetNode()).getText());
			} else {
				seen.add(((Name) c).getText());
			}
		}
		return seen;
	}

	private static Set<String> set(String... items) {
		Set<String> s = new TreeSet<String>();
		for (String item : items) {
			s.add(item);
		}
		return s;
	}

	@Test
	public void messagesBuildAndUnbuildTheGraph() throws Exception {
		Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
		WorldStateGraphFacade facade = new WorldStateGraphFacade("graph");
		facade.newComponentAvailable("w", "A");
		facade.newComponentInstanceAvailable("w", "B", "oval", "red");
		facade.newComponentAvailable("w", "C", "rect", "yellow");
		facade.newComponentAvailable("w", "D", "oval", "blue");
		facade.newConnexion("w", "A", "B");
		facade.newConnexion("w", "C", "B");
		facade.newConnexion("w", "D", "B");
		facade.newConnexion("w", "B", "B");
		assertEquals(set("A", "B", "C", "D", "A->B", "C->B", "D->B"), picture(facade));

		Component[] nodes = facade.vg.scene.getComponents();
		assertTrue(nodes[0] instanceof RectNode);
		assertEquals(Color.orange, ((RectNode) nodes[0]).getComponent(1).getBackground());
		assertTrue(nodes[1] instanceof OvalNode);
		assertEquals(Color.red, ((OvalNode) nodes[1]).getComponent(1).getBackground());
		assertEquals(Color.white, ((OvalNode) nodes[3]).getComponent(1).getBackground());

		// several edges reach B; then an edge taken off from its target's side
		facade.removeConnexion("w", "A", "B");
		assertEquals(set("A", "B", "C", "D", "C->B", "D->B"), picture(facade));
		facade.removeConnexion("w", "B", "C");
		assertEquals(set("A", "B", "C", "D", "D->B"), picture(facade));

		facade.removeComponent("w", "D", "oval", "blue");
		assertEquals(set("A", "B", "C"), picture(facade));
	}
}
