/*
 * Resumption frame for NotificationsViewModel.runStreamWithBackoff, keeping its offset and
 * repository. Resuming stores the value, sets label's top bit and calls runStreamWithBackoff with
 * itself, returning its result unchanged.
 */
package unnamed;

public final class StreamBackoffContinuation extends Continuation3 {
    public long offset;
    public Object result;
    public int label;
    public NotificationRepository repository;
    public final NotificationsViewModel owner;

    public StreamBackoffContinuation(NotificationsViewModel notificationsViewModel, Continuation3 c) {
        super(c);

        this.owner = notificationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        return this.owner.runStreamWithBackoff(this);
    }
}
