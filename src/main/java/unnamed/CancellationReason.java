/*
 * Three cancellation reasons; None is declared first, so its ordinal is 0.
 */
package unnamed;

public enum CancellationReason {
    None,
    UserCanceled,
    Interrupted

}
