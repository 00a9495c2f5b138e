/*
 * Two outcomes of a start request: Opened or AlreadyRunning.
 */
package unnamed;

public enum StartResult {
    Opened,
    AlreadyRunning
}
