package unnamed;

/**
 * Another name for the key of the language the texts are shown in; see LocaleState.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static String currentLanguage() {
        return LocaleState.currentLanguage();
    }
}
