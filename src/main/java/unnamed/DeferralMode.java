/*
 * Four deferral states; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum DeferralMode {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
