/*
 * Five pairing outcomes; ordinals 0 to 4 follow declaration order.
 */
package unnamed;

public enum PairingResult {
    Accepted,
    AlreadyPending,
    AlreadyAllowed,
    Rejected,
    NotAuthorized
}
