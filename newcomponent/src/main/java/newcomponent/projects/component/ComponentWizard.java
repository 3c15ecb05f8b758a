/*
 * Builds a new Eclipse plug-in project for a SmartTools component from what the user entered on a
 * single ComponentPage. Eclipse calls addPages first, which creates the page that canFinish and
 * performFinish then read. On finish, the component name serves as the project name, Java package,
 * bundle symbolic name and CDML name, and its dotted form becomes the folder path under src. The
 * descriptor files are written at the project root first. Then come the package folders with a
 * generated Activator and abstract user class, then the CDML file under resources, then
 * META-INF/MANIFEST.MF. A CoreException stops the sequence and leaves whatever was already created
 * in place.
 */
package newcomponent.projects.component;

import java.io.ByteArrayInputStream;

import newcomponent.projects.component.extensions.InfosCDML;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard that creates a new SmartTools component project.
 */
public class ComponentWizard extends Wizard implements INewWizard {
	
	/**
	 * Created in addPages and read by canFinish and performFinish, so both depend on addPages
	 * having run first; it is the wizard's only page.
	 */
	private ComponentPage componentPage;
	
	public ComponentWizard() {
		super();
	}
	
	@Override
	public void addPages() {
		componentPage = new ComponentPage("Set Up Component");
		addPage(componentPage);
	}
	
	@Override
	public boolean canFinish() {
		// Finish is enabled exactly when the single page reports itself complete.
		return componentPage.isPageComplete();
	}
	
	public boolean canFlipToNextPage() {
		return true;
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// The workbench and selection are ignored; only the window title is set.
		setWindowTitle("Create a SmartTools Component");
	}
	
	/**
	 * Creates the component project with its descriptors, Java sources and CDML file.
	 * Returns false if a project with the component name already exists, or if a resource cannot
	 * be created.
	 */
	@Override
	public boolean performFinish() {
		try {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			
			// The project is named after the component, e.g. a.b gives project a.b; the same
			// string later becomes the package, bundle symbolic name and CDML name.
			IProject project = root.getProject(componentPage.getComponentName());
			// An existing project stops the wizard before anything is created, and returning false
			// keeps the wizard open.
			if (project.exists()) return false;
			
			// The project must be created and opened before any folder or file under it can be
			// created.
			project.create(null);
			project.open(null);
			
			IFolder generate = project.getFolder("generate");
			IFolder gensrc = project.getFolder("generate/src");
			// The parent generate folder must exist before generate/src can be created, so these
			// two calls cannot be swapped; generate/src is listed as a source folder in .classpath
			// and build.properties.
			generate.create(false, true, null);
			gensrc.create(false, true, null);
			
			// Turns the dotted name into a folder path, e.g. a.b.c becomes a/b/c; the dot is
			// escaped because replaceAll takes a regular expression.
			String packagePath = componentPage.getComponentName().replaceAll("\\.","/");
			
			// Supplies the parent component's facade class name, CDML name and component name,
			// which are used by plugin.properties, the user class, the CDML file and the manifest.
			InfosCDML inheritance = componentPage.getInheritance();
			
			
			// The description puts the SmartTools builder ahead of the Java and PDE builders, and
			// adds the PDE, Java and SmartTools natures.
			StringBuilder sb_project = new StringBuilder();
			sb_project.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			sb_project.append("<projectDescription>\n");
			sb_project.append("	<name>");sb_project.append(componentPage.getComponentName());sb_project.append("</name>\n");
			sb_project.append("	<comment></comment>\n");
			sb_project.append("	<projects>\n");
			sb_project.append("	</projects>\n");
			sb_project.append("	<buildSpec>\n");
			sb_project.append("		<buildCommand>\n");
			sb_project.append("			<name>smarttools.builder</name>\n");
			sb_project.append("			<arguments>\n");
			sb_project.append("			</arguments>\n");
			sb_project.append("		</buildCommand>\n");
			sb_project.append("		<buildCommand>\n");
			sb_project.append("			<name>org.eclipse.jdt.core.javabuilder</name>\n");
			sb_project.append("			<arguments>\n");
			sb_project.append("			</arguments>\n");
			sb_project.append("		</buildCommand>\n");
			sb_project.append("		<buildCommand>\n");
			sb_project.append("			<name>org.eclipse.pde.ManifestBuilder</name>\n");
			sb_project.append("			<arguments>\n");
			sb_project.append("			</arguments>\n");
			sb_project.append("		</buildCommand>\n");
			sb_project.append("		<buildCommand>\n");
			sb_project.append("			<name>org.eclipse.pde.SchemaBuilder</name>\n");
			sb_project.append("			<arguments>\n");
			sb_project.append("			</arguments>\n");
			sb_project.append("		</buildCommand>\n");
			sb_project.append("	</buildSpec>\n");
			sb_project.append("	<natures>\n");
			sb_project.append("		<nature>org.eclipse.pde.PluginNature</nature>\n");
			sb_project.append("		<nature>org.eclipse.jdt.core.javanature</nature>\n");
			sb_project.append("		<nature>smarttools.nature</nature>\n");
			sb_project.append("	</natures>\n");
			sb_project.append("</projectDescription>\n");
			
			IFile projectfile = project.getFile(".project");
			// project.create already wrote a .project file, so it is overwritten with setContents,
			// since IFile.create fails on an existing file; getBytes uses the platform default
			// charset, as for every file below.
			projectfile.setContents(new ByteArrayInputStream(sb_project.toString().getBytes()), IResource.FORCE, null);
			
			StringBuilder sb_classpath = new StringBuilder();
			sb_classpath.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			sb_classpath.append("<classpath>\n");
			sb_classpath.append("	<classpathentry excluding=\"**/.svn/*|.svn/**\" kind=\"src\" path=\"src\"/>\n");
			sb_classpath.append("	<classpathentry kind=\"src\" path=\"generate/src\"/>\n");
			sb_classpath.append("	<classpathentry kind=\"con\" path=\"org.eclipse.jdt.launching.JRE_CONTAINER\"/>\n");
			sb_classpath.append("	<classpathentry kind=\"con\" path=\"org.eclipse.pde.core.requiredPlugins\"/>\n");
			sb_classpath.append("	<classpathentry kind=\"output\" path=\"bin\"/>\n");
			sb_classpath.append("</classpath>\n");
			
			// The src and generate/src source folders and the bin output here match source.. and
			// output.. in build.properties.
			project.getFile(".classpath").create(new ByteArrayInputStream(sb_classpath.toString().getBytes()), IResource.FORCE, null);
			
			StringBuilder sb_buildprop = new StringBuilder();
			sb_buildprop.append("## Generated by SmartTools wizard\n\n");
			sb_buildprop.append("source.. = src/,\\\n");
			sb_buildprop.append("           generate/src/\n");
			sb_buildprop.append("output.. = bin/\n");
			sb_buildprop.append("bin.includes = META-INF/,\\\n");
			sb_buildprop.append("               .,\\\n");
			sb_buildprop.append("               plugin.properties,\\\n");
			sb_buildprop.append("               plugin.xml\n");
			
			project.getFile("build.properties").create(new ByteArrayInputStream(sb_buildprop.toString().getBytes()), IResource.FORCE, null);
			
			StringBuilder sb_plugprop = new StringBuilder();
			// Points at the CDML file written further down, e.g. component a.b gives
			// src/a/b/resources/a.b.cdml, so the two paths must stay in step.
			sb_plugprop.append("smarttools.cdml=src/");sb_plugprop.append(packagePath);sb_plugprop.append("/resources/");sb_plugprop.append(componentPage.getComponentName());sb_plugprop.append(".cdml\n");
			// The inherit flag is written only when the parent has a non-empty facade class name.
			if (inheritance.getFacadeClassName() != null && inheritance.getFacadeClassName().length() > 0) sb_plugprop.append("smarttools.cdml.inherit=false\n");
			project.getFile("plugin.properties").create(new ByteArrayInputStream(sb_plugprop.toString().getBytes()), IResource.FORCE, null);
			
			StringBuilder sb_plugxml = new StringBuilder();
			sb_plugxml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			sb_plugxml.append("<?eclipse version=\"3.4\"?>\n");
			sb_plugxml.append("<plugin>\n");
			sb_plugxml.append("	<extension point=\"smarttools.component\">\n");
			sb_plugxml.append("		<cdml\n");
			sb_plugxml.append("			cdmlName=\"");sb_plugxml.append(componentPage.getComponentName());sb_plugxml.append("\"\n");
			sb_plugxml.append("			componentName=\"");sb_plugxml.append(componentPage.getComponentName());sb_plugxml.append("\"\n");
			// Container and facade names are qualified with the component name, which is also the
			// package of the generated classes.
			sb_plugxml.append("			containerName=\"");sb_plugxml.append(componentPage.getComponentName());sb_plugxml.append('.');sb_plugxml.append(componentPage.getContainerClassName());sb_plugxml.append("\"\n");
			sb_plugxml.append("			facadeName=\"");sb_plugxml.append(componentPage.getComponentName());sb_plugxml.append('.');sb_plugxml.append(componentPage.getFacadeClassName());sb_plugxml.append("\">\n");
			sb_plugxml.append("		</cdml>\n");
			sb_plugxml.append("	</extension>\n");
			sb_plugxml.append("</plugin>");
			
			project.getFile("plugin.xml").create(new ByteArrayInputStream(sb_plugxml.toString().getBytes()), IResource.FORCE, null);

			// The Ant build that the generate action runs.
			StringBuilder sb_build = new StringBuilder();
			sb_build.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			sb_build.append("<!-- Generates the SmartTools component of this project, with the IDE's bundles -->\n");
			sb_build.append("<project name=\"buildST\" default=\"generate\" basedir=\".\">\n");
			sb_build.append("	<target name=\"generate\">\n");
			sb_build.append("		<echo message=\"${message}\"/>\n");
			// The generator runs in a forked JVM with every jar of the Eclipse plugins folder on
			// its classpath, and receives the project folder and its bin output as arguments.
			sb_build.append("		<java classname=\"alterel.document.DocumentComponentGenerator\" fork=\"true\">\n");
			sb_build.append("			<classpath>\n");
			sb_build.append("				<fileset dir=\"${eclipse.home}/plugins\" includes=\"*.jar\"/>\n");
			sb_build.append("			</classpath>\n");
			sb_build.append("			<arg value=\"-componentDir\"/>\n");
			sb_build.append("			<arg file=\"${basedir}\"/>\n");
			sb_build.append("			<arg value=\"-classpath\"/>\n");
			sb_build.append("			<arg file=\"${basedir}/bin\"/>\n");
			sb_build.append("		</java>\n");
			sb_build.append("	</target>\n");
			sb_build.append("</project>\n");
			project.getFile("buildST.xml").create(new ByteArrayInputStream(sb_build.toString().getBytes()), IResource.FORCE, null);

			// Walks src plus the package path one segment at a time, creating each folder inside
			// the previous one, e.g. src, then src/a, then src/a/b. Because the path always starts
			// with src, folder is never null after the loop and ends on the package folder.
			IFolder folder = null;
			IPath someDirs = new Path("src/"+packagePath);
			for (int i=0 ; i<someDirs.segmentCount() ; i++) {
				// The first segment is created directly under the project, and each later one
				// inside the folder made before it.
				if (folder == null) folder = project.getFolder(someDirs.segments()[i]);
				else folder = folder.getFolder(someDirs.segments()[i]);
				folder.create(true, true, null);
			}
			
			// Used unqualified in Activator, which lives in the component package, the same
			// package that plugin.xml uses to qualify the container class.
			String containerClassName = componentPage.getContainerClassName();
			
			StringBuilder sb_activator = new StringBuilder();
			sb_activator.append("package ");sb_activator.append(componentPage.getComponentName());sb_activator.append(";\n\n");
			sb_activator.append("import inria.smarttools.core.component.Container;\n");
			sb_activator.append("import inria.smarttools.core.component.STGenericActivator;\n\n");
			sb_activator.append("public class Activator extends STGenericActivator {\n\n");
			sb_activator.append("	public Activator() {\n");
			// A classpath-absolute path such as /a/b/resources/a.b.cdml, matching the CDML
			// location relative to the src source folder.
			sb_activator.append("		resourceFileName = \"/");sb_activator.append(packagePath);sb_activator.append("/resources/");sb_activator.append(componentPage.getComponentName());sb_activator.append(".cdml\";\n");
			sb_activator.append("		bundleName = \"");sb_activator.append(componentPage.getComponentName());sb_activator.append("\";\n");
			sb_activator.append("	}\n\n");
			sb_activator.append("	@Override\n");
			sb_activator.append("	public Container createComponent(final String componentId) {\n");
			sb_activator.append("		final ");sb_activator.append(containerClassName);sb_activator.append(" container = new ");sb_activator.append(containerClassName);sb_activator.append("(\n");
			sb_activator.append("				componentId, resourceFileName);\n");
			sb_activator.append("		registerContainer(container);\n");
			sb_activator.append("		return container;\n");
			sb_activator.append("	}\n\n");
			sb_activator.append("}\n");
			
			// Written into the package folder left by the loop, so its location matches its
			// package declaration.
			IFile activator = folder.getFile("Activator.java");
			activator.create(new ByteArrayInputStream(sb_activator.toString().getBytes()), IResource.FORCE, null);
			
			StringBuilder sb_class = new StringBuilder();
			String className = componentPage.getUserClassName();
			sb_class.append("package ");sb_class.append(componentPage.getComponentName());sb_class.append(";\n\n");
			// The class is declared abstract because output services are emitted as abstract
			// methods below.
			sb_class.append("public abstract class ");sb_class.append(className);
			String facade = inheritance.getFacadeClassName();
			// A non-empty parent facade becomes the superclass; otherwise the class has no extends
			// clause.
			if (facade != null && facade.length() != 0) {sb_class.append(" extends ");sb_class.append(facade);}
			sb_class.append(" {\n\n");
			// The inherited facade's constructor may throw, as document facades do, so the class
			// declares its own.
			if (facade != null && facade.length() != 0) {
				sb_class.append("	public ").append(className).append("() throws Exception {\n		super();\n	}\n\n");
			}
			// Each input service yields one concrete method with an expeditor parameter ahead of
			// its attributes.
			for(Service s : componentPage.getServices().getServicesByType(Service.Type.in)) {
				sb_class.append(s.toJavaMethodString(true)).append("\n\n");
			}
			// Each output service yields two abstract declarations: one without and one with a
			// leading destination parameter.
			for(Service s : componentPage.getServices().getServicesByType(Service.Type.out)) {
				sb_class.append(s.toJavaMethodString(false)).append("\n\n");
				sb_class.append(s.toJavaMethodString(true)).append("\n\n");
			}
			
			// The four stub methods below come after the service methods, and each takes the
			// expeditor name.
			sb_class.append("	public void disconnectInput(String expeditor) {\n");
			sb_class.append("		// TODO Auto-generated method stub\n");
			sb_class.append("		\n");
			sb_class.append("	}\n\n");
			
			sb_class.append("	public void shutdown(String expeditor) {\n");
			sb_class.append("		// TODO Auto-generated method stub\n");
			sb_class.append("		\n");
			sb_class.append("	}\n\n");
			
			sb_class.append("	public Object requestTree(String expeditor) {\n");
			sb_class.append("		// TODO Auto-generated method stub\n");
			sb_class.append("		return null;\n");
			sb_class.append("	}\n\n");
			
			sb_class.append("	public void quit(String expeditor) {\n");
			sb_class.append("		// TODO Auto-generated method stub\n");
			sb_class.append("		\n");
			sb_class.append("	}\n\n");
			
			sb_class.append("}\n");
			
			// The file name must equal the public class name for the Java compiler.
			IFile user = folder.getFile(className+".java");
			user.create(new ByteArrayInputStream(sb_class.toString().getBytes()), IResource.FORCE, null);
			
			IFolder resources = folder.getFolder("resources");
			// resources sits inside the package folder, which is why the manifest exports the
			// component package plus .resources.
			resources.create(true, true, null);
			
			String userClassName = componentPage.getUserClassName();
			String facadeClassName = componentPage.getFacadeClassName();
			String containerName = componentPage.getContainerClassName();
			
			StringBuilder sb_cdml = new StringBuilder();
			sb_cdml.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n");
			sb_cdml.append("<component name=\"");sb_cdml.append(componentPage.getComponentName());
			// The extends attribute names the parent component's CDML, and the ns attribute
			// repeats the component name.
			sb_cdml.append("\" type=\"component\" extends=\"");sb_cdml.append(inheritance.getCDMLName());
			sb_cdml.append("\" ns=\"");sb_cdml.append(componentPage.getComponentName());sb_cdml.append("\">\n\n");
			sb_cdml.append("	<containerclass name=\"");sb_cdml.append(containerName);
			sb_cdml.append("\"/>\n	<facadeclass name=\"");sb_cdml.append(facadeClassName);
			sb_cdml.append("\" userclassname=\"");sb_cdml.append(userClassName);
			sb_cdml.append("\"/>\n\n");
			// Inputs are listed before outputs, the same order as the methods in the user class.
			for(Service s : componentPage.getServices().getServicesByType(Service.Type.in)) {
				sb_cdml.append(s.toCDMLString()).append("\n\n");
			}
			for(Service s : componentPage.getServices().getServicesByType(Service.Type.out)) {
				sb_cdml.append(s.toCDMLString()).append("\n\n");
			}
			sb_cdml.append("\n\n</component>\n");
			resources.getFile(componentPage.getComponentName()+".cdml").create(new ByteArrayInputStream(sb_cdml.toString().getBytes()), IResource.FORCE, null);
			
			IFolder info = project.getFolder("META-INF");
			// META-INF is created only when absent.
			if (!info.exists()) info.create(true, true, null);
			
			StringBuilder sb_manifest = new StringBuilder();
			sb_manifest.append("Manifest-Version: 1.0\n");
			sb_manifest.append("Bundle-ManifestVersion: 2\n");
			sb_manifest.append("Bundle-Name: ");sb_manifest.append(componentPage.getComponentName());sb_manifest.append("\n");
			sb_manifest.append("Bundle-SymbolicName: ");sb_manifest.append(componentPage.getComponentName());sb_manifest.append(";singleton:=true\n");
			sb_manifest.append("Bundle-Version: 1.0.0\n");
			sb_manifest.append("Bundle-Activator: ");sb_manifest.append(componentPage.getComponentName());sb_manifest.append(".Activator\n");
			sb_manifest.append("Bundle-ActivationPolicy: lazy\n");
			// Manifest continuation lines must begin with a single space, hence the space after
			// each newline in these headers.
			sb_manifest.append("Export-Package: ");sb_manifest.append(componentPage.getComponentName());sb_manifest.append(",\n ");sb_manifest.append(componentPage.getComponentName());sb_manifest.append(".resources\n");
			sb_manifest.append("Bundle-Vendor: INRIA SmartTools\n");
			sb_manifest.append("Import-Package: org.osgi.framework\n");
			sb_manifest.append("Require-Bundle: inria.smarttools.lib,\n inria.smarttools.core");
			// The parent component's bundle is added to Require-Bundle whenever its facade class
			// name is not null.
			if (inheritance.getFacadeClassName() != null) {
				sb_manifest.append(",\n ").append(inheritance.getComponentName());
			}
			sb_manifest.append("\n");
			// This create overload takes force as a boolean instead of update flags.
			info.getFile("MANIFEST.MF").create(new ByteArrayInputStream(sb_manifest.toString().getBytes()), true, null);
			
			// Refreshes the whole project tree so the workspace reflects everything just written.
			project.refreshLocal(IResource.DEPTH_INFINITE, null);
		} catch (CoreException ex) {
			// The error is printed, and returning false keeps the wizard open.
			ex.printStackTrace();
			return false;
		}
		// Returning true lets the wizard close.
		return true;
	}
}
