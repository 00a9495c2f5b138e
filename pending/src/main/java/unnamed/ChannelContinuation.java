/*
 * Extends nl1 with cancelling by a throwable and three ways of resuming with a value.
 */
package unnamed;

public interface ChannelContinuation extends nl1 {
    boolean cancelWith(Throwable th);

    void resumeWith2(Object obj);

    vo6 tryResumeWith(Object obj, v65 handler);

    void completeResumeWith(Object obj, v65 handler);
}
