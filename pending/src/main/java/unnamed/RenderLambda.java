/*
 * Renders one text label inside a layout scope, with the body chosen by kind. Kind 0 shows either
 * the alternate status text or the localized status text. Kind 1 shows a text picked by the
 * settings' mode. Any other kind shows the same mode text, colored from the current theme palette.
 * Each body reads the flags from the third argument and calls skipToGroupEnd when shouldExecute
 * declines.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda implements ContentFunction2 {
    /**
     * Read afresh on every invoke, so changes to these settings show on the next render.
     */
    public final RenderSettings settings;
    public final int kind;

    public RenderLambda(RenderSettings settings, int n) {
        this.kind = n;
        this.settings = settings;
    }

    // kind selects which label this lambda renders
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n2 = this.kind;
        Unit unit = Unit.INSTANCE;
        RenderSettings renderSettings = this.settings;
        switch (n2) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) object;
                int n3 = (Integer) object3;
                // Throws NullPointerException when the scope is null.
                layoutScope.getClass();
                // changed is false only when the 0x11 bits are exactly 16. For example, flags 16
                // gives false and n 0, while flags 17 gives true and n 1.
                boolean bl3 = (n3 & 0x11) != 16;
                int n = n3 & 1;
                ComposerImpl composer = (ComposerImpl) object2;
                if (composer.shouldExecute(n, bl3)) {
                    String text;
                    if (renderSettings.useAlternateText) {
                        text = LocalizedStrings.alternateStatusText();
                    } else {
                        // The lookup is by language code. A missing entry or a null statusText
                        // falls back to STATUS_TEXT.
                        ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            text = messages.statusText();
                            if (text == null) {
                                text = ErrorMessages2.STATUS_TEXT;
                            }
                        } else {
                            text = ErrorMessages2.STATUS_TEXT;
                        }
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LayoutScope layoutScope = (LayoutScope) object;
                int n4 = (Integer) object3;
                layoutScope.getClass();
                boolean bl6 = (n4 & 0x11) != 16;
                int n = n4 & 1;
                ComposerImpl composer = (ComposerImpl) object2;
                if (composer.shouldExecute(n, bl6)) {
                    String text;
                    // Ordinals 0 to 4 map to five texts. Any other ordinal calls Unreachable.fail
                    // and returns null instead of Unit.
                    switch (renderSettings.mode.ordinal()) {
                        case 0:
                            text = LocalizedStrings.firstModeText();
                            break;
                        case 1:
                            text = LocalizedStrings.secondModeText();
                            break;
                        case 2:
                            text = LocalizedStrings.thirdModeText();
                            break;
                        case 3:
                            text = LocalizedStrings.fourthModeText();
                            break;
                        case 4:
                            text = LocalizedStrings.fifthModeText();
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every kind other than 0 and 1.
            default: {
                LayoutScope layoutScope = (LayoutScope) object;
                int n4 = (Integer) object3;
                layoutScope.getClass();
                boolean bl6 = (n4 & 0x11) != 16;
                int n = n4 & 1;
                ComposerImpl composer = (ComposerImpl) object2;
                if (composer.shouldExecute(n, bl6)) {
                    String text;
                    switch (renderSettings.mode.ordinal()) {
                        case 0:
                            text = LocalizedStrings.firstModeText();
                            break;
                        case 1:
                            text = LocalizedStrings.secondModeText();
                            break;
                        case 2:
                            text = LocalizedStrings.thirdModeText();
                            break;
                        case 3:
                            text = LocalizedStrings.fourthModeText();
                            break;
                        case 4:
                            text = LocalizedStrings.fifthModeText();
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // Unlike kind 1, the color argument comes from the theme consumed from
                    // LOCAL_THEME, and the final mask constant differs.
                    ComposeUtils2.renderText(text, null, ((ThemeState) composer.consume(ThemeLocals.LOCAL_THEME)).palette.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
