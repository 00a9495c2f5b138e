package unnamed;

/** The marker rememberedValue returns for an empty slot. */
public final class ag1 {
    public static final Object a = ComposerDefaults.EMPTY;

    private ag1() {
    }
}
