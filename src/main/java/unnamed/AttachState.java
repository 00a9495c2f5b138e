/*
 * Three attachment states, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached
}
