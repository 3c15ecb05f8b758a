package graph;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import org.junit.Test;

/**
 * One relax step of the layout thread on three nodes: A and B linked and far apart, C alone just
 * below A.
 */
public class SpringGraphLayoutTest {

	private static void waitFor(Thread t, Thread.State state) throws InterruptedException {
		while (t.getState() != state) {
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
}
