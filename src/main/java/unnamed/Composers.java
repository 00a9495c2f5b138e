package unnamed;

/** The marker rememberedValue returns for an empty slot. */
public final class Composers {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
