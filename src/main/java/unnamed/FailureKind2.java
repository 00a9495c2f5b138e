/*
 * Four kinds of outcome; declaration order sets each ordinal.
 */
package unnamed;

public enum FailureKind2 {
    Failure,
    Busy,
    Residual,
    None;

    FailureKind2() {
    }
}
