package unnamed;

/**
 * Whether a device's identity has been checked: screens warn about a device that is Unverified.
 */
public enum VerificationState {
    Unverified,
    Verified
}
