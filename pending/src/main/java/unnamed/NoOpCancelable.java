/*
 * Cancelable whose onComplete and cancel both do nothing; one shared instance serves every caller.
 */
package unnamed;

public final class NoOpCancelable implements Cancelable {
    public static final NoOpCancelable INSTANCE = new NoOpCancelable();

    @Override
    public final void onComplete() {
    }

    @Override
    public final void cancel() {
    }
}
