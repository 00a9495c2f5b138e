/*
 * Stores every argument of a CoroutineFileUtils.languageSection call so the call can be made again
 * later. When q runs, it receives a composer and passes it to languageSection together with the
 * stored fields. The stored default flags go through unchanged.
 */
package unnamed;

public final class ComposeBinding extends lf6 implements u65 {
     public final boolean enabled;
     public final ni7 modifier;
     public final Language selectedLanguage;
     public final LanguageChangeListener onLanguageChange;
     public final String title;
     public final ComposeLambda4 content;
     public final int changed;
     public final int defaults;

     public ComposeBinding(boolean enabled, ni7 modifierStyle, Language selectedLanguage, LanguageChangeListener onLanguageChange, String title, ComposeLambda4 content, int $changed, int $default) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifierStyle;
        this.selectedLanguage = selectedLanguage;
        this.onLanguageChange = onLanguageChange;
        this.title = title;
        this.content = content;
        this.changed = $changed;
        this.defaults = $default;
    }

    @Override
    public final Object q(Object composer, Object $changed) {
        dg1 composer1 = (dg1) composer;
        ((Number) $changed).intValue();
        // The incoming second argument is only unboxed and then ignored. The stored changed flags
        // get their lowest bit set before going through dn6.S, so every call sends the same
        // derived value.
        int updatedChanged = dn6.S(this.changed | 1);
        int defaultFlags = this.defaults;
        CoroutineFileUtils.languageSection(this.enabled, this.modifier, this.selectedLanguage, this.onLanguageChange, this.title, this.content, composer1, updatedChanged, defaultFlags);
        return pnc.a;
    }
}
