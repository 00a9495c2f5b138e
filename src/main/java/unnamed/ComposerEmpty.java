package unnamed;

/** The marker rememberedValue returns for an empty slot. */
public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object MARKER = EMPTY;
    public static final Object marker = EMPTY;
    public static final Object value = EMPTY;
    public static final Object variant = EMPTY;
}
