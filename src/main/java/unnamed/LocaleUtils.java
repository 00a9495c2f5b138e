package unnamed;

/**
 * Another name for the key of the language the texts are shown in; see LocaleState.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static String currentKey() {
        return LocaleState.currentLanguage();
    }

    public static String currentLanguage() {
        return LocaleState.currentLanguage();
    }

    public static String currentLanguageTag() {
        return LocaleState.currentLanguage();
    }

    public static String currentLocale() {
        return LocaleState.currentLanguage();
    }

    public static String currentLocaleKey() {
        return LocaleState.currentLanguage();
    }
}
