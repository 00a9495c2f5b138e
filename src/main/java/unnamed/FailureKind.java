/*
 * Classifies failures into four fixed kinds, listed in declaration order.
 */
package unnamed;

public enum FailureKind {
   Authority,
   Cancellation,
   Connection,
   General;
}
