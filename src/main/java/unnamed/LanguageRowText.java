package unnamed;

/**
 * A language row's texts: line 0 is the language's name, line 1 the language tag the choice
 * resolves to (for System, the device's language).
 */
public final class LanguageRowText implements u65 {
    public final AppLanguage language;
    public final int line;

    public LanguageRowText(AppLanguage language, int line) {
        this.language = language;
        this.line = line;
    }

    @Override
    public final Object q(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 n = (l95) composer;
        if (n.V(flags & 1, (flags & 3) != 2)) {
            String text;
            if (this.line == 0) {
                switch (this.language) {
                    case English:
                        text = "English";
                        break;
                    case SimplifiedChinese:
                        text = "Simplified Chinese";
                        break;
                    default:
                        text = "System";
                        break;
                }
            } else {
                text = LanguageResolver.resolve(this.language, SystemLocales.current()).languageTags;
            }
            ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, n, 0, 0, 262142);
        } else {
            n.Y();
        }
        return pnc.a;
    }
}
