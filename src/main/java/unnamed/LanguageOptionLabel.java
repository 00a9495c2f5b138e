/*
 * Composable text for one language option, in two modes. Mode 0 shows a short name, and any other
 * mode shows a longer description. Both modes look up the current locale's ErrorMessages in
 * Localizations.BY_LOCALE by LocaleInfo.currentTag and pick the text by the language's ordinal.
 * When the composer must render, the text is drawn with ComposeUtils2.text; otherwise the group is
 * skipped. Ordinals 0, 1 and 2 are handled, and any other ordinal calls Unreachable.fail and
 * returns null.
 */
package unnamed;

public final class LanguageOptionLabel implements SuspendBiFunction {
    public final int mode;
    public final AppLanguage language;

    public LanguageOptionLabel(AppLanguage appLanguage, int mode) {
        this.mode = mode;
        this.language = appLanguage;
    }

    @Override
    public final Object invoke(Object anyString, Object integer) {
        int mode = this.mode;
        AppLanguage language = this.language;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) anyString;
                int changed = (Integer) integer;
                // active is false only when the low two bits equal 2. For example, changed 2 gives
                // false, while 0, 1 or 3 give true.
                boolean active = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldRender(forceFlag, active)) {
                    // Going by the texts each branch picks, ordinal 0 is the system option, 1 is
                    // English and 2 is Simplified Chinese.
                    int ordinal = language.ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // An ordinal outside 0 to 2 stops at Unreachable.fail, and null is
                                // returned in place of the unit value.
                                Unreachable.fail();
                                return null;
                            }
                            // For this option the lookup does not affect the text. The label stays
                            // fixed whatever the locale.
                            ErrorMessages strings = (ErrorMessages) Localizations.BY_LOCALE.get(LocaleInfo.currentTag());
                            text = "Simplified Chinese";
                            if (strings == null) {
                                Localizations.DEFAULT.getClass();
                            }
                        } else {
                            ErrorMessages strings = (ErrorMessages) Localizations.BY_LOCALE.get(LocaleInfo.currentTag());
                            text = "English";
                            if (strings == null) {
                                Localizations.DEFAULT.getClass();
                            }
                        }
                    } else {
                        ErrorMessages fallback = Localizations.DEFAULT;
                        // Strings of the current locale, or the default ones when it has none
                        ErrorMessages strings = (ErrorMessages) Localizations.BY_LOCALE.get(LocaleInfo.currentTag());
                        // In mode 0 only the system option takes its label from the locale
                        // strings. It falls back to "System" when the locale has no entry.
                        if (strings != null) {
                            text = strings.systemLabel();
                        } else {
                            Localizations.DEFAULT.getClass();
                            text = "System";
                        }
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipGroup();
                }

                // Rendering and skipping both return the unit value. Only the unreachable ordinal
                // returns null.
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) anyString;
                int changed = (Integer) integer;
                // Same activity check as mode 0: changed 2 skips rendering unless shouldRender
                // decides otherwise.
                boolean active = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldRender(forceFlag, active)) {
                    int ordinal = language.ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            ErrorMessages strings = (ErrorMessages) Localizations.BY_LOCALE.get(LocaleInfo.currentTag());
                            // The English description is the default, and it is replaced only when
                            // a locale entry exists and its languageIndex is not 0.
                            text = "Always use Simplified Chinese";
                            if (strings != null) {
                                // languageIndex 0 keeps the English text, and any other index
                                // switches to the escaped alternative text.
                                switch (strings.languageIndex) {
                                    case 0:
                                        break;
                                    default:
                                        text = "\u59cb\u7ec8\u4f7f\u7528\u7b80\u4f53\u4e2d\u6587";
                                        break;
                                }
                            } else {
                                Localizations.DEFAULT.getClass();
                            }
                        } else {
                            ErrorMessages strings = (ErrorMessages) Localizations.BY_LOCALE.get(LocaleInfo.currentTag());
                            // Same pattern for the English option: the English text stays unless
                            // the locale's languageIndex is non-zero.
                            text = "Always use English";
                            if (strings != null) {
                                switch (strings.languageIndex) {
                                    case 0:
                                        break;
                                    default:
                                        text = "\u59cb\u7ec8\u4f7f\u7528\u82f1\u8bed";
                                        break;
                                }
                            } else {
                                Localizations.DEFAULT.getClass();
                            }
                        }
                    } else {
                        ErrorMessages strings = (ErrorMessages) Localizations.BY_LOCALE.get(LocaleInfo.currentTag());
                        // The system option follows the same rule, with a missing locale entry
                        // also keeping the English text.
                        text = "Use the language selected by the operating system";
                        if (strings != null) {
                            switch (strings.languageIndex) {
                                case 0:
                                    break;
                                default:
                                    text = "\u4f7f\u7528\u64cd\u4f5c\u7cfb\u7edf\u9009\u62e9\u7684\u8bed\u8a00";
                                    break;
                            }
                        } else {
                            Localizations.DEFAULT.getClass();
                        }
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    // When rendering is not needed, no lookup runs and the group is skipped.
                    impl.skipGroup();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
