package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import inria.smarttools.core.component.PropertyMap;
import inria.smarttools.dynamic.STUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Assume;
import org.junit.Test;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * The graph component, created through the service of graph.Activator on an OSGi framework,
 * and sent its messages. The view builds its settings dialog, so this needs a display
 * (SmartTools.Eclipse=yes keeps the frame closed).
 */
public class GraphComponentTest {

	private static void send(WorldStateGraphContainer c, String message, String... arguments) {
		PropertyMap parameters = new PropertyMap();
		for (int i = 0; i < arguments.length; i += 2)
			parameters.put(arguments[i], arguments[i + 1]);
		c.receive(message, null, "w", "world", parameters);
	}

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
		Map<String, String> config = new HashMap<String, String>();
		config.put("org.osgi.framework.storage", Files.createTempDirectory("osgi").toString());
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
				.newFramework(config);
		framework.start();
		new Activator().start(framework.getBundleContext());
		WorldStateGraphContainer c = (WorldStateGraphContainer) STUtilities.createComponent(
				framework.getBundleContext(), "worldStateGraph", "graph");
		framework.stop();
		WorldStateGraphFacade facade = c.getFacade();
		send(c, "newComponentAvailable", "nodeName", "A");
		send(c, "newComponentInstanceAvailable", "nodeName", "B", "nodeType", "oval", "nodeColor", "red");
		send(c, "newObjectAvailable", "nodeName", "C", "nodeType", "rect", "nodeColor", "yellow");
		send(c, "newObjectAvailable", "nodeName", "D", "nodeType", "oval", "nodeColor", "blue");
		send(c, "newConnexion", "srcNodeName", "A", "destNodeName", "B");
		send(c, "newConnexion", "srcNodeName", "C", "destNodeName", "B");
		send(c, "newConnexion", "srcNodeName", "D", "destNodeName", "B");
		send(c, "newConnexion", "srcNodeName", "B", "destNodeName", "B");
		assertEquals(set("A", "B", "C", "D", "A->B", "C->B", "D->B"), picture(facade));

		Component[] nodes = facade.vg.scene.getComponents();
		assertTrue(nodes[0] instanceof RectNode);
		assertEquals(Color.orange, ((RectNode) nodes[0]).getComponent(1).getBackground());
		assertTrue(nodes[1] instanceof OvalNode);
		assertEquals(Color.red, ((OvalNode) nodes[1]).getComponent(1).getBackground());
		assertEquals(Color.white, ((OvalNode) nodes[3]).getComponent(1).getBackground());

		// several edges reach B; then an edge taken off from its target's side
		send(c, "removeConnexion", "srcNodeName", "A", "destNodeName", "B");
		assertEquals(set("A", "B", "C", "D", "C->B", "D->B"), picture(facade));
		send(c, "removeConnexion", "srcNodeName", "B", "destNodeName", "C");
		assertEquals(set("A", "B", "C", "D", "D->B"), picture(facade));

		send(c, "removeComponent", "nodeName", "D", "nodeType", "oval", "nodeColor", "blue");
		assertEquals(set("A", "B", "C"), picture(facade));
	}
}
