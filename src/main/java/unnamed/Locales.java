package unnamed;

/**
 * Another name for the key of the language the texts are shown in; see LocaleState.
 */
public final class Locales {

    private Locales() {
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

    public static String currentTag() {
        return LocaleState.currentLanguage();
    }
}
