package unnamed;

/**
 * Another name for the key of the language the texts are shown in; see LocaleState.
 */
public final class AppLocale {

    private AppLocale() {
    }

    public static String current() {
        return LocaleState.currentLanguage();
    }

    public static String currentKey() {
        return LocaleState.currentLanguage();
    }

    public static String currentLanguage() {
        return LocaleState.currentLanguage();
    }

    public static final LoginStrings defaultStrings = ErrorMessages.ENGLISH;

    public static String languageTag() {
        return LocaleState.currentLanguage();
    }
}
