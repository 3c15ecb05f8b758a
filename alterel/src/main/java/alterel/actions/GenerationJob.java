/*
 * Runs in the background. It fully builds the selected project, runs the project's buildST.xml Ant
 * file, then refreshes the project so the files Ant wrote show up. With no project it returns
 * ERROR at once. A build failure is only printed and the Ant step still runs. An Ant or refresh
 * failure returns ERROR carrying the exception. Cancellation is checked only after the refresh and
 * gives CANCEL, otherwise the result is OK.
 */
package alterel.actions;

import alterel.Activator;

import org.eclipse.ant.core.AntRunner;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Lance le travail de generation
 */
public class GenerationJob extends Job {
    private final GenerateSmartToolsComponentAction action;

    /**
     * @param action
     */
    public GenerationJob(GenerateSmartToolsComponentAction action) {
        super("SmartTools Generation");
        this.action = action;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    protected IStatus run(IProgressMonitor monitor) {
        if (action.getProject() == null) {
            return new Status(IStatus.ERROR, Activator.context.getBundle().getSymbolicName(),
                    "No Project selected");
        }
        try {
            action.getProject().getProject().build(IncrementalProjectBuilder.FULL_BUILD, monitor);
        }
        catch (CoreException e) {
            // The build failure is not returned, so the generation continues on a possibly partial
            // build.
            e.printStackTrace();
        }
        AntRunner runner = new AntRunner();
        // set the buildfile
        runner.setBuildFileLocation(action.getProject().getProject().getFile("buildST.xml").getLocationURI().getPath());
        // Defines the Ant property message as Building and asks for verbose output.
        runner.setArguments("-Dmessage=Building -verbose");
        // prints what Ant logs, at the level of the arguments, on the standard output
        runner.addBuildLogger("org.apache.tools.ant.DefaultLogger");
        try {
            runner.run(monitor);
            // A full-depth refresh makes the files written on disk by Ant visible in the
            // workspace. A null monitor means no progress is reported.
            action.getProject().getProject().refreshLocal(IResource.DEPTH_INFINITE, null);
        }
        catch (final CoreException e) {
            return new Status(IStatus.ERROR, Activator.context.getBundle().getSymbolicName(), e.getMessage(), e);
        }
        if (monitor.isCanceled()) {
            return new Status(
                    IStatus.CANCEL,
                    Activator.context.getBundle().getSymbolicName(),
                    null);
        }
        return new Status(
                IStatus.OK,
                Activator.context.getBundle().getSymbolicName(),
                null);

    }
}
