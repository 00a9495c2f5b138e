/*
 * A job that hands each exception given to handleJobException, with its context, to
 * BitSpread.handleUncaughtCoroutineException and reports it handled.
 */
package unnamed;

public class ExceptionHandlingJob extends AbstractJob {
    public ExceptionHandlingJob(Flow2 parentContext, boolean initParentJob, boolean cancelParent) {
        super(parentContext, initParentJob, cancelParent);
    }

    @Override
    public final boolean handleJobException(Throwable exception) {
        BitSpread.handleUncaughtCoroutineException(this.context, exception);
        return true;
    }
}
