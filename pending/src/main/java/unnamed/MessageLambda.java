/*
 * Renders one piece of text through q9c.b, and kind decides how. Kind 0 shows a localized message:
 * a formatted template around text when active, otherwise a fixed plain message. Kind 1 shows text
 * in a body style, kind 2 shows text with a weight picked by active, and any other kind shows a
 * validation error for text. Each branch first passes bits of the changed flags to composerImpl.V
 * and emits text only when that returns true, otherwise calling Y. Localized strings are looked up
 * in LocalizedStrings.byLanguage by the current language code and fall back to ErrorMessages
 * constants.
 */
package unnamed;

public final class MessageLambda implements u65 {
    /**
     * Selects the branch in q; 0, 1 and 2 have their own branches and every other value falls to
     * the error-message branch.
     */
    public final int kind;
    public final boolean active;
    public final String text;

    /**
     * Uses kind 0, so text is shown as a localized message.
     */
    public MessageLambda(String text, boolean active) {
        this.kind = 0;
        this.active = active;
        this.text = text;
    }

    public MessageLambda(String text, boolean active, int kind) {
        this.kind = kind;
        this.text = text;
        this.active = active;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        String str;
        switch (this.kind) {
            case 0: {
                dg1 composer = (dg1) obj;
                int changed = (Integer) obj2;
                boolean z = this.active;
                String text = this.text;
                l95 composerImpl = (l95) composer;
                // The first argument is the lowest bit of changed and the second is whether the
                // low two bits differ from 2; for changed = 2 the call gets (0, false), for
                // changed = 3 it gets (1, true).
                if (composerImpl.V(changed & 1, (changed & 3) != 2)) {
                    if (z) {
                        ErrorMessages defaults = LocalizedStrings.defaults;
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        ListJoiner template;
                        // Falls back to the default template when the current language has no
                        // messages or its messages supply no template.
                        if (messages == null || (template = messages.formatTemplate()) == null) {
                            // getClass() throws NullPointerException if defaults is null, before
                            // the static constant is read.
                            LocalizedStrings.defaults.getClass();
                            template = ErrorMessages.FORMAT_TEMPLATE;
                        }
                        template.getClass();
                        String pattern = template.pattern;
                        // The single argument text fills the template's pattern.
                        str = MessageFormatter.format(new String[]{text}, pattern);
                    } else {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            // Picks the string of the language variant this instance belongs to
                            switch (messages.languageIndex) {
                                case 0:
                                    str = ErrorMessages.PLAIN_MESSAGE_PRIMARY;
                                    break;
                                default:
                                    str = ErrorMessages.PLAIN_MESSAGE_SECONDARY;
                                    break;
                            }
                            // A null entry for the chosen language variant falls back to the
                            // primary string.
                            if (str == null) {
                                LocalizedStrings.defaults.getClass();
                                str = ErrorMessages.PLAIN_MESSAGE_PRIMARY;
                            }
                        } else {
                            LocalizedStrings.defaults.getClass();
                            str = ErrorMessages.PLAIN_MESSAGE_PRIMARY;
                        }
                    }
                    q9c.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            case 1: {
                dg1 composer = (dg1) obj;
                int changed = (Integer) obj2;
                boolean z = this.active;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(changed & 1, (changed & 3) != 2)) {
                    // Copies the theme's body typography, setting dwb.c only when active and
                    // passing null otherwise.
                    oac style = oac.a(((ThemeSnapshot) composerImpl.k(ThemeKey.local)).typography.body, 0L, 0L, null, z ? dwb.c : null, 0L, 0L, null, 16777183);
                    q9c.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            case 2: {
                dg1 composer = (dg1) obj;
                int changed = (Integer) obj2;
                boolean z = this.active;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(changed & 1, (changed & 3) != 2)) {
                    // Active text gets x25.X and inactive text gets x25.y.
                    x25 weight = z ? x25.X : x25.y;
                    q9c.b(this.text, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262078);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            default: {
                dg1 composer = (dg1) obj;
                int changed = (Integer) obj2;
                boolean z = this.active;
                String text = this.text;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(changed & 1, (changed & 3) != 2)) {
                    // The branches are checked in order, so a text for which tab.u0 is true gets
                    // the blank message even when active; each branch opens with e0 and its own
                    // key and closes with r(false).
                    if (tab.u0(text)) {
                        composerImpl.e0(328554161);
                        ErrorMessages defaults = LocalizedStrings.defaults;
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages == null || (str = messages.blankMessage()) == null) {
                            LocalizedStrings.defaults.getClass();
                            str = ErrorMessages.BLANK_MESSAGE;
                        }
                        // Drawn in the theme's error color.
                        q9c.b(str, null, ((ThemeSnapshot) composerImpl.k(ThemeKey.local)).colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                        composerImpl.r(false);
                    } else if (z) {
                        composerImpl.e0(328560692);
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        SizeErrorMessage sizeErrorMessage;
                        if (messages != null) {
                            switch (messages.languageIndex) {
                                case 0:
                                    sizeErrorMessage = ErrorMessages.SIZE_MESSAGE_PRIMARY;
                                    break;
                                default:
                                    sizeErrorMessage = ErrorMessages.SIZE_MESSAGE_SECONDARY;
                                    break;
                            }
                            if (sizeErrorMessage == null) {
                                LocalizedStrings.defaults.getClass();
                                sizeErrorMessage = ErrorMessages.SIZE_MESSAGE_PRIMARY;
                            }
                        } else {
                            LocalizedStrings.defaults.getClass();
                            sizeErrorMessage = ErrorMessages.SIZE_MESSAGE_PRIMARY;
                        }
                        sizeErrorMessage.getClass();
                        String pattern = sizeErrorMessage.pattern;
                        // Fills the size pattern with the fixed argument "100" rather than with
                        // text, and draws it in the theme's error color.
                        q9c.b(MessageFormatter.format(new String[]{"100"}, pattern), null, ((ThemeSnapshot) composerImpl.k(ThemeKey.local)).colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                        composerImpl.r(false);
                    } else {
                        // Neither error applies, so the group opened with this key is closed again
                        // with nothing emitted.
                        composerImpl.e0(1595748337);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
        }
    }
}
