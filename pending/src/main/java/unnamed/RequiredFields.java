/*
 * Holds shared default values and a null check used before values are built from input.
 */
package unnamed;

public abstract class RequiredFields {
    public static final IntegerRange emptyEntry = new IntegerRange(null, null);
    public static final LazyValue2 defaultBufferCache;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(24);
        defaultBufferCache = new LazyValue2(factory);
    }

    /**
     * Throws DeviceFrameException only when value is null, with a message that names the field.
     */
    public static final void requireField(String name, Object value) {
        if (value == null) {
            throw new DeviceFrameException(Strings.k("Can not create a ", name, " from the given input: the field ", name, " is missing"));
        }
    }
}
