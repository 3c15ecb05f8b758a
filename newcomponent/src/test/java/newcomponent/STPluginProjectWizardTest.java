/*
 * Drives the wizard in a real dialog. The main page's check box and choice buttons decide which
 * description page comes next, and finishing copies the chosen .ecore file into a new project
 * named after it.
 */
package newcomponent;

import static newcomponent.TestPlatform.click;
import static newcomponent.TestPlatform.widgets;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class STPluginProjectWizardTest {

	private Shell shell;
	private STPluginProjectWizard wizard;
	private Button check, emf, xsd;

	@Before
	public void openWizard() throws Exception {
		TestPlatform.start();
		shell = new Shell(Display.getDefault());
		wizard = new STPluginProjectWizard();
		wizard.init(null, null);
		// Creating the dialog adds the wizard's pages and builds their controls, so the main
		// page's buttons and the EMF page's text field exist before any test uses them.
		new WizardDialog(shell, wizard).create();
		check = wizard.mainPage.optionCheck;
		emf = wizard.mainPage.EMFButton;
		xsd = wizard.mainPage.XSDButton;
	}

	@After
	public void close() {
		shell.dispose();
	}

	@Test
	public void checkBoxAndChoiceLeadToTheDescriptionPage() {
		// Before the box is checked the main page leads nowhere, so canFinish is false too.
		assertNull(wizard.mainPage.getNextPage());
		assertFalse(wizard.mainPage.canFlipToNextPage());
		assertFalse(emf.isEnabled());
		assertFalse(wizard.canFinish());

		click(check, true);
		assertTrue(emf.isEnabled());
		assertTrue(wizard.mainPage.canFlipToNextPage());
		assertSame(wizard.emfPage, wizard.mainPage.getNextPage());
		// Unselecting EMF and selecting XSD switches the next page to xsdPage, and both
		// description pages end the wizard.
		click(emf, false);
		click(xsd, true);
		assertSame(wizard.xsdPage, wizard.mainPage.getNextPage());
		assertNull(wizard.xsdPage.getNextPage());
		assertNull(wizard.emfPage.getNextPage());
	}

	@Test
	public void finishCopiesTheChosenDescription() throws Exception {
		File dir = Files.createTempDirectory("descriptions").toFile();
		File ecore = new File(dir, "library.ecore");
		Files.write(ecore.toPath(), "<ecore/>".getBytes());
		File xsd = new File(dir, "library.xsd");
		Files.write(xsd.toPath(), "<schema/>".getBytes());
		click(check, true);
		Text field = widgets(wizard.emfPage.getControl(), Text.class).get(0);

		// Each setText fires a modify event that recomputes the EMF page's completion. The .xsd
		// file has the wrong extension and missing.ecore is no file, so only library.ecore
		// completes the page.
		field.setText(xsd.getPath());
		assertFalse(wizard.canFinish());
		field.setText(new File(dir, "missing.ecore").getPath());
		assertFalse(wizard.canFinish());
		field.setText(ecore.getPath());
		assertTrue(wizard.canFinish());

		assertTrue(wizard.performFinish());
		File copy = new File(ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile(), "library/library.ecore");
		assertArrayEquals("<ecore/>".getBytes(), Files.readAllBytes(copy.toPath()));
		// A second finish finds the project library already there and returns false.
		assertFalse(wizard.performFinish());
	}
}
