/*
 * Carries a nested-scroll connection, a component state and a task continuation together as one
 * immutable triple, set once by the constructor.
 */
package unnamed;

public final class ComponentBundle {
    public final ScrollNestedScrollConnection first;
    public final ComponentState second;
    public final TaskContinuation third;

    public ComponentBundle(ScrollNestedScrollConnection nestedScrollConnection, ComponentState state, TaskContinuation continuation) {
        this.first = nestedScrollConnection;
        this.second = state;
        this.third = continuation;
    }
}
