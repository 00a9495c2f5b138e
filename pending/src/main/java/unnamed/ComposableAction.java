/*
 * Composable callback with three arguments (scope, composer, change mask) whose behaviour depends
 * on index. Index 0 shows one localized message chosen from the event's primary and secondary
 * flags, with a semantics object attached. Any other index hands the event to
 * AboutScreenUtils.AboutDetailContent. Both branches pass the mask to the composer's V check and
 * call Y when V returns false. Each call returns the shared unit value pnc.a, and the captured
 * event is only read, never changed.
 */
package unnamed;

public final class ComposableAction implements v65 {
    /**
     * Selects the branch in e: 0 for the message text, and any other value for the detail content.
     */
    public final int index;
    public final EvictEvent event;

    public ComposableAction(EvictEvent evictEvent, int i) {
        this.index = i;
        this.event = evictEvent;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        pnc unitValue = pnc.a;
        EvictEvent evictEvent = this.event;
        switch (this.index) {
            case 0:
                {
                    wi6 scope = (wi6) obj;
                    dg1 composer = (dg1) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The value is true unless bit 0 is clear and bit 4 is set. For example, a
                    // mask of 16 gives false, while masks of 17 and 0 both give true.
                    boolean changed = (intValue & 17) != 16;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(intValue & 1, changed)) {
                        boolean z = evictEvent.primary;
                        boolean z2 = evictEvent.secondary;
                        String text;
                        // The two flags map to four texts: both set gives BOTH_TEXT, only primary
                        // gives PRIMARY_TEXT, only secondary gives SECONDARY_TEXT, and neither
                        // gives DEFAULT_TEXT.
                        if (z && z2) {
                            // The table is looked up by the current locale tag. With no entry, the
                            // base text is used. A variant of 0 picks the base text and any other
                            // variant picks the ALT text. If the chosen text is null, it falls
                            // back to the base text, so text is not left null by this step.
                            ErrorMessages strings = (ErrorMessages) StringTables.BY_LANGUAGE.get(Locales.currentTag());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        text = LocalizedStrings.BOTH_TEXT;
                                        break;
                                    default:
                                        text = LocalizedStrings.BOTH_TEXT_ALT;
                                        break;
                                }
                                if (text == null) {
                                    StringTables.Companion.getClass();
                                    text = LocalizedStrings.BOTH_TEXT;
                                }
                            } else {
                                StringTables.Companion.getClass();
                                text = LocalizedStrings.BOTH_TEXT;
                            }
                        } else if (z) {
                            ErrorMessages strings = (ErrorMessages) StringTables.BY_LANGUAGE.get(Locales.currentTag());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        text = LocalizedStrings.PRIMARY_TEXT;
                                        break;
                                    default:
                                        text = LocalizedStrings.PRIMARY_TEXT_ALT;
                                        break;
                                }
                                if (text == null) {
                                    StringTables.Companion.getClass();
                                    text = LocalizedStrings.PRIMARY_TEXT;
                                }
                            } else {
                                StringTables.Companion.getClass();
                                text = LocalizedStrings.PRIMARY_TEXT;
                            }
                        } else if (z2) {
                            ErrorMessages strings = (ErrorMessages) StringTables.BY_LANGUAGE.get(Locales.currentTag());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        text = LocalizedStrings.SECONDARY_TEXT;
                                        break;
                                    default:
                                        text = LocalizedStrings.SECONDARY_TEXT_ALT;
                                        break;
                                }
                                if (text == null) {
                                    StringTables.Companion.getClass();
                                    text = LocalizedStrings.SECONDARY_TEXT;
                                }
                            } else {
                                StringTables.Companion.getClass();
                                text = LocalizedStrings.SECONDARY_TEXT;
                            }
                        } else {
                            ErrorMessages strings = (ErrorMessages) StringTables.BY_LANGUAGE.get(Locales.currentTag());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        text = LocalizedStrings.DEFAULT_TEXT;
                                        break;
                                    default:
                                        text = LocalizedStrings.DEFAULT_TEXT_ALT;
                                        break;
                                }
                                if (text == null) {
                                    StringTables.Companion.getClass();
                                    text = LocalizedStrings.DEFAULT_TEXT;
                                }
                            } else {
                                StringTables.Companion.getClass();
                                text = LocalizedStrings.DEFAULT_TEXT;
                            }
                        }
                        // A new ComposeLambdas(23) is built and passed to o0 only when Q returns
                        // ag1.a; otherwise whatever Q returned is cast and reused as the semantics
                        // argument.
                        Object remembered = composerImpl.Q();
                        if (remembered == ag1.a) {
                            remembered = new ComposeLambdas(23);
                            composerImpl.o0(remembered);
                        }
                        q65 semantics = (q65) remembered;
                        // Passes the chosen text and a modifier built by v9a.b from ki7.a, false
                        // and the semantics object. The remaining optional arguments are zeros,
                        // nulls and false, and the composer is passed near the end.
                        q9c.b(text, v9a.b(ki7.a, false, semantics), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                    } else {
                        // Reached when V returned false, so no text is emitted on this call.
                        composerImpl.Y();
                    }
                    return unitValue;
                }
            default:
                {
                    wi6 scope2 = (wi6) obj;
                    dg1 composer2 = (dg1) obj2;
                    int intValue2 = (Integer) obj3;
                    scope2.getClass();
                    boolean changed2 = (intValue2 & 17) != 16;
                    l95 composerImpl2 = (l95) composer2;
                    if (composerImpl2.V(intValue2 & 1, changed2)) {
                        // Passes the captured event, null for the second parameter, the composer,
                        // and the constant 8.
                        AboutScreenUtils.AboutDetailContent(evictEvent, null, composerImpl2, 8);
                    } else {
                        composerImpl2.Y();
                    }
                    return unitValue;
                }
        }
    }
}
