package newcomponent;

import inria.smarttools.core.util.StringUtil;

import java.net.URL;
import java.util.ResourceBundle;

import newcomponent.projects.component.ComponentPage;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.pde.core.IEditableModel;
import org.eclipse.pde.core.build.IBuildEntry;
import org.eclipse.pde.core.build.IBuildModel;
import org.eclipse.pde.core.plugin.IPluginElement;
import org.eclipse.pde.core.plugin.IPluginExtension;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.IPluginReference;
import org.eclipse.pde.core.plugin.PluginRegistry;
import org.eclipse.pde.ui.IFieldData;
import org.eclipse.pde.ui.templates.OptionTemplateSection;
import org.eclipse.pde.ui.templates.PluginReference;

/**
 * The plug-in content of a SmartTools component: the files under templates/smarttools of this
 * bundle (Activator, user class, CDML file, plugin.properties) and the component's extension, as
 * ComponentWizard writes them for its default services.
 */
public class STTemplate extends OptionTemplateSection {

	public static final String KEY_CLASS_NAME = "className";

	public STTemplate() {
		setPageCount(1);
		addOption(KEY_PACKAGE_NAME, UtilResources.getProperty("template.packageName"), null, 0);
		addOption(KEY_CLASS_NAME, UtilResources.getProperty("template.className"), null, 0);
	}

	@Override
	public void addPages(Wizard wizard) {
		WizardPage page = createPage(0);
		page.setTitle(UtilResources.getProperty("template.title"));
		page.setDescription(UtilResources.getProperty("template.desc"));
		wizard.addPage(page);
		markPagesAdded();
	}

	/**
	 * The options follow the plug-in id, as ComponentPage's fields follow the component name:
	 * "my.company.foo" gives the package "my.company.foo" and the class "Foo".
	 */
	private void initializeFields(String id) {
		initializeOption(KEY_PACKAGE_NAME, id);
		initializeOption(KEY_CLASS_NAME, StringUtil.capitalize(Util.lastComponent(id, ".")));
	}

	@Override
	protected void initializeFields(IFieldData data) {
		initializeFields(data.getId());
	}

	@Override
	public void initializeFields(IPluginModelBase model) {
		initializeFields(model.getPluginBase().getId());
	}

	@Override
	public boolean isDependentOnParentWizard() {
		return true;
	}

	@Override
	public String getSectionId() {
		return "smarttools";
	}

	/**
	 * The files are found under templates/ whatever the schema version of the new plug-in.
	 */
	@Override
	protected String getTemplateDirectory() {
		return "templates";
	}

	@Override
	protected URL getInstallURL() {
		return Platform.getBundle(Activator.PLUGIN_ID).getEntry("/");
	}

	@Override
	protected ResourceBundle getPluginResourceBundle() {
		return UtilResources.getResource();
	}

	@Override
	public String getUsedExtensionPoint() {
		return ComponentPage.INFOSCDML_ID;
	}

	@Override
	public IPluginReference[] getDependencies(String schemaVersion) {
		return new IPluginReference[] { new PluginReference("inria.smarttools.lib"),
				new PluginReference("inria.smarttools.core") };
	}

	@Override
	public String[] getNewFiles() {
		return new String[] { "plugin.properties" };
	}

	/**
	 * packagePath is the package as a path, e.g. "my/company/foo", for the CDML file's place.
	 */
	@Override
	public String getReplacementString(String fileName, String key) {
		if (key.equals("packagePath")) {
			return getStringOption(KEY_PACKAGE_NAME).replace('.', '/');
		}
		return super.getReplacementString(fileName, key);
	}

	@Override
	protected void updateModel(IProgressMonitor monitor) throws CoreException {
		String id = model.getPluginBase().getId();
		String packageName = getStringOption(KEY_PACKAGE_NAME);
		String qualified = packageName + "." + getStringOption(KEY_CLASS_NAME);
		IPluginExtension extension = createExtension(getUsedExtensionPoint(), true);
		IPluginElement cdml = model.getPluginFactory().createElement(extension);
		cdml.setName("cdml");
		cdml.setAttribute("cdmlName", id);
		cdml.setAttribute("componentName", id);
		cdml.setAttribute("containerName", qualified + "Container");
		cdml.setAttribute("facadeName", qualified + "Facade");
		extension.add(cdml);
		if (!extension.isInTheModel()) {
			model.getPluginBase().add(extension);
		}
		// The template's Activator registers the component, so the bundle starts when it is used.
		setManifestHeader("Bundle-Activator", packageName + ".Activator");
		setManifestHeader("Bundle-ActivationPolicy", "lazy");
		setManifestHeader("Export-Package", packageName + "," + packageName + ".resources");
		setManifestHeader("Import-Package", "org.osgi.framework");
		// The generate action writes the component's sources under generate/src, which the project
		// compiles and builds, as in a project made by ComponentWizard.
		IFolder generated = project.getFolder("generate/src");
		((IFolder) generated.getParent()).create(true, true, monitor);
		generated.create(true, true, monitor);
		IJavaProject javaProject = JavaCore.create(project);
		IClasspathEntry[] entries = javaProject.getRawClasspath();
		IClasspathEntry[] withGenerated = new IClasspathEntry[entries.length + 1];
		System.arraycopy(entries, 0, withGenerated, 0, entries.length);
		withGenerated[entries.length] = JavaCore.newSourceEntry(generated.getFullPath());
		javaProject.setRawClasspath(withGenerated, monitor);
		IBuildModel build = PluginRegistry.createBuildModel(model);
		build.getBuild().getEntry(IBuildEntry.JAR_PREFIX + ".").addToken("generate/src/");
		((IEditableModel) build).save();
		// The nature that marks a SmartTools project, as in a project made by ComponentWizard.
		IProjectDescription description = project.getDescription();
		String[] natures = description.getNatureIds();
		String[] withST = new String[natures.length + 1];
		System.arraycopy(natures, 0, withST, 0, natures.length);
		withST[natures.length] = "smarttools.nature";
		description.setNatureIds(withST);
		project.setDescription(description, monitor);
	}
}
