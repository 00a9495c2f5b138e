/*
 * Two-value enum; Restart has ordinal 0 and Reverse ordinal 1, following declaration order.
 */
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse
}
