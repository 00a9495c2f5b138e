package unnamed;

/**
 * The key of the language the texts are shown in, as the string tables are keyed ("en", "zhHans").
 */
public final class LanguageProvider {

    private LanguageProvider() {
    }

    public static String current() {
        return LocaleState.currentLanguage();
    }
}
