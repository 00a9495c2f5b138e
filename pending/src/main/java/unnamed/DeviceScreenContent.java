/*
 * Draws one small piece of a device screen, chosen by the integer given to the constructor: a text
 * line, an icon, an empty slot or, in case 10, a laid-out node holding a rendered item. Each call
 * casts the first argument to dg1 and then to l95, and reads an Integer of flags from the second.
 * The composer's V method then decides whether the body runs; when V returns false, Y is called
 * instead. Text cases look up the current language through AppUtil and LocalizedStrings and fall
 * back to fixed ErrorMessages constants. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Holds no state but kind, so one instance draws the same piece on every call.
 */
public final class DeviceScreenContent implements SuspendBiFunction {
    /**
     * Selects the case in invoke. Values 2 to 28 each have their own case, and every other value,
     * negative ones included, ends in the default icon case.
     */
    public final int kind;

    public DeviceScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kindValue = this.kind;
        // Read once before the switch and used only by cases 10 and 16.
        DialogDefaults dialogDefaults = DialogDefaults.INSTANCE;
        // Returned from every case, so the caller gets the same value whatever kind is set.
        UnitValue unit = UnitValue.INSTANCE;
        // Starts false on each call and is set at most once, by whichever case runs. It becomes
        // true when the two lowest flag bits differ from binary 10. For example, flags 2 or 6
        // leave it false, while flags 0, 1 or 3 make it true.
        boolean fallbackFalse = false;
        // Each case returns, so no case falls into the next and only one body runs per call.
        switch (kindValue) {
            // kind 0: see LaboratoryTitle
            // kind 1: see BackArrowIcon
            case 2: {
                dg1 composerArg = (dg1) composer;
                // The cast and unboxing throw ClassCastException if changed is not an Integer, and
                // NullPointerException if it is null; the same holds in every case below.
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // A missing entry for the language code and a null title from an existing
                    // entry both end at ErrorMessages.SECTION_TITLE.
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text = messages != null ? messages.getSectionTitle() : null;
                    if (text == null) {
                        text = ErrorMessages.SECTION_TITLE;
                    }
                    // All parameters after the text keep the same defaults as in the other plain
                    // text cases, with 262142 as the last integer.
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 3: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    // The English literal is the starting value and stays when no entry exists for
                    // the language code.
                    String text = "Send and view messages between devices";
                    if (messages != null) {
                        // language 0 keeps the English text, any other value selects the Chinese one
                        switch (messages.language) {
                            case 0:
                                break;
                            default:
                                text = "\u5728\u8bbe\u5907\u4e4b\u95f4\u53d1\u9001\u548c\u67e5\u770b\u6d88\u606f";
                                break;
                        }
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 4: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // The label is null here, and the first trailing integer is 48; the same
                    // pairing holds in cases 5, 6, 9, 20, 25 and default, while the labeled icons
                    // in cases 19, 22, 23 and 28 pass 0.
                    IconKt.LabeledText(AppUtils5.getChevronRightIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 5: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // Same shape as case 4; only the icon source differs.
                    IconKt.LabeledText(UrlParser.getIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 6: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // Same shape as case 4, with the icon from FileOpsUtils.
                    IconKt.LabeledText(FileOpsUtils.getSettingsIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 7: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    // Three routes reach the text: language 0 picks the _EN constant, any other
                    // language picks the _ZH constant, and a missing entry goes straight to _EN.
                    if (messages != null) {
                        switch (messages.language) {
                            case 0:
                                text = ErrorMessages.PRIMARY_LABEL_EN;
                                break;
                            default:
                                text = ErrorMessages.PRIMARY_LABEL_ZH;
                                break;
                        }
                        // Only a null constant triggers this. A null _ZH label is replaced by the
                        // _EN one, and when _EN is null too, text stays null.
                        if (text == null) {
                            text = ErrorMessages.PRIMARY_LABEL_EN;
                        }
                    } else {
                        text = ErrorMessages.PRIMARY_LABEL_EN;
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 8: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    // Same selection and null fallback as case 7, using the secondary label
                    // constants.
                    if (messages != null) {
                        switch (messages.language) {
                            case 0:
                                text = ErrorMessages.SECONDARY_LABEL_EN;
                                break;
                            default:
                                text = ErrorMessages.SECONDARY_LABEL_ZH;
                                break;
                        }
                        if (text == null) {
                            text = ErrorMessages.SECONDARY_LABEL_EN;
                        }
                    } else {
                        text = ErrorMessages.SECONDARY_LABEL_EN;
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 9: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // Same shape as case 4, with the icon from FileOps.
                    IconKt.LabeledText(FileOps.getIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 10: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // The result of ColumnLayouts.measurePolicy is later written to the node under
                    // NodeProperties.ONE_STATE.
                    mb1 modifier = ColumnLayouts.measurePolicy(ShareHelpers.freePool, ContentAccess.FLOAT_START, composerImpl, 0);
                    // Long.hashCode folds the 64-bit T into an int by XOR of its upper and lower
                    // halves. For T = 0x1_0000_0002 that gives 1 ^ 2 = 3. The result is boxed
                    // below and stored under TWO_STATE.
                    int compositionKey = Long.hashCode(composerImpl.T);
                    CompositionRef compositionRef = composerImpl.m();
                    // The modifier is materialized from dialogDefaults against this composer. It
                    // is written last, under SPEC_29, after RetryHelper.commit.
                    ni7 materialized = MiscUtils.materializeModifier(composerImpl, dialogDefaults);
                    // getClass throws NullPointerException here if DEFAULT is null, before i0
                    // touches the composer.
                    DefaultValues2.DEFAULT.getClass();
                    composerImpl.i0();
                    // The composer's S field chooses the branch: when S is true, l receives
                    // NodeFactory.CREATE; otherwise r0 is called.
                    if (composerImpl.S) {
                        composerImpl.l(NodeFactory.CREATE);
                    } else {
                        composerImpl.r0();
                    }
                    // ONE_STATE, ZERO_STATE and TWO_STATE are all written before
                    // RetryHelper.commit, and SPEC_29 is written after it.
                    RetryHelper.set(composerImpl, NodeProperties.ONE_STATE, modifier);
                    RetryHelper.set(composerImpl, NodeProperties.ZERO_STATE, compositionRef);
                    Integer keyValue = compositionKey;
                    RetryHelper.set(composerImpl, NodeProperties.TWO_STATE, keyValue);
                    RetryHelper.commit(composerImpl);
                    RetryHelper.set(composerImpl, NodeProperties.SPEC_29, materialized);
                    NodeAccess dividerComposable = ShareHelpers.nodeAccess();
                    Object nextSlot = composerImpl.Q();
                    // A new ServiceFactory(11) is built only when Q returns
                    // ComposerDefaults.EMPTY, and it is then passed to o0. Any other value from Q
                    // is used as the callback as it stands.
                    if (nextSlot == ComposerDefaults.EMPTY) {
                        nextSlot = new ServiceFactory(11);
                        composerImpl.o0(nextSlot);
                    }
                    // The slot value is cast to ActionCallback, so a slot holding any other type
                    // fails here with ClassCastException.
                    BitSpread.render(dividerComposable, false, null, null, null, null, null, null, null, null, (ActionCallback) nextSlot, null, null, null, null, composerImpl, 0, 6, 31742);
                    // Runs only on the drawing path, after i0 and the render call; the skip path
                    // calls Y alone.
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 11: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                // Nothing is drawn whatever V returns. The call still happens, and Y follows only
                // on a false result. Cases 12 to 15 are identical to this one.
                if (!composerImpl.V(flags & 1, fallbackFalse)) {
                    composerImpl.Y();
                }
                return unit;
            }
            case 12: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (!composerImpl.V(flags & 1, fallbackFalse)) {
                    composerImpl.Y();
                }
                return unit;
            }
            case 13: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (!composerImpl.V(flags & 1, fallbackFalse)) {
                    composerImpl.Y();
                }
                return unit;
            }
            case 14: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (!composerImpl.V(flags & 1, fallbackFalse)) {
                    composerImpl.Y();
                }
                return unit;
            }
            case 15: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (!composerImpl.V(flags & 1, fallbackFalse)) {
                    composerImpl.Y();
                }
                return unit;
            }
            case 16: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // The size comes from Paddings.size applied to the same dialogDefaults that
                    // case 10 uses.
                    AppUtils3.actionComposable(Paddings.size(dialogDefaults, 48.0f), 0L, null, composerImpl, 0, 6);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 17: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    CollectionsKt2.render(0, composerImpl);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 18: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    // Same lookup as case 2, but through getHeaderText, with HEADER_TEXT as the
                    // fallback for both a missing entry and a null header.
                    String text = messages != null ? messages.getHeaderText() : null;
                    if (text == null) {
                        text = ErrorMessages.HEADER_TEXT;
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 19: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // A labeled icon: the back label from LocalizedStrings is the second argument,
                    // and 0 replaces the 48 used by unlabeled icons.
                    IconKt.LabeledText(MiscUtils.getAutoMirroredArrowBack(), LocalizedStrings.getBackLabel(), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 20: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    IconKt.LabeledText(BytePacker.getIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 21: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // Same _EN/_ZH choice and null fallback as case 7, using the heading
                    // constants.
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    if (messages != null) {
                        switch (messages.language) {
                            case 0:
                                text = ErrorMessages.HEADING_EN;
                                break;
                            default:
                                text = ErrorMessages.HEADING_ZH;
                                break;
                        }
                        if (text == null) {
                            text = ErrorMessages.HEADING_EN;
                        }
                    } else {
                        text = ErrorMessages.HEADING_EN;
                    }
                    // Unlike the other text cases, this one also passes x25.Y and the heading
                    // style. The style is read from the ThemeSnapshot the composer returns for
                    // ThemeKey.CURRENT, and the trailing integers differ from the plain calls.
                    ComposeUtils2.text(text, null, 0L, 0L, x25.Y, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl.k(ThemeKey.CURRENT)).typography.headingStyle, composerImpl, 1572864, 0, 131006);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 22: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // Same icon source as case 25, but with the action label and 0 in place of a
                    // null label and 48.
                    IconKt.LabeledText(ComposeRuntimeUtils.getIcon(), LocalizedStrings.getActionLabel(), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 23: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // The icon is fetched before the language lookup. The description then follows
                    // the same _EN/_ZH choice and null fallback as case 7.
                    hw5 icon = Sect409Arithmetic.getIcon();
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    if (messages != null) {
                        switch (messages.language) {
                            case 0:
                                text = ErrorMessages.ICON_DESCRIPTION_EN;
                                break;
                            default:
                                text = ErrorMessages.ICON_DESCRIPTION_ZH;
                                break;
                        }
                        if (text == null) {
                            text = ErrorMessages.ICON_DESCRIPTION_EN;
                        }
                    } else {
                        text = ErrorMessages.ICON_DESCRIPTION_EN;
                    }
                    IconKt.LabeledText(icon, text, null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 24: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    // Same selection as case 7, using the detail text constants.
                    if (messages != null) {
                        switch (messages.language) {
                            case 0:
                                text = ErrorMessages.DETAIL_TEXT_EN;
                                break;
                            default:
                                text = ErrorMessages.DETAIL_TEXT_ZH;
                                break;
                        }
                        if (text == null) {
                            text = ErrorMessages.DETAIL_TEXT_EN;
                        }
                    } else {
                        text = ErrorMessages.DETAIL_TEXT_EN;
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 25: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    IconKt.LabeledText(ComposeRuntimeUtils.getIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 26: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    // Same selection as case 7, using the message constants.
                    if (messages != null) {
                        switch (messages.language) {
                            case 0:
                                text = ErrorMessages.MESSAGE_EN;
                                break;
                            default:
                                text = ErrorMessages.MESSAGE_ZH;
                                break;
                        }
                        if (text == null) {
                            text = ErrorMessages.MESSAGE_EN;
                        }
                    } else {
                        text = ErrorMessages.MESSAGE_EN;
                    }
                    // The chosen message goes to WordConverter.render rather than
                    // ComposeUtils2.text.
                    WordConverter.render(text, null, composerImpl, 0, 6);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 27: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    // Same selection as case 7, using the caption constants.
                    if (messages != null) {
                        switch (messages.language) {
                            case 0:
                                text = ErrorMessages.CAPTION_EN;
                                break;
                            default:
                                text = ErrorMessages.CAPTION_ZH;
                                break;
                        }
                        if (text == null) {
                            text = ErrorMessages.CAPTION_EN;
                        }
                    } else {
                        text = ErrorMessages.CAPTION_EN;
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 28: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // Same back arrow as case 19, with the exit label in place of the back label.
                    IconKt.LabeledText(MiscUtils.getAutoMirroredArrowBack(), LocalizedStrings.getExitLabel(), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            // Reached by every kind value that has no case of its own above.
            default: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    IconKt.LabeledText(PointPreCompInfo.getIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
    }
}
