/*
 * Base class that stores one SuspendBiFunction callback, fixed at construction.
 */
package unnamed;

public abstract class CallbackHolder2 {
    public final SuspendBiFunction callback;

    public CallbackHolder2(SuspendBiFunction callback) {
        this.callback = callback;
    }
}
