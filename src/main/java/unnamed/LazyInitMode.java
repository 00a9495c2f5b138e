package unnamed;

/**
 * The modes of kotlin.LazyThreadSafetyMode under another name; the lazy factories hand them on
 * by name.
 */
public enum LazyInitMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
