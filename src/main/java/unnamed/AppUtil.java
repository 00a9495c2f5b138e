package unnamed;

/**
 * The key of the language the texts are shown in, as the string tables are keyed ("en",
 * "zhHans").
 */
public final class AppUtil {

    private AppUtil() {
    }

    /** The signalling server of the signed-in account's official rooms. */
    public static final SignalingUrlTracker sharedTracker = new SignalingUrlTracker();

    /**
     * The signalling server address of the signed-in account's official rooms, as the account
     * service last reported it; empty while none is known.
     */
    public static final class SignalingUrlTracker {
        private volatile String current = "";

        public final String getCurrent() {
            return this.current;
        }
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
