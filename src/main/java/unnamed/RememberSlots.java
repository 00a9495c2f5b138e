package unnamed;

/** The marker rememberedValue returns for an empty slot. */
public final class RememberSlots {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
