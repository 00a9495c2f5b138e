/*
 * Two-valued direction with no fields or methods.
 */
package unnamed;

public enum Direction {
    BACKWARD,
    FORWARD;
}
