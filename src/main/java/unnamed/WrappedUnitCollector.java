/*
 * Passes its SuspendBiFunction straight to CallbackHolder2 and adds nothing of its own.
 */
package unnamed;

public final class WrappedUnitCollector extends CallbackHolder2 {
    public WrappedUnitCollector(SuspendBiFunction suspendBiFunction) {
        super(suspendBiFunction);
    }
}
