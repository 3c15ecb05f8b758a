/*
 * A UI-thread job whose only work is to schedule a GenerationJob in the background. It returns OK
 * at once, so its status never reflects how the generation went.
 */
package alterel.actions;

import alterel.Activator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.UIJob;

/**
 * UI job scheduling a GenerationJob inside its own progress group.
 */
public class GenerationJobUi extends UIJob {
    public static final String DESC = "SmartTools Generation";
    private final GenerateSmartToolsComponentAction action;

    /**
     * @param action
     */
    public GenerationJobUi(GenerateSmartToolsComponentAction action) {
        super(DESC);
        this.action = action;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.progress.UIJob#runInUIThread(org.eclipse.core.runtime .IProgressMonitor)
     */
    @Override
    public IStatus runInUIThread(IProgressMonitor monitor) {
        GenerationJob job = new GenerationJob(action);
        // The generation job reports its progress inside this job's monitor, with unknown total
        // work.
        job.setProgressGroup(monitor, IProgressMonitor.UNKNOWN);
        job.schedule();
        return new Status(
                IStatus.OK,
                Activator.context.getBundle().getSymbolicName(),
                null);

    }
}
