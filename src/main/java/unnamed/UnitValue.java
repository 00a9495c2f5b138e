package unnamed;

public final class UnitValue {
    /**
     * The single shared instance; toString returns the Kotlin Unit text.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
