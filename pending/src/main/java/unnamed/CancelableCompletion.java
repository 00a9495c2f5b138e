/*
 * Records a cancellation for a completion: the first CancellationException stored under the
 * instance lock is kept, and later causes are attached to it as suppressed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelableCompletion extends AbstractCompletion {

    public CancellationException cancellation;

    public final void setCancellationIfAbsent(CancellationException cause) {
        synchronized (this) {
            if (this.cancellation == null) {
                this.cancellation = cause;
            }
        }
    }

    public final void cancelWith(Throwable throwable) {
        synchronized (this) {
            // Reuses any stored cause, so a second cancelWith adds its throwable to the same
            // exception and then still completes with TRUE outside the lock.
            CancellationException c = this.cancellation;
            if (c == null) {
                c = new CancellationException("Canceled by framework");
                this.cancellation = c;
            }
            if (throwable != null) {
                c.addSuppressed(throwable);
            }
        }
        this.complete(Boolean.TRUE);
    }

    public CancelableCompletion(Object context, Object value) {
        super(context, value);
    }
}
