/*
 * Three modes declared in a fixed order, so ordinals run from 0 for DEFERRED to 2 for EXCLUSIVE.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
