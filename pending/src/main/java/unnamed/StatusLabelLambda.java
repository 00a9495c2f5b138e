/*
 * Renders one part of a sync task's status display, chosen by kind: 0 the status through
 * renderStatus, 1 a column with the name and a status caption, 2 the name alone in tertiary
 * colour, 3 enabled or disabled text, 4 a matching icon, and any other kind a caption that prefers
 * the task name. Each branch first asks the composer whether to update and otherwise skips its
 * group. Every path returns UnitValue.INSTANCE except an unmapped status ordinal in kind 1, which
 * calls Unreachable.fail and returns null.
 */
package unnamed;

public final class StatusLabelLambda implements SuspendBiFunction {
    /**
     * Kinds 0 through 4 each have a case; any other value reaches the caption branch.
     */
    public final int kind;
    public final SyncTask config;

    /**
     * Config is the first argument but stored second; the same task object is read by every
     * branch.
     */
    public StatusLabelLambda(SyncTask config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        SyncTask config = this.config;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the low two bits are exactly 2, as with
                // flags 2 or 6; flags 0, 1 or 3 pass true, and bit 0 goes separately.
                if (composerImpl.shouldUpdate(1 & flags, (flags & 3) != 2)) {
                    TextFieldKt.renderStatus(config.lastStatus, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldUpdate(flags & 1, (flags & 3) != 2)) {
                    // Policy, key hash and composition reference are gathered first because they
                    // are written into the column node's slots just below.
                    ColumnPolicy columnPolicy = ColumnLayouts.column(Arrangements.columnArrangement,
                            Alignments.columnAlignment, composerImpl, 0);

                    int compoundKeyHash = Long.hashCode(composerImpl.currentCompoundKeyHash);
                    CompositionRef compositionRef = composerImpl.currentCompositionRef();

                    Modifier2 modifier = MiscUtils.applyModifier(composerImpl, DialogDefaults.DEFAULT);

                    DefaultValues2.DEFAULT.getClass();

                    composerImpl.startReplaceGroup();
                    // A node is created only while inserting; otherwise the existing one is reused
                    // before its slots are written.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(Node2.ROOT);
                    } else {
                        composerImpl.useNode();
                    }
                    // Slots are written as policy, locals and hash, then end, then the modifier,
                    // matching the row in DialogContentLambda.
                    StrictTextFieldKt.set(composerImpl, TeldaLorUtils.POLICY_SLOT, columnPolicy);
                    StrictTextFieldKt.set(composerImpl, TeldaLorUtils.LOCALS_SLOT, compositionRef);
                    StrictTextFieldKt.set(composerImpl, TeldaLorUtils.HASH_SLOT, Integer.valueOf(compoundKeyHash));
                    StrictTextFieldKt.end(composerImpl);
                    StrictTextFieldKt.set(composerImpl, TeldaLorUtils.MODIFIER_SLOT, modifier);
                    String name = config.name;
                    // Names that StringChecks.isBlankText judges blank are replaced with the
                    // localized untitled text.
                    if (StringChecks.isBlankText(name)) {
                        name = LocalizedStrings.untitledText();
                    }
                    ComposeUtils2.renderText(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
                    String result;
                    // Each of the eight ordinals 0 through 7 gets its own localized text; a null
                    // status throws NullPointerException here instead.
                    switch (config.lastStatus.ordinal()) {
                        case 0: {
                            result = LocalizedStrings.firstStatusText();
                            break;
                        }
                        case 1: {
                            result = LocalizedStrings.secondStatusText();
                            break;
                        }
                        case 2: {
                            result = LocalizedStrings.thirdStatusText();
                            break;
                        }
                        case 3: {
                            result = LocalizedStrings.fourthStatusText();
                            break;
                        }
                        case 4: {
                            result = LocalizedStrings.fifthStatusText();
                            break;
                        }
                        case 5: {
                            result = LocalizedStrings.sixthStatusText();
                            break;
                        }
                        case 6: {
                            result = LocalizedStrings.seventhStatusText();
                            break;
                        }
                        case 7: {
                            result = LocalizedStrings.eighthStatusText();
                            break;
                        }
                        default:
                            // Runs for any ordinal of 8 or more; the null return is reached only
                            // if fail returns normally.
                            Unreachable.fail();
                            return null;
                    }
                    // The current theme is read from the composer so the status line uses the
                    // palette's secondary text colour.
                    Object text = composerImpl.consume(ThemeKey.CURRENT);
                    ComposeUtils2.renderText(result, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) text).palette.secondaryText, composerImpl, 0, 0, 131070);
                    composerImpl.endRestart(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldUpdate(flags & 1, (flags & 3) != 2)) {
                    String name = config.name;
                    // Same blank-name fallback as kind 1, but the name is drawn in the theme's
                    // tertiary text colour.
                    if (StringChecks.isBlankText(name)) {
                        name = LocalizedStrings.untitledText();
                    }
                    Object text = composerImpl.consume(ThemeKey.CURRENT);
                    ComposeUtils2.renderText(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeSnapshot) text).palette.tertiaryText, composerImpl, 0, 24960, 110590);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldUpdate(flags & 1, (flags & 3) != 2)) {
                    String result;
                    // Enabled tasks use the locale's enabledText, falling back to FALLBACK_TEXT
                    // when the locale has no entry or returns null; disabled tasks use
                    // disabledText with no fallback step.
                    if (config.enabled) {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLocale.get(LocaleKeys.current());
                        if (messages != null) {
                            result = messages.enabledText();
                            if (result == null) {
                                LocalizedStrings.fallback.getClass();
                                result = ErrorMessages.FALLBACK_TEXT;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            result = ErrorMessages.FALLBACK_TEXT;
                        }
                    } else {
                        result = LocalizedStrings.disabledText();
                    }
                    ComposeUtils2.renderText(result, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldUpdate(flags & 1, (flags & 3) != 2)) {
                    // Chosen by the same enabled flag as kind 3, so text and icon for one task
                    // read the same value.
                    IconKt.LabeledText(config.enabled
                        ? EnabledIcon.create()
                        : DisabledIcon.create(), null,
                        null, 0L, composerImpl, 0x30, 0xC);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Read before the branch; only the path that finds no usable name may replace it
                // with the locale caption.
                String fallbackCaption = ErrorMessages.DEFAULT_CAPTION;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                String result;
                if (composerImpl.shouldUpdate(flags & 1, (flags & 3) != 2)) {
                    // Prefer the task name; blank or missing names fall back to the localized caption
                    do {
                        // A null config or a null name skips to the lookup below; a blank name is
                        // swapped for the locale caption or DEFAULT_CAPTION, and any other name is
                        // used as is.
                        if (config != null) {
                            String name = config.name;
                            if (name != null) {
                                if (StringChecks.isBlankText(name)) {
                                    ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLocale.get(LocaleKeys.current());
                                    if (messages != null) {
                                        name = messages.captionText();
                                        if (name == null) {
                                            LocalizedStrings.fallback.getClass();
                                            name = fallbackCaption;
                                        }
                                    } else {
                                        LocalizedStrings.fallback.getClass();
                                        name = fallbackCaption;
                                    }
                                }
                                // Checked again because the substituted caption is null when
                                // DEFAULT_CAPTION is; a null then falls through to the lookup
                                // below instead of ending the block.
                                if (name != null) {
                                    result = name;
                                    break;
                                }
                            }
                        }
                        // A non-null locale caption replaces fallbackCaption; otherwise
                        // DEFAULT_CAPTION stays.
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLocale.get(LocaleKeys.current());
                        String caption;
                        if (messages != null && (caption = messages.captionText()) != null) {
                            fallbackCaption = caption;
                        } else {
                            LocalizedStrings.fallback.getClass();
                        }
                        result = fallbackCaption;
                    } while (false);

                    ComposeUtils2.renderText(result, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);

                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
