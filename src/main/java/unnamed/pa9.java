package unnamed;

/**
 * The pages' lazy column under its compiled name. The calls in the tree pass a modifier and the
 * list content, and some the list's empty flag (p3) and empty text (p4); every other parameter is
 * at its default, so those go to LazyColumn's defaults. An empty list shows its empty text (the
 * list's own when none is given) in its place.
 */
public final class pa9 {
    private pa9() {
    }

    public static void a(boolean p0, Object p1, Object modifier, boolean p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, float p11, float p12, float p13, Object p14, Object p15, int p16, Object content, Object composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.Composer real = ComposeBridge.composer(composer);
        if ((defaults & 8) == 0 && p3) {
            real.startReplaceGroup(1453205181);
            String text = (defaults & 16) == 0 && p4 != null ? p4.toString() : ErrorMessages.emptyListText;
            UiInterop.text(text, UiInterop.paddingAll(ComposeBridge.modifier((defaults & 4) != 0 ? null : modifier), 16.0F), 0L, false, 0L, null, null, 0L, 3, 0L, 1, true, Integer.MAX_VALUE, 1, null, real, 0, 0);
            real.endReplaceGroup();
            return;
        }
        real.startReplaceGroup(1453205182);
        ComposerScope.lazyColumn((defaults & 4) != 0 ? null : modifier, null, null, null, null, null, true, null, content, composer, 0, ((defaults & 4) != 0 ? 1 : 0) | 0xFE);
        real.endReplaceGroup();
    }
}
