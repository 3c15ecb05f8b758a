/*
 * Checks how the template's options follow the plug-in id. It then runs the whole template on a
 * fresh Java project through a reflective proxy of the plug-in model, and reads back the manifest
 * headers, classpath, build.properties and generated user class.
 */
package newcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.internal.core.ibundle.IBundlePluginModelBase;
import org.eclipse.pde.ui.IFieldData;
import org.junit.Test;

public class STTemplateTest {

	@Test
	public void optionsFollowThePluginId() {
		STTemplate template = new STTemplate();
		// Every method of this IFieldData proxy answers my.company.foo, so getId gives that id.
		// Its last segment, capitalized, becomes the class name Foo, and packagePath turns the
		// dots into slashes.
		template.initializeFields((IFieldData) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IFieldData.class }, (proxy, method, args) -> "my.company.foo"));
		assertEquals("Foo", template.getStringOption(STTemplate.KEY_CLASS_NAME));
		assertEquals("my.company.foo", template.getReplacementString("Activator.java", "packageName"));
		assertEquals("my/company/foo", template.getReplacementString("Activator.java", "packagePath"));
		assertEquals("SmartTools Component", template.getLabel());
	}

	/**
	 * The plug-in model of the project, as far as the template uses it: its id, its manifest,
	 * which keeps the headers set on it, and elements that take what is set on them.
	 */
	private static class Model implements InvocationHandler {
		final Map<String, String> headers = new HashMap<String, String>();
		final IProject project;

		Model(IProject project) {
			this.project = project;
		}

		public Object invoke(Object proxy, Method method, Object[] args) {
			Class<?> type = method.getReturnType();
			// setHeader returns nothing, so after recording the header the call falls through to
			// the void case below.
			if (method.getName().equals("setHeader")) headers.put((String) args[0], (String) args[1]);
			if (method.getName().equals("getId")) return project.getName();
			if (method.getName().equals("getUnderlyingResource")) return project.getFile("META-INF/MANIFEST.MF");
			// Array results come back empty rather than null.
			if (type.isArray()) return Array.newInstance(type.getComponentType(), 0);
			// Class.isPrimitive counts void as primitive, hence the exclusion. For any other
			// primitive, a one-element array yields the default value, e.g. false for boolean or 0
			// for int.
			if (type.isPrimitive() && type != void.class) return Array.get(Array.newInstance(type, 1), 0);
			// Any interface-typed result is another proxy on this same handler, so chained calls
			// through interfaces keep working. Other classes, void included, give null.
			return type.isInterface() ? Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, this) : null;
		}
	}

	private static String read(IProject project, String path) throws Exception {
		return new String(Files.readAllBytes(project.getFile(path).getLocation().toFile().toPath()));
	}

	@Test
	public void theProjectImportsTheOSGiFrameworkAndBuildsTheGeneratedSources() throws Exception {
		TestPlatform.start();
		// the Java plug-in project that the plug-in project wizard makes before the template runs
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("acme.aviary");
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		project.setDescription(description, null);
		project.getFolder("src").create(true, true, null);
		JavaCore.create(project).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(
				project.getFullPath().append("src")) }, null);
		// The template appends generate/src/ to this source.. entry, which is then written back as
		// a continued line.
		project.getFile("build.properties").create(new ByteArrayInputStream("source.. = src/\n".getBytes()),
				true, null);
		Model model = new Model(project);
		IPluginModelBase plugin = (IPluginModelBase) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IBundlePluginModelBase.class }, model);
		// the template's files, from the classes folder
		STTemplate template = new STTemplate() {
			// Reading the files from the test's class path avoids the bundle lookup that
			// getInstallURL makes.
			@Override
			public URL getTemplateLocation() {
				return STTemplate.class.getResource("/templates/smarttools/");
			}
		};
		// The model's getId yields the project name acme.aviary, so the package is acme.aviary and
		// the class is Aviary.
		template.initializeFields(plugin);
		template.execute(project, plugin, new NullProgressMonitor());

		// Headers that updateModel sets reach Model.headers only through setHeader calls on the
		// proxied model.
		assertEquals("org.osgi.framework", model.headers.get("Import-Package"));
		assertTrue(read(project, ".classpath").contains("path=\"generate/src\""));
		assertTrue(read(project, "build.properties").contains("source.. = src/,\\\n           generate/src/"));
		// The user class template, with its className and packageName filled in, lands in src
		// under the package path.
		assertTrue(read(project, "src/acme/aviary/Aviary.java").contains(
				"public abstract class Aviary extends inria.smarttools.document.LogicalDocumentImpl {"));
	}
}
