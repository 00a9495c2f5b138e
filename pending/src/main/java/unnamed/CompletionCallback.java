/*
 * Relays an optional Throwable to a CancellableTask, with the kind field choosing when the task is
 * failed or handed to JobUtils.complete.
 */
package unnamed;

public final class CompletionCallback implements Invokable1
{
    public final int kind;
    public final CancellableTask target;
    
    public CompletionCallback(final CancellableTask target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // o must be a Throwable or null; for kinds 0 to 2 a null means there is no failure and the
        // target is left alone.
        final Throwable t = (Throwable)o;
        switch (this.kind) {
            case 0: {
                if (t != null) {
                    this.target.fail(t);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Kind 1 skips targets that already completed, and kind 2 skips targets that were
                // cancelled.
                if (t != null && !this.target.isCompleted()) {
                    this.target.fail(t);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                if (t != null && !this.target.isCancelled()) {
                    this.target.fail(t);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Every other kind hands t, null included, to JobUtils.complete.
                JobUtils.complete(this.target, t);
                return UnitValue.INSTANCE;
            }
        }
    }
}
