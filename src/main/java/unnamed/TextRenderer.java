/*
 * Renders one plain text label chosen by an index fixed at construction, inside a composable
 * lambda that takes a composer and an Integer of change flags. Each call switches on that index.
 * Every handled case casts its arguments, decides from the flags whether to draw, and then either
 * calls ComposeUtils2.Text with the stored text or skips the group. Most cases pass only the text.
 * Cases 9, 12, 21 and 22 change a few integer arguments, and case 27 adds a theme label style, an
 * accent color and padding. Every path, including the default, returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * The two final fields are its only state, so one instance always draws through the same branch.
 */
public final class TextRenderer implements SuspendBiFunction {
    /**
     * Neither constructor checks the range; an index with no case of its own falls through to the
     * default and draws nothing.
     */
    public final int styleIndex;
    /**
     * Passed unchanged as the first Text argument in every case; no null check is made here.
     */
    public final String text;

    /**
     * The parameters come text first, then index, which is the reverse of the field order.
     */
    public TextRenderer(String text, int styleIndex) {
        this.styleIndex = styleIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int styleIndex = this.styleIndex;

        String text = this.text;
        // A single Unit instance returned by every branch, whether or not it drew anything.
        UnitValue unitValue = UnitValue.INSTANCE;

        // Only case 27 uses this, as the receiver for its padding.
        DialogDefaults dialogDefaults = DialogDefaults.INSTANCE;

        switch (styleIndex) {
            case 0: {
                // A composer that is not a ComposerImpl, or a null or non-Integer flag, throws
                // ClassCastException or NullPointerException here.
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                // With flags of 2, 2 & 3 gives 2, so drawing may be skipped; flags of 0, 1 or 3
                // never give 2, so the label is drawn.
                boolean shouldRun = (changedValue & 3) != 2;
                // The low bit is passed to shouldExecute together with the run decision, which
                // decides whether the label is emitted.
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // Only the text is given; every other argument is null, 0 or false, and the
                    // last integer is 262142.
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    // The previously emitted text is kept as it is when the composer allows
                    // skipping.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // The arguments are identical to case 0, so changing this case alters only index 1.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // The call matches case 0 argument for argument.
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Index 2 draws exactly as indexes 0 and 1 do.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Index 3 is the last plain case before the range that reaches the default.
            case 3: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // kinds 4 to 7: see TextRendererOtherKinds
            case 8: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // The arguments are those of the plain cases; only index 9, just below,
                    // changes them.
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Differs from the plain cases in its twelfth argument and its last two integers.
            case 9: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // Passes 1 where the plain cases pass 0, and 27648 and 237566 where they pass
                    // 0 and 262142, so 24576 lies between the two last integers.
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composerImpl,
                            0,
                            27648,
                            237566);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0.
            case 10: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0, so it can be edited without affecting case 9 or case 12.
            case 11: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Shares every argument with case 9, including 1, 27648 and 237566.
            case 12: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composerImpl,
                            0,
                            27648,
                            237566);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // kind 13: see TextRendererOtherKinds
            case 14: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // Draws like case 0; the index just before it, 13, has no case and goes to the
                    // default.
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Cases 15 to 20 repeat the plain call one after another.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0.
            case 16: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0.
            case 17: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0.
            case 18: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0.
            case 19: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // The last plain case before the two that change the tenth argument.
            case 20: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Passes 2 in both the tenth and twelfth positions, and 24960 and 241662 as the last
            // two integers.
            case 21: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            composerImpl,
                            0,
                            24960,
                            241662);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Matches case 21 except for its twelfth argument, which is 1 instead of 2.
            case 22: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            composerImpl,
                            0,
                            24960,
                            241662);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Cases 23 to 26 return to the plain call used by case 0.
            case 23: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0.
            case 24: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0.
            case 25: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // Draws like case 0, followed by the only themed case.
            case 26: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // The only case that reads composition locals, and it reads them only when the label
            // is drawn.
            case 27: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // The same key is consumed twice: once for the typography and once for the
                    // colors of the same theme snapshot.
                    ThemeTokenKey tokenKey = ThemeKey.LOCAL;

                    ResolvedStyle style =
                            ((ThemeSnapshot) composerImpl.consume(tokenKey))
                                    .typography
                                    .labelStyle;

                    long colorValue =
                            ((ThemeSnapshot) composerImpl.consume(tokenKey))
                                    .colors
                                    .accentColor;

                    // Horizontal padding of 16 and vertical padding of 20, applied through the
                    // dialog defaults object.
                    Modifier2 modifier =
                            CounterUtils.paddingSymmetric(dialogDefaults, 16.0F, 20.0F);

                    // The modifier, color and style are passed here, so its last three integers
                    // are 48, 0 and 131064 rather than the plain values.
                    ComposeUtils2.Text(
                            this.text,
                            modifier,
                            colorValue,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            composerImpl,
                            48,
                            0,
                            131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            // No caller builds an index outside 0 to 27; its drawing (another version's
            // composable) waits aside in TextRendererOtherKinds.
            default:
                // Nothing is drawn and the composer is not touched, including for indexes 4 to 7
                // and 13.
                return unitValue;
        }
    }

    // The middle argument only distinguishes this overload; it is not stored.
    public TextRenderer(String text, int unusedTag, int styleIndex) {
        this.styleIndex = styleIndex;
        this.text = text;
    }
}
