package unnamed;

/**
 * An xva carrying a value and an int tag; the second constructor argument goes to xva.
 */
public final class TaggedValue extends xva {
    public final Object value;
    public final int tag;

    public TaggedValue(int i, int i2, Object obj) {
        super(i2);
        this.value = obj;
        this.tag = i;
    }
}
