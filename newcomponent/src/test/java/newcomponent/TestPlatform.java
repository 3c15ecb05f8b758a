package newcomponent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.jar.JarFile;

import org.eclipse.core.runtime.ContributorFactoryOSGi;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.launch.EquinoxFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;

/**
 * Starts an OSGi framework with the core platform bundles of the test class path, so that the
 * workspace and the extension registry are the real ones. The bundles' classes come from the
 * class path, the same classes as the tests', and smarttools.component gets one contribution.
 * Also helpers to drive the wizards' widgets.
 */
public class TestPlatform implements FrameworkUtilHelper {

	private static BundleContext context;

	public static synchronized void start() throws Exception {
		if (context != null) return;
		File dir = Files.createTempDirectory("smarttools").toFile();
		Map<String, String> props = new HashMap<String, String>();
		props.put("osgi.instance.area", new File(dir, "workspace").toURI().toString());
		props.put("osgi.configuration.area", new File(dir, "configuration").toURI().toString());
		props.put("osgi.parentClassloader", "app");
		props.put("org.osgi.framework.bootdelegation", "*");
		props.put("eclipse.registry.nulltoken", "true");
		Framework framework = new EquinoxFactory().newFramework(props);
		framework.init();
		context = framework.getBundleContext();
		List<Bundle> bundles = new ArrayList<Bundle>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!path.endsWith(".jar")) continue;
			String name;
			try (JarFile jar = new JarFile(path)) {
				name = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Bundle-SymbolicName");
			}
			if (name != null && name.matches("org\\.eclipse\\.((core|equinox)\\..*|jdt\\.core.*|text)|org\\.osgi\\..*|org\\.apache\\.felix\\.scr.*|com\\.sun\\.jna.*")) {
				bundles.add(context.installBundle("reference:file:" + path));
			}
		}
		framework.start();
		// The workspace opens when core.resources starts: the platform must be running by then, and
		// JDT starts on the workspace.
		List<String> last = Arrays.asList("org.eclipse.core.resources", "org.eclipse.jdt.core");
		bundles.sort((a, b) -> Integer.compare(last.indexOf(a.getSymbolicName()), last.indexOf(b.getSymbolicName())));
		for (Bundle b : bundles) {
			if (b.getHeaders().get("Fragment-Host") == null) b.start();
		}
		String xml = "<plugin><extension-point id=\"component\" name=\"component\"/>"
				+ "<extension point=\"smarttools.component\"><cdml cdmlName=\"world\" componentName=\"world\""
				+ " containerName=\"world.WorldContainer\" facadeName=\"world.WorldFacade\"/></extension></plugin>";
		Platform.getExtensionRegistry().addContribution(new ByteArrayInputStream(xml.getBytes()),
				ContributorFactorySimple.createContributor("smarttools"), false, null, null, null);
		// smarttools.nature, whose class a bundle of the platform loads
		xml = "<?eclipse version=\"3.4\"?><plugin><extension id=\"smarttools.nature\" point=\"org.eclipse.core.resources.natures\"><runtime>"
				+ "<run class=\"inria.smarttools.editor.STNature\"/></runtime></extension></plugin>";
		Platform.getExtensionRegistry().addContribution(new ByteArrayInputStream(xml.getBytes()),
				ContributorFactoryOSGi.createContributor(Platform.getBundle("org.eclipse.core.resources")), false, null,
				null, null);
	}

	/**
	 * The widgets of a type under a control, in creation order.
	 */
	public static <T> List<T> widgets(Control control, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(control)) found.add(type.cast(control));
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) found.addAll(widgets(child, type));
		}
		return found;
	}

	/**
	 * Sets a button's selection and notifies its listeners, as a click does.
	 */
	public static void click(Button button, boolean selection) {
		button.setSelection(selection);
		button.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * The bundle of a class is the one installed from the jar that the class was loaded from.
	 */
	@Override
	public Optional<Bundle> getBundle(Class<?> classFromBundle) {
		if (context == null || classFromBundle.getProtectionDomain().getCodeSource() == null) {
			return Optional.empty();
		}
		String jar = "/" + new File(classFromBundle.getProtectionDomain().getCodeSource().getLocation().getPath()).getName();
		for (Bundle b : context.getBundles()) {
			if (b.getLocation().endsWith(jar)) return Optional.of(b);
		}
		return Optional.empty();
	}
}
