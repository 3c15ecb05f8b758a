/*
 * Keeps the Java project of the current workbench selection and, when run, schedules a UI job that
 * starts the generation. On each selection change it climbs from the selected element through
 * reflective getParent calls until it reaches a project. It keeps that project only if it has the
 * "smarttools.nature" nature, and otherwise leaves the earlier one in place. run hands this action
 * itself to a GenerationJobUi. The jobs then read the project through getProject, so they use
 * whatever project is current when they run.
 */
package alterel.actions;

import java.lang.reflect.Method;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Workbench action launching the SmartTools generation of the selected project.
 */
public class GenerateSmartToolsComponentAction implements IWorkbenchWindowActionDelegate {
    private IWorkbenchWindow window;
    private IWorkspaceRoot   workspaceRoot;
    /**
     * Last selected project with the smarttools nature. It stays null until one is selected and is
     * never set back to null by a later selection.
     */
    private IJavaProject     project;

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
     */
    public void dispose() {
    }

    /**
     * Replaced on every run, so it holds only the most recently scheduled UI job.
     */
    private GenerationJobUi job;

    /**
     * @return the job
     */
    public GenerationJobUi getJob() {
        return job;
    }

    /**
     * @return the project
     */
    public IJavaProject getProject() {
        return project;
    }

    /**
     * @return the window of the project
     */
    public IWorkbenchWindow getWindow() {
        return window;
    }

    /**
     * @return the workspaceRoot
     */
    public IWorkspaceRoot getWorkspaceRoot() {
        return workspaceRoot;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui. IWorkbenchWindow)
     */
    public void init(IWorkbenchWindow window) {
        this.window = window;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
        // The job receives this action rather than the project, so a selection change before it
        // runs changes the project it generates.
        job = new GenerationJobUi(this);
        job.schedule();
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface .action.IAction,
     * org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        getProjectFromSelection(selection);
    }

    /**
     * set the current project if the selected resource belongs to a valid java/smarttools project
     *
     * @param selection
     */
    private void getProjectFromSelection(ISelection selection) {
        // Selections that are not structured, or that hold zero or several elements, leave the
        // project unchanged.
        if (selection instanceof StructuredSelection) {
            StructuredSelection treeSel = (StructuredSelection) selection;
            // only one resource is selected
            if (treeSel.size() == 1) {
                Object sel = treeSel.getFirstElement();
                // Walks up the parents, for example from a file to its folder to its project. A
                // null parent ends the loop with sel null.
                while (sel != null && !(sel instanceof IProject) && !(sel instanceof IJavaProject)) {
                    try {
                        // An element with no public getParent, or one whose call fails, lands in
                        // the catch and ends the search with the project unchanged.
                        Method m = sel.getClass().getMethod("getParent");
                        sel = m.invoke(sel);
                    }
                    catch (final Exception e) {
                        return;
                    }
                }
                // A null sel means the top was reached without finding a project.
                if (sel != null) {
                    IJavaProject javaProject = null;
                    if (sel instanceof IJavaProject) {
                        javaProject = (IJavaProject) sel;
                    }
                    else {
                        // The IProject is wrapped as a Java project, and a null result stops here.
                        javaProject = JavaCore.create((IProject) sel);
                        if (javaProject == null) {
                            return;
                        }
                    }
                    // only for java project with the smarttools nature
                    try {
                        // hasNature throws CoreException for a project that is missing or closed.
                        // That leaves the earlier project in place.
                        if (javaProject.getProject().hasNature("smarttools.nature")) {
                            project = javaProject;
                        }
                    }
                    catch (final CoreException e) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * @param workspaceRoot
     *            the workspaceRoot to set
     */
    public void setWorkspaceRoot(IWorkspaceRoot workspaceRoot) {
        this.workspaceRoot = workspaceRoot;
    }
}
