/*
 * Lifecycle states in declared order, DESTROYED through RESUMED, with ordinals 0 to 4.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
