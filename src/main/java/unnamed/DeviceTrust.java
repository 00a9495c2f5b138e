package unnamed;

/**
 * Whether the user trusts a device: a new device is Unverified until its fingerprint is accepted
 * and it becomes Trusted.
 */
public enum DeviceTrust {
    Unverified,
    Trusted
}
