package unnamed;

/**
 * Another name for the key of the language the texts are shown in; see LocaleState.
 */
public final class LanguageTags {

    private LanguageTags() {
    }

    public static String current() {
        return LocaleState.currentLanguage();
    }
}
