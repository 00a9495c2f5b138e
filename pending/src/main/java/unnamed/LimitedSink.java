/*
 * A sink that stores a scheduler and a finished flag, and hands a shared static descriptor to its
 * superclass.
 */
package unnamed;

public final class LimitedSink extends AbstractSink {
    public static final Tracing DEFAULT_DESCRIPTOR = new Tracing(26);
    public boolean finished;
    public final SyncScheduler descriptor;

    public LimitedSink(SyncScheduler descriptor) {
        super(DEFAULT_DESCRIPTOR);
        this.descriptor = descriptor;
    }
}
