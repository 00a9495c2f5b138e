/*
 * Two-way choice between suspending and closing, with nothing attached to either value.
 */
package unnamed;

public enum SuspendOrClose {
    SUSPEND,
    CLOSE
}
