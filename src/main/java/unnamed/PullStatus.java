package unnamed;

/**
 * Three phases of a pull interaction, in declaration order.
 */
public enum PullStatus {
    Pulling,
    Ready,
    Loading
}
