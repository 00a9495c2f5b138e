/*
 * Holds a current StateEntry that can be replaced; merge returns null unless an implementation
 * overrides it.
 */
package unnamed;

public interface Channel2 {
    StateEntry current();

    default StateEntry merge(StateEntry stateEntry, StateEntry stateEntry2, StateEntry stateEntry3) {
        return null;
    }

    void update(StateEntry stateEntry);
}
