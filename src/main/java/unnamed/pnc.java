package unnamed;

/**
 * The Unit value under its short name, like UnitValue: a shared instance whose text is the
 * Kotlin Unit text.
 */
public final class pnc {
    public static final pnc a = new pnc();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
