package unnamed;

public final class UnitValue {
    /**
     * The single shared instance; toString returns the Kotlin Unit text.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    /** The same instance under the lower-case name some callers use. */
    public static final UnitValue instance = INSTANCE;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
