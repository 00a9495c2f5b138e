package unnamed;

/**
 * The modes of kotlin.LazyThreadSafetyMode under another name; the lazy factories hand them on
 * by name.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
