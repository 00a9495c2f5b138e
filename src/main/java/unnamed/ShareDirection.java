package unnamed;

/**
 * Which share history entries are shown: the files this device sent, or the files it received.
 */
public enum ShareDirection {
    OUTGOING,
    INCOMING
}
