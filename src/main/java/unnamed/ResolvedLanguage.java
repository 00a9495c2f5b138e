package unnamed;

/**
 * An app language setting applied to a system locale: the language the texts are shown in, and
 * its language tags for the system's per-app locale.
 */
public final class ResolvedLanguage {
    public final Language locale;
    public final String languageTags;

    public ResolvedLanguage(Language locale, String languageTags) {
        this.locale = locale;
        this.languageTags = languageTags;
    }
}
