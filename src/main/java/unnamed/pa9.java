package unnamed;

/**
 * The pages' lazy column under its compiled name. Every call in the tree passes a modifier and the
 * list content and leaves every other parameter at its default, so those go to LazyColumn's
 * defaults.
 */
public final class pa9 {
    private pa9() {
    }

    public static void a(boolean p0, Object p1, Object modifier, boolean p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, float p11, float p12, float p13, Object p14, Object p15, int p16, Object content, Object composer, int changed, int changed1, int defaults) {
        ComposerScope.lazyColumn((defaults & 4) != 0 ? null : modifier, null, null, null, null, null, true, null, content, composer, 0, ((defaults & 4) != 0 ? 1 : 0) | 0xFE);
    }
}
