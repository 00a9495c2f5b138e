package unnamed;

/** The marker rememberedValue returns for an empty slot. */
public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object emptyMarker = EMPTY;
    public static final Object variant = EMPTY;
}
