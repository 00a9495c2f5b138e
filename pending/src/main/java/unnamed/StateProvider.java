/*
 * Event payload that also exposes a LazyCache state through getState.
 */
package unnamed;

public abstract interface StateProvider extends EventPayload {
    public abstract LazyCache getState();
}
