/*
 * Outcome of a dialog: closed without action, or an action taken.
 */
package unnamed;

public enum DialogResult {
    Dismissed,
    ActionPerformed
}
