package unnamed;

/**
 * Kind 27: the value picked for a notification in the local notification page's sheet; the same
 * setter as {@link LongSetter}, under the name that page calls it by.
 */
public final class yo3 extends LongSetter {
    public yo3(MutableScreenState state, int kind) {
        super(kind, state);
    }
}
