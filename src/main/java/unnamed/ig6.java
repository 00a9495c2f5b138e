package unnamed;

/**
 * Two text directions. DirectionalRange stores one of them.
 */
public enum ig6 {
    Ltr,
    Rtl
}
