package unnamed;

/**
 * Holds one value that a lambda fills in and its caller reads afterwards (Kotlin's Ref.ObjectRef);
 * compiled Kotlin reads it as element.
 */
public final class ValueHolder {
    public Object value;

    public Object getElement() {
        return value;
    }
}
