package unnamed;

/**
 * Enum representing translation display mode.
 */
public enum TranslationMode {
    /**
     * Ordinals follow declaration order: SHOW_ORIGINAL is 0, SHOW_TRANSLATED 1.
     */
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
