package unnamed;

/**
 * The language the texts are shown in. The app sets it when it applies the language setting;
 * before that it follows the system.
 */
public final class LocaleState {
    public static volatile Language current =
            LanguageResolver.resolve(AppLanguage.System, SystemLocales.current()).locale;

    private LocaleState() {
    }

    /**
     * The key the string tables are keyed by ("en", "zhHans").
     */
    public static String currentLanguage() {
        return current.compileTag;
    }

    public static String currentKey() {
        return current.compileTag;
    }
}
