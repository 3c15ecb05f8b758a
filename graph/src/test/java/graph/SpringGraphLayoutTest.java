package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dyade.koala.graphics.Scene;
import fr.dyade.koala.graphics.View;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.MouseEvent;

import org.junit.Assume;
import org.junit.Test;

/**
 * One relax step of the layout thread on three nodes: A and B linked and far apart, C alone just
 * below A.
 */
public class SpringGraphLayoutTest {

	/** Waits ten seconds at most for the layout thread to reach the state. */
	private static void waitFor(Thread t, Thread.State state) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (t.getState() != state) {
			assertTrue("the layout thread is not " + state, System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	private static OvalNode node(String text, int cx, int cy) {
		OvalNode n = new OvalNode(text);
		n.setCenter(new Point(cx, cy));
		return n;
	}

	@Test
	public void oneStepPullsLinkedNodesAndPushesOthers() throws Exception {
		SpringGraphLayout spring = new SpringGraphLayout();
		spring.setAwake(false);
		// waiting in rest(): no relax runs until setAwake(true)
		waitFor(spring, Thread.State.WAITING);

		OvalNode a = node("A", 100, 200);
		OvalNode b = node("B", 700, 200);
		OvalNode c = node("C", 100, 260);
		new LinkEdge(a, b);
		spring.addNode(a);
		spring.addNode(b);
		spring.addNode(c);
		spring.setViscosity(5);
		spring.setTimeBetweenRelaxes(60000);

		spring.setAwake(true);
		// one relax, then asleep for a minute
		waitFor(spring, Thread.State.TIMED_WAITING);

		// A: spring toward B clamped to 5; C repels it by 100*1/60^2*60 = 1.67, cut to 1
		assertEquals(new Point(105, 199), a.getCenter());
		// B: spring toward A clamped to -5; nothing else reaches 1 pixel
		assertEquals(new Point(695, 200), b.getCenter());
		// C: no spring; A repels it by 100*2/60^2*60 = 3.33, cut to 3
		assertEquals(new Point(100, 263), c.getCenter());
	}

	@Test
	public void aClickOnAnEmptySpotOfTheSceneAddsANodeThatTheLayoutMoves() throws Exception {
		Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
		SpringGraphLayout spring = new SpringGraphLayout();
		spring.setAwake(false);
		waitFor(spring, Thread.State.WAITING);
		Scene scene = new Scene();
		NodeMoveInteractor nodeMove = new NodeMoveInteractor(scene);
		GraphPropertyDialog dialog = new GraphPropertyDialog(scene, spring, nodeMove);
		OvalNode a = node("A", 100, 200);
		dialog.addNode(a);
		View view = new View(scene);

		// a click on the node selects it: no node is added
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0, 0, 100, 200, 1, false, MouseEvent.BUTTON1));
		assertEquals(1, scene.getComponentCount());
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0, 0, 600, 500, 1, false, MouseEvent.BUTTON1));
		OvalNode added = (OvalNode) scene.getComponent(1);
		assertEquals("Noeud", added.getText());
		assertEquals(new Point(600, 500), added.getLocation());

		spring.setGravity(new Point(3, 4));
		spring.setViscosity(5);
		spring.setTimeBetweenRelaxes(60000);
		spring.setAwake(true);
		waitFor(spring, Thread.State.TIMED_WAITING);
		// gravity, and the repulsion of A, far away, under a pixel
		assertEquals(new Point(603, 504), added.getLocation());
	}
}
