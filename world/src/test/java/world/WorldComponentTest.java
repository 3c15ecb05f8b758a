/*
 * Runs the world component on a real OSGi framework found through ServiceLoader. Starting the
 * Activator lets STUtilities create a WorldContainer by component name, and that container is
 * registered as a ContainerProxy service under a filter key; stopping the Activator leaves no such
 * service. A second test builds a container directly and runs it on the sample document shared
 * with WorldDocumentTest.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.dynamic.STUtilities;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

import world.ast.WorldNode;

/** The world component on an OSGi framework: its activator, service and container. */
public class WorldComponentTest {

	private Framework framework;

	private BundleContext context;

	@Before
	public void startFramework() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		// Fresh storage per test, so no bundle cache from an earlier framework is reused.
		config.put("org.osgi.framework.storage", Files.createTempDirectory("osgi").toString());
		// Takes the first FrameworkFactory on the class path; with none, next throws.
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		context = framework.getBundleContext();
	}

	@After
	public void stopFramework() throws Exception {
		framework.stop();
		// Waits up to ten seconds for the stop, so the next test's framework does not start beside
		// this one.
		framework.waitForStop(10000);
	}

	@Test
	public void theActivatorsServiceCreatesARegisteredContainer() throws Exception {
		Activator activator = new Activator();
		activator.start(context);
		Container c = STUtilities.createComponent(context, "world", "a.world");
		assertTrue(c instanceof WorldContainer);
		ServiceReference[] proxies = context.getServiceReferences(ContainerProxy.class.getName(),
				"(FILTER=,world,a.world)");
		assertSame(c, context.getService(proxies[0]));
		activator.stop(context);
		// getServiceReferences gives null, not an empty array, when no service matches.
		assertEquals(null, context.getServiceReferences(ContainerProxy.class.getName(), null));
	}

	@Test
	public void aContainerOpensTheDocumentOfItsUrlToSource() throws Exception {
		// The same cdml resource path as the Activator's.
		WorldContainer c = new WorldContainer("w", "/world/resources/world.cdml");
		c.setProperty("urlToSource", WorldDocumentTest.resource("valid.world"));
		// run opens the document at urlToSource; valid.world holds four commands, as
		// facadeOpensAWorldDocument shows.
		c.run();
		WorldNode root = (WorldNode) c.getFacade().getDocument().getDocumentElement();
		assertEquals(4, root.getCommandNode().length);
	}
}
