/*
 * Names the five states an update check reports, from Idle through Error.
 */
package unnamed;

public enum UpdateStatus {
    Idle,
    Checking,
    UpToDate,
    Newer,
    Error,
}
