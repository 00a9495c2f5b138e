package unnamed;

/**
 * Another name for the key of the language the texts are shown in; see LocaleState.
 */
public final class LocaleInfo {

    private LocaleInfo() {
    }

    public static String currentTag() {
        return LocaleState.currentLanguage();
    }
}
