package unnamed;

/**
 * The app language setting: follow the system, or a fixed language. The setting is stored by its
 * name.
 */
public enum AppLanguage {
    System,
    English,
    SimplifiedChinese;

    /**
     * The key of the language the texts are shown in, as the string tables are keyed.
     */
    public static String current() {
        return LocaleState.currentLanguage();
    }
}
