/*
 * Renders one of two text lines from an EditorSearchResult, chosen by kind. Kind 0 formats the
 * start offset and the keyword with a localized pattern; any other kind shows the preview, or a
 * localized default label when the preview is blank. Both branches pick localized values by the
 * current language code and fall back to the variant 0 values.
 */
package unnamed;

public final class VersionInfoContent implements SuspendBiFunction {
    /**
     * 0 selects the offset-and-keyword line; every other value selects the preview line.
     */
    public final int kind;
    public final EditorSearchResult info;

    public VersionInfoContent(EditorSearchResult editorSearchResult, int i) {
        this.kind = i;
        this.info = editorSearchResult;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        EditorSearchResult editorSearchResult = this.info;
        switch (kind) {
            case 0: {
                ComposeContext composeContext = (ComposeContext) composer;
                int flags = ((Number) changed).intValue();
                // Work is skipped only when the low two bits equal 2; flags 2 skip, while 0, 1 and
                // 3 run.
                boolean shouldRun = (flags & 3) != 2;
                ComposeContextImpl impl = (ComposeContextImpl) composeContext;
                if (impl.shouldExecute(flags & 1, shouldRun)) {
                    // Entry for the current language code; a missing entry goes to the fallback
                    // branch below.
                    ErrorMessages2 localized = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    LocalizedFormat format;
                    if (localized != null) {
                        // Variant 0 uses itemFormat and every other variant uses itemFormatAlt; a
                        // null alternative falls back to itemFormat.
                        switch (localized.variant) {
                            case 0:
                                format = ErrorMessages2.itemFormat;
                                break;
                            default:
                                format = ErrorMessages2.itemFormatAlt;
                                break;
                        }
                        if (format == null) {
                            LocalizedStrings.fallback.getClass();
                            format = ErrorMessages2.itemFormat;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        format = ErrorMessages2.itemFormat;
                    }
                    String[] args = new String[2];
                    // The offset is turned into text with String.valueOf, for example 42 becomes
                    // "42", and the keyword goes through showWhitespace before both fill the
                    // pattern.
                    String first = args[0] = String.valueOf(editorSearchResult.startOffset);
                    args[1] = SearchViewKt.showWhitespace(editorSearchResult.keyword);
                    // getClass on format and on the first argument acts as a null check before
                    // PatternFormatter.format runs.
                    format.getClass();
                    first.getClass();
                    // Formatted line drawn in the theme's detail text style.
                    ComposeUtils2.renderText(PatternFormatter.format(args, format.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) impl.consume(ThemeKey.appComponent)).typography.detailStyle, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeContext composeContext = (ComposeContext) composer;
                int flags = ((Number) changed).intValue();
                boolean shouldRun = (flags & 3) != 2;
                int forced = flags & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composeContext;
                if (impl.shouldExecute(forced, shouldRun)) {
                    String label = editorSearchResult.preview;
                    // Only a blank preview is replaced; any preview with visible characters is
                    // shown as it is.
                    if (StringChecks.isBlank(label)) {
                        ErrorMessages2 localized = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (localized != null) {
                            switch (localized.variant) {
                                case 0:
                                    // Variant 0 uses defaultLabel and every other variant uses
                                    // defaultLabelAlt, with defaultLabel also covering a null
                                    // alternative and a missing language entry.
                                    label = ErrorMessages2.defaultLabel;
                                    break;
                                default:
                                    label = ErrorMessages2.defaultLabelAlt;
                                    break;
                            }
                            if (label == null) {
                                LocalizedStrings.fallback.getClass();
                                label = ErrorMessages2.defaultLabel;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            label = ErrorMessages2.defaultLabel;
                        }
                    }
                    // Drawn in the theme's caption text style.
                    ComposeUtils2.renderText(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeSnapshot) impl.consume(ThemeKey.appComponent)).typography.captionStyle, impl, 0, 24960, 110590);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
