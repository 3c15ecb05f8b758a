/*
 * Runs the graph component end to end on the first OSGi framework that ServiceLoader finds, with
 * the graph's activator started by hand and containers created through STUtilities. Messages go
 * straight to the container's receive. The scene is then read back as a sorted set of node texts
 * and "source->target" labels, so checks ignore scene order and count a repeated edge once.
 */
package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.PropertyMap;
import inria.smarttools.dynamic.STUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Assume;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * The graph component, created through the service of graph.Activator on an OSGi framework,
 * and sent its messages. The view builds its settings dialog, so this needs a display
 * (SmartTools.Eclipse=yes keeps the frame closed).
 */
public class GraphComponentTest {

	/**
	 * Arguments alternate name and value, so an odd count fails at arguments[i + 1]; the sender is
	 * given as id "w" of type "world", with no proxy.
	 */
	private static void send(WorldStateGraphContainer c, String message, String... arguments) {
		PropertyMap parameters = new PropertyMap();
		for (int i = 0; i < arguments.length; i += 2)
			parameters.put(arguments[i], arguments[i + 1]);
		c.receive(message, null, "w", "world", parameters);
	}

	/**
	 * Each scene component is taken as an edge or else as a Name, so any other kind would fail the
	 * cast; the TreeSet keeps one copy of a repeated label.
	 */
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

	/** The layout threads that run. */
	private static Set<Thread> layouts() {
		// Snapshots every live SpringGraphLayout thread of the JVM; the caller diffs two snapshots
		// to find the thread that a graph started.
		Set<Thread> running = new HashSet<Thread>();
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof SpringGraphLayout)
				running.add(t);
		return running;
	}

	@Test
	public void messagesBuildAndUnbuildTheGraph() throws Exception {
		Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
		Map<String, String> config = new HashMap<String, String>();
		// Each run gets a new, empty storage folder.
		config.put("org.osgi.framework.storage", Files.createTempDirectory("osgi").toString());
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
				.newFramework(config);
		framework.start();
		// The activator is started on the framework's context rather than installed as a bundle.
		new Activator().start(framework.getBundleContext());
		Set<Thread> others = layouts();
		WorldStateGraphContainer c = (WorldStateGraphContainer) STUtilities.createComponent(
				framework.getBundleContext(), "worldStateGraph", "graph");
		framework.stop();
		Set<Thread> layout = layouts();
		layout.removeAll(others);
		// Creating the graph started exactly one new layout thread.
		assertEquals(1, layout.size());
		WorldStateGraphFacade facade = c.getFacade();
		// the framework told the graph of the available component and of the graph itself
		assertEquals(set("worldStateGraph", "graph"), picture(facade));
		// A has no type or color, B is a red oval, C a yellow rectangle and D a blue oval; then
		// A->B is sent twice, and B->B links B to itself.
		send(c, "newComponentAvailable", "nodeName", "A");
		send(c, "newComponentInstanceAvailable", "nodeName", "B", "nodeType", "oval", "nodeColor", "red");
		send(c, "newObjectAvailable", "nodeName", "C", "nodeType", "rect", "nodeColor", "yellow");
		send(c, "newObjectAvailable", "nodeName", "D", "nodeType", "oval", "nodeColor", "blue");
		send(c, "newConnexion", "srcNodeName", "A", "destNodeName", "B");
		send(c, "newConnexion", "srcNodeName", "A", "destNodeName", "B");
		send(c, "newConnexion", "srcNodeName", "C", "destNodeName", "B");
		send(c, "newConnexion", "srcNodeName", "D", "destNodeName", "B");
		send(c, "newConnexion", "srcNodeName", "B", "destNodeName", "B");
		// No B->B label appears, and A->B shows once here whatever the scene holds.
		assertEquals(set("worldStateGraph", "graph", "A", "B", "C", "D", "A->B", "C->B", "D->B"), picture(facade));

		// The asserts expect the nodes at indexes 2 to 5 in the order sent, after the two that the
		// framework added; a node's second child holds its color, which comes out orange for A and
		// white for D, sent blue.
		Component[] nodes = facade.vg.scene.getComponents();
		assertTrue(nodes[2] instanceof RectNode);
		assertEquals(Color.orange, ((RectNode) nodes[2]).getComponent(1).getBackground());
		assertTrue(nodes[3] instanceof OvalNode);
		assertEquals(Color.red, ((OvalNode) nodes[3]).getComponent(1).getBackground());
		assertEquals(Color.white, ((OvalNode) nodes[5]).getComponent(1).getBackground());

		// several edges reach B, A->B twice; then an edge taken off from its target's side
		send(c, "removeConnexion", "srcNodeName", "A", "destNodeName", "B");
		// After one removeConnexion no A->B edge is left, though A->B was sent twice.
		assertEquals(set("worldStateGraph", "graph", "A", "B", "C", "D", "C->B", "D->B"), picture(facade));
		// Asked with its ends swapped, the removal still takes off the edge C->B.
		send(c, "removeConnexion", "srcNodeName", "B", "destNodeName", "C");
		assertEquals(set("worldStateGraph", "graph", "A", "B", "C", "D", "D->B"), picture(facade));

		send(c, "removeComponent", "nodeName", "D", "nodeType", "oval", "nodeColor", "blue");
		// Removing D takes its edge D->B with it.
		assertEquals(set("worldStateGraph", "graph", "A", "B", "C"), picture(facade));
		STUtilities.removeComponent("graph");
		// the graph's layout thread ends with the graph
		Thread t = layout.iterator().next();
		// Waits ten seconds at most for the thread to end.
		t.join(10000);
		assertFalse(t.isAlive());
	}

	@Test
	public void theFrameworkTellsTheGraphsOfTheComponentsAsTheyComeAndGo() throws Exception {
		Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
		Map<String, String> config = new HashMap<String, String>();
		config.put("org.osgi.framework.storage", Files.createTempDirectory("osgi").toString());
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
				.newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		new Activator().start(context);
		WorldStateGraphFacade facade = ((WorldStateGraphContainer) STUtilities.createComponent(
				context, "worldStateGraph", "graph")).getFacade();
		// The world bundle starts after the graph exists, so the graph learns of it and of a.world
		// as they appear.
		new world.Activator().start(context);
		Container a = STUtilities.createComponent(context, "world", "a.world");
		assertEquals(set("worldStateGraph", "graph", "world", "a.world"), picture(facade));

		// Only the instance goes; its bundle's node world stays.
		STUtilities.removeComponent("a.world");
		assertEquals(set("worldStateGraph", "graph", "world"), picture(facade));
		// A container that is shut down rejects messages with IllegalStateException, as
		// AbstractContainer.receive does.
		try {
			((ContainerProxy) a).receive("quit", null, "w", "world", new PropertyMap());
			fail("an ended component takes no message");
		} catch (IllegalStateException e) {
		}

		// a graph that comes later is told of what is there
		STUtilities.createComponent(context, "world", "b.world");
		// This graph is created after b.world and is shown everything already there, the first
		// graph and itself included.
		WorldStateGraphFacade late = ((WorldStateGraphContainer) STUtilities.createComponent(
				context, "worldStateGraph", "late")).getFacade();
		assertEquals(set("worldStateGraph", "world", "graph", "b.world", "late"), picture(late));
		// Removes the components still alive before the framework stops.
		for (String id : new String[] { "b.world", "late", "graph" })
			STUtilities.removeComponent(id);
		framework.stop();
	}
}
