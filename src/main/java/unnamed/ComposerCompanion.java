package unnamed;

/** The marker rememberedValue returns for an empty slot. */
public final class ComposerCompanion {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = Empty;
}
