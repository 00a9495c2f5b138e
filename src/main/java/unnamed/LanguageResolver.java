package unnamed;

import java.util.Locale;

public final class LanguageResolver {

    private LanguageResolver() {
    }

    /**
     * The setting stored under name; an unknown name reads as following the system.
     */
    public static AppLanguage fromName(String name) {
        for (AppLanguage language : AppLanguage.values()) {
            if (language.name().equals(name)) {
                return language;
            }
        }
        return AppLanguage.System;
    }

    /**
     * English and Simplified Chinese stand as set; following the system shows Chinese texts for a
     * Chinese system locale and English texts for any other.
     */
    public static ResolvedLanguage resolve(AppLanguage setting, Locale systemLocale) {
        Language language;
        switch (setting) {
            case English:
                language = Language.English;
                break;
            case SimplifiedChinese:
                language = Language.SimplifiedChinese;
                break;
            default:
                language = systemLocale != null && "zh".equals(systemLocale.getLanguage())
                        ? Language.SimplifiedChinese : Language.English;
                break;
        }
        return new ResolvedLanguage(language, language.code);
    }
}
