package unnamed;

/**
 * The Unit value under another name, in the shape of the tree's own Unit singletons (UnitValue):
 * INSTANCE and VALUE are one object.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    public static final UnitResult VALUE = INSTANCE;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
