/*
 * Drives the component wizard through its real SWT widgets, on the platform that TestPlatform
 * starts, and checks the names derived from the component name, the input and output service
 * lists, and the files that finishing writes into the workspace. Each test opens a new wizard
 * dialog in a new shell and disposes of that shell afterwards. Widgets are picked by type and
 * creation order, so the tests rest on the page's layout: the first Text is the component name,
 * the first Combo the inherited component, the first Button the "auto" box, and the first two
 * ServicesViews the inputs and the outputs.
 */
package newcomponent.projects.component;

import static newcomponent.TestPlatform.click;
import static newcomponent.TestPlatform.widgets;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import newcomponent.TestPlatform;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ComponentWizardTest {

	/**
	 * Parent of the wizard dialog; disposing of it in close also disposes of the dialog and its
	 * pages.
	 */
	private Shell shell;
	private ComponentWizard wizard;
	private ComponentPage page;
	/**
	 * The page's Text widgets in creation order; index 0 is the component name field.
	 */
	private List<Text> texts;

	@Before
	public void openWizard() throws Exception {
		// Only the first call starts the platform, so every test shares one workspace, and the
		// projects that one test writes stay there for the others.
		TestPlatform.start();
		shell = new Shell(Display.getDefault());
		wizard = new ComponentWizard();
		wizard.init(null, null);
		WizardDialog dialog = new WizardDialog(shell, wizard);
		// create builds the dialog's contents and the wizard's page controls, which widgets then
		// walks.
		dialog.create();
		page = (ComponentPage) wizard.getStartingPage();
		texts = widgets(page.getControl(), Text.class);
	}

	@After
	public void close() {
		shell.dispose();
	}

	private String read(String path) throws Exception {
		// The workspace root on disk, under the temporary directory made by TestPlatform; path is
		// relative to it, e.g. "my.company.foo/.project".
		File root = ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile();
		return new String(Files.readAllBytes(new File(root, path).toPath()));
	}

	@Test
	public void finishWritesTheComponentProject() throws Exception {
		// Setting the text notifies the page, which derives the other names from it, as
		// namesFollowTheComponentName checks.
		texts.get(0).setText("my.company.foo");
		Combo inherits = widgets(page.getControl(), Combo.class).get(0);
		// "world" is listed because TestPlatform contributes it to the component extension point;
		// selecting it makes the new component extend it.
		assertArrayEquals(new String[] { "abstractcomponent  (default)", "world" }, inherits.getItems());
		inherits.select(1);
		assertTrue(wizard.canFinish());
		assertTrue(wizard.performFinish());

		String p = "my.company.foo/";
		String src = p + "src/my/company/foo/";
		assertTrue(read(p + ".project").contains("<name>my.company.foo</name>"));
		// The nature is the one TestPlatform contributes to core.resources, which the project
		// creation needs.
		assertTrue(read(p + ".project").contains("<nature>smarttools.nature</nature>"));
		assertTrue(read(p + ".classpath").contains("path=\"generate/src\""));
		assertTrue(read(p + "build.properties").contains("source.. = src/,\\\n           generate/src/"));
		// The whole file is compared: the cdml path is the package path plus "resources/" and the
		// component name with ".cdml".
		assertEquals("smarttools.cdml=src/my/company/foo/resources/my.company.foo.cdml\nsmarttools.cdml.inherit=false\n",
				read(p + "plugin.properties"));
		assertTrue(read(p + "plugin.xml").contains("containerName=\"my.company.foo.FooContainer\"\n"
				+ "			facadeName=\"my.company.foo.FooFacade\">"));
		assertTrue(read(p + "buildST.xml").contains("<java classname=\"alterel.document.DocumentComponentGenerator\" fork=\"true\">"));
		assertTrue(read(src + "Activator.java").contains("resourceFileName = \"/my/company/foo/resources/my.company.foo.cdml\";"));
		assertTrue(read(src + "Activator.java").contains("final FooContainer container = new FooContainer("));
		// The user class extends the facade of the inherited component, world.WorldFacade, and
		// holds the default input service, as the next two checks show; the default output is
		// abstract.
		String user = read(src + "Foo.java");
		assertTrue(user.startsWith("package my.company.foo;\n\npublic abstract class Foo extends world.WorldFacade {\n\n"
				+ "	public Foo() throws Exception {\n		super();\n	}"));
		assertTrue(user.contains("	public void input( String expeditor, java.lang.String parameter) {"));
		assertTrue(user.contains("	public abstract void output( String destination, java.lang.String parameter);"));
		String cdml = read(src + "resources/my.company.foo.cdml");
		assertTrue(cdml.contains("extends=\"world\" ns=\"my.company.foo\">"));
		assertTrue(cdml.contains("<facadeclass name=\"FooFacade\" userclassname=\"Foo\"/>"));
		assertTrue(cdml.contains("	<output name=\"output\" method=\"output\">"));
		// The inherited component "world" is added as the last required bundle.
		assertTrue(read(p + "META-INF/MANIFEST.MF").endsWith(
				"Require-Bundle: inria.smarttools.lib,\n inria.smarttools.core,\n world\n"));

		// A second component of the same name leaves the project alone.
		assertFalse(wizard.performFinish());
	}

	@Test
	public void namesFollowTheComponentName() {
		// Nothing typed yet, so the wizard cannot finish.
		assertFalse(wizard.canFinish());
		texts.get(0).setText("My.foo");
		// "My.foo" is lower-cased to "my.foo"; the class names come from the last segment "foo"
		// with its first letter upper-cased, plus the suffixes "Facade" and "Container".
		assertEquals("my.foo", page.getComponentName());
		assertEquals("Foo", page.getUserClassName());
		assertEquals("FooFacade", page.getFacadeClassName());
		assertEquals("FooContainer", page.getContainerClassName());
		assertTrue(wizard.canFinish());

		// A trailing dot leaves an empty last segment, and the name is refused.
		texts.get(0).setText("my.foo.");
		assertFalse(wizard.canFinish());
		texts.get(0).setText("");
		assertFalse(wizard.canFinish());
		// A first character with no upper case is kept.
		texts.get(0).setText("my._foo");
		assertEquals("_foo", page.getUserClassName());
		assertEquals("_fooFacade", page.getFacadeClassName());

		// The name is set back so that "Foo" is the class name in force when "auto" is unticked.
		texts.get(0).setText("my.foo");
		// Unticking "auto" gives the class name to the user: the component name no longer sets it.
		click(widgets(page.getControl(), Button.class).get(0), false);
		texts.get(0).setText("my.bar");
		assertEquals("Foo", page.getUserClassName());
		assertEquals("FooContainer", page.getContainerClassName());
	}

	@Test
	public void servicesAreAddedMovedAndRemoved() {
		// Creation order puts the inputs view first and the outputs view second.
		ServicesView inputs = widgets(page.getControl(), ServicesView.class).get(0);
		ServicesView outputs = widgets(page.getControl(), ServicesView.class).get(1);
		// The page starts with one input service, so pressing "new" makes two; the event carries
		// the button as its widget.
		inputs.newButton.notifyListeners(SWT.Selection, event(inputs.newButton));
		assertEquals(2, page.getServices().getServicesByType(Service.Type.in).size());
		// A new service has placeholder name and method and no attributes, hence two spaces
		// between the brackets.
		assertEquals("[name] : methodName(  )", inputs.servicesList.getItem(1));

		// Changing a service's type moves it between the lists: both views update with no further
		// call.
		page.getServices().getServicesByType(Service.Type.in).get(1).setType(Service.Type.out);
		assertEquals(1, page.getServices().getServicesByType(Service.Type.in).size());
		assertEquals(2, page.getServices().getServicesByType(Service.Type.out).size());
		assertEquals(1, inputs.servicesList.getItemCount());
		assertEquals("[name] : methodName(  )", outputs.servicesList.getItem(1));

		// setSelection sends no selection event, so updateOnSelection is called by hand to make
		// the remove button act on item 0.
		outputs.servicesList.setSelection(0);
		outputs.updateOnSelection();
		ServiceWithListeners removed = page.getServices().getServicesByType(Service.Type.out).get(0);
		outputs.removeButton.notifyListeners(SWT.Selection, event(outputs.removeButton));
		// With the first output gone, the service added above moves to index 0.
		assertEquals("[name] : methodName(  )", page.getServices().getServicesByType(Service.Type.out).get(0).toString());
		assertEquals(1, outputs.servicesList.getItemCount());
		// A removed service is no longer followed: changing its type adds it nowhere.
		removed.setType(Service.Type.in);
		assertEquals(1, page.getServices().getServicesByType(Service.Type.in).size());
		assertEquals(1, inputs.servicesList.getItemCount());
	}

	private static Event event(Control widget) {
		Event e = new Event();
		e.widget = widget;
		return e;
	}
}
