package unnamed;

/**
 * An extra permission a cloud storage authorization asks the broker for (sent and answered by
 * name); the storage setup asks for SHARING when it authorizes sharing.
 */
public enum AccessFeature {
    SHARING
}
