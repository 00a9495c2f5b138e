package unnamed;

/** The path fill types of a vector path (short name): {@code a} non-zero. */
public final class muc {
    public static final int a = IconInterop.nonZeroFillType();

    private muc() {
    }
}
