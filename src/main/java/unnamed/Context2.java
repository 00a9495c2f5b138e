package unnamed;

/**
 * The language the texts are shown in, under another name; see LocaleState.
 */
public final class Context2 {

    private Context2() {
    }

    public static String currentLanguage() {
        return LocaleState.currentLanguage();
    }

    public static String getLanguageCode() {
        return LocaleState.currentLanguage();
    }
}
