package newcomponent;

import inria.smarttools.core.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard that starts a SmartTools project from an existing description: MainPage leads to
 * EMFPage or XSDPage, where the description is chosen.
 */
public class STPluginProjectWizard extends Wizard implements INewWizard {

	IWorkbench workbench;

	IStructuredSelection selection;

	MainPage mainPage;

	EMFPage emfPage;

	XSDPage xsdPage;

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(UtilResources.getProperty("wizard.title"));
	}

	@Override
	public void addPages() {
		mainPage = new MainPage(workbench, selection);
		emfPage = new EMFPage();
		xsdPage = new XSDPage();
		addPage(mainPage);
		addPage(emfPage);
		addPage(xsdPage);
	}

	/**
	 * Only the description page that MainPage leads to has to be complete.
	 */
	@Override
	public boolean canFinish() {
		IWizardPage page = mainPage.getNextPage();
		return page != null && page.isPageComplete();
	}

	/**
	 * Creates the project named after the description, e.g. "library" for library.ecore, with a
	 * copy of the description at its root. Returns false if that project already exists, or if the
	 * copy cannot be made.
	 */
	@Override
	public boolean performFinish() {
		File description = ((EMFPage) mainPage.getNextPage()).getDescriptionFile();
		IProject project = ResourcesPlugin.getWorkspace().getRoot()
				.getProject(StringUtil.baseName(description.getPath()));
		if (project.exists()) return false;
		try (InputStream in = new FileInputStream(description)) {
			project.create(null);
			project.open(null);
			project.getFile(description.getName()).create(in, IResource.FORCE, null);
		} catch (CoreException | IOException ex) {
			// As in ComponentWizard, the error is printed and the wizard stays open.
			ex.printStackTrace();
			return false;
		}
		return true;
	}
}
