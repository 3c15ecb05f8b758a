/*
 * Generates the compiler visitors of the zenbevio formalism from compiler.xprofile into a
 * temporary folder and compiles them. It then defines the compiled classes a second time from that
 * folder, apart from the same-named classes on the test class path. The test passes when each
 * generated class shows the same surface as its class-path namesake: its modifiers, superclass,
 * public declared methods and public constructor parameter lists.
 */
package xprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import inria.smarttools.generator.GenerationProperties;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import zenbevio.ZenbevioDocType;

/** The visitors of a visitor profile. */
public class XprofileFacadeTest {

	/**
	 * TemporaryFolder makes a fresh folder before the test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The classes of a folder, defined apart from those of the class path with the same names. */
	static class Twins extends URLClassLoader {
		/**
		 * The parent is the test's own loader, so the types that a twin refers to resolve to the
		 * class-path ones.
		 */
		Twins(File dir) throws Exception {
			super(new URL[] { dir.toURI().toURL() }, Twins.class.getClassLoader());
		}

		/**
		 * findClass skips the parent-first delegation of loadClass, so the class is defined from
		 * the folder even though the parent already knows that name.
		 */
		Class<?> twin(String name) throws ClassNotFoundException {
			return findClass(name);
		}
	}

	/** What the class offers: its kind, its supertypes and its public members. */
	private static String surface(Class<?> c) {
		// A TreeSet sorts the lines, so the result does not depend on the order in which
		// reflection lists members.
		Set<String> res = new TreeSet<String>();
		res.add(Modifier.toString(c.getModifiers()) + " extends " + c.getSuperclass().getName());
		for (Method m : c.getDeclaredMethods())
			if (Modifier.isPublic(m.getModifiers()))
				res.add(Modifier.toString(m.getModifiers()) + " " + m.getReturnType().getName() + " "
						+ m.getName() + Arrays.toString(m.getParameterTypes()));
		// getConstructors yields only public constructors; their parameter lists are sorted and
		// joined into one line.
		res.add(Arrays.stream(c.getConstructors()).map(m -> Arrays.toString(m.getParameterTypes()))
				.sorted().collect(Collectors.joining(" ")));
		return String.join("\n", res);
	}

	@Test
	public void theCompilerProfileGivesTheCompilerVisitors() throws Exception {
		File dir = tmp.newFolder("zenbevio");
		Files.copy(ZenbevioDocType.class.getResourceAsStream("resources/zenbevio.cdml"), new File(
				dir, "zenbevio.cdml").toPath());
		GenerationProperties properties = new GenerationProperties(dir.getPath(), "", false);
		properties.setDoctype(new ZenbevioDocType());
		XprofileFacade facade = new XprofileFacade();
		facade.setGenerationProperties(properties);
		facade.setUrlToSource(ZenbevioDocType.class.getResource("resources/compiler.xprofile")
				.toString());
		// open must come before generateVisitors, so that the visitor name, parameter type and
		// return types come from the profile.
		facade.open();
		facade.generateVisitors(properties.getSourcesOutputDirectory(), properties
				.getClassesOutputDirectory());

		try (Twins generated = new Twins(new File(properties.getClassesOutputDirectory()))) {
			for (String name : new String[] { "zenbevio.visitors.AbstractCompilerZenbevioVisitor",
					"zenbevio.visitors.TraversalCompilerZenbevioVisitor" }) {
				Class<?> twin = generated.twin(name);
				// Differing instances prove that the twin was defined from the folder and not
				// handed over by the parent.
				assertNotSame(Class.forName(name), twin);
				// The class name is the failure message, so a mismatch names the class that
				// differs.
				assertEquals(name, surface(Class.forName(name)), surface(twin));
			}
		}
	}
}
