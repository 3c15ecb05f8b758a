/*
 * Checks the zenbevio component inside an OSGi framework. The framework is started with its
 * storage in a fresh temporary directory, the bundle Activator is started on its context, and a
 * zenbevio container is created and found again as a ContainerProxy service. The framework is then
 * stopped, and the container object is driven directly: given a source URL, run, and sent a
 * generate message whose parameters name the output directory and ask for a parser. Exactly the
 * four files of the world output must appear.
 */
package zenbevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.PropertyMap;
import inria.smarttools.dynamic.STUtilities;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/** The zenbevio component on an OSGi framework, asked to generate through its messages. */
public class ZenbevioComponentTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void theContainerGeneratesOnItsGenerateMessage() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		// Storage goes to a new temporary directory, so the framework's cache is not left in the
		// working directory.
		config.put("org.osgi.framework.storage", Files.createTempDirectory("osgi").toString());
		// Takes the first FrameworkFactory found on the class path; next() throws if there is
		// none.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
				.newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		new Activator().start(context);
		ZenbevioContainer c = (ZenbevioContainer) STUtilities.createComponent(context, "zenbevio",
				"world.zenbevio");
		// The filter matches the FILTER property the registered container carries, and the service
		// behind it must be the very object createComponent returned.
		assertSame(c, context.getService(context.getServiceReferences(
				ContainerProxy.class.getName(), "(FILTER=,zenbevio,world.zenbevio)")[0]));
		framework.stop();

		// From here the test uses only the container object; the framework has already stopped.
		c.setProperty("urlToSource", ZenbevioCompilerTest.WORLD);
		c.run();
		PropertyMap parameters = new PropertyMap();
		parameters.put("outputDirectory", folder.getRoot().getPath());
		parameters.put("generateParser", "true");
		c.receive("generate", null, "w", "world", parameters);
		String[] written = folder.getRoot().list();
		// list() gives no fixed order, so the names are sorted. Uppercase sorts first, which puts
		// World-styles.css at the head.
		Arrays.sort(written);
		assertEquals("[World-styles.css, world-bml.xsl, world-text.xsl, world.g]",
				Arrays.toString(written));
	}
}
