/*
 * Tests a container by subclassing it. Dimmer registers two handlers for the message dim and a
 * setter for the property level, and each of them appends a line to log, so a test can tell from
 * that log which handlers ran and in what order. The description read from the CDML resource is
 * checked against the values the container is expected to take from it.
 */
package inria.smarttools.core.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Messages and properties of a container, and the descriptions it is made from. */
public class AbstractContainerTest {

	static class Dimmer extends AbstractContainer {
		final List<String> log = new ArrayList<String>();

		Dimmer() {
			super("d1", "/dimmer/resources/dimmer.cdml");
			// Both handlers go in one list under dim. The test expects them to run in list order
			// and expects receive to return the result of the last one.
			List<MethodCall> dim = new ArrayList<MethodCall>();
			dim.add(new MethodCall() {
				public Object call(ContainerProxy expeditor, String expeditorId,
						String expeditorType, PropertyMap parameters) {
					log.add("first " + parameters.get("level") + " from " + expeditorId);
					return "first";
				}
			});
			dim.add(new MethodCall() {
				public Object call(ContainerProxy expeditor, String expeditorId,
						String expeditorType, PropertyMap parameters) {
					log.add("second " + expeditorType);
					return "second";
				}
			});
			calls.put("dim", dim);
			setters.put("level", new SetterCall() {
				public void call(Object value) {
					log.add("level " + value);
				}
			});
		}

		public Object getFacade() {
			return null;
		}
	}

	@Test
	public void aMessageRunsEveryHandlerOfItsName() {
		Dimmer d = new Dimmer();
		PropertyMap parameters = new PropertyMap();
		parameters.put("level", 3);
		// The handlers answer first and second, so receive gives second, the last one's answer.
		// The expeditor id w1 and type world reach the handlers as given.
		assertEquals("second", d.receive("dim", null, "w1", "world", parameters));
		d.setProperty("level", 5);
		assertEquals(Arrays.asList("first 3 from w1", "second world", "level 5"), d.log);
	}

	@Test
	public void aMessageWithNoHandlerIsRefused() {
		Dimmer d = new Dimmer();
		try {
			d.receive("switch", null, "w1", "world", new PropertyMap());
			fail("switch has no handler in this container");
		} catch (UnsupportedOperationException e) {
			assertEquals("dimmer has no input switch", e.getMessage());
		}
		// After shutdown even dim, which has handlers, is refused with IllegalStateException, and
		// the empty log shows that no handler ran.
		d.shutdown();
		try {
			d.receive("dim", null, "w1", "world", new PropertyMap());
			fail("a shut down container took a message");
		} catch (IllegalStateException e) {
			assertEquals(Arrays.asList(), d.log);
		}
	}

	@Test
	public void aDescriptionTakesWhatItExtendsFirst() {
		// The inherited input switch, with method toggle, comes before the container's own dim,
		// whose one attribute level is typed as Integer.
		ComponentDescription description = new Dimmer().getContainerDescription();
		assertEquals("dimmer", description.getComponentName());
		assertEquals("dimmer.DimmerContainer", description.getContainerClassName());
		assertEquals("lamp.LampFacade", description.getFacadeClassName());
		assertEquals("switch", description.getInputs().get(0).name);
		assertEquals("toggle", description.getInputs().get(0).method);
		ComponentDescription.Service dim = description.getInputs().get(1);
		assertEquals("dim", dim.name);
		assertEquals("{level=java.lang.Integer}", dim.attributes.toString());
		assertEquals("switched", description.getOutputs().get(0).name);
	}
}
