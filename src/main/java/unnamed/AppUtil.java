package unnamed;

/**
 * The key of the language the texts are shown in, as the string tables are keyed ("en",
 * "zhHans").
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static String getLanguageCode() {
        return LocaleState.currentLanguage();
    }

    public static String currentLanguage() {
        return LocaleState.currentLanguage();
    }

    public static String currentLocale() {
        return LocaleState.currentLanguage();
    }

    public static String localeKey() {
        return LocaleState.currentLanguage();
    }

    public static String languageTag() {
        return LocaleState.currentLanguage();
    }
}
