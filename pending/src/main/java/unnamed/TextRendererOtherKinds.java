package unnamed;

// Cases 4 to 7, 13 and the default case of TextRenderer, moved unchanged: nothing in the tree constructs these
// kinds, and they draw through composables of another version of the app (SyncUtilsKt.SyncLabel,
// CategoryParser.CategoryLabel, SharedUi.checkEmpty, SemanticsBlock); kept out of the build.
public final class TextRendererOtherKinds {
    public final int styleIndex;
    public final String text;

    public final Object invoke(Object composerArg, Object changedArg) {
        int styleIndex = this.styleIndex;

        // Read once here but used only by cases 4 and 5, to detect that nothing has been
        // remembered yet.
        SessionHelper emptySentinel = ComposerDefaults.EMPTY;

        String text = this.text;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (styleIndex) {
            case 4: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // The semantics block is remembered with no key, so it is created once for
                    // this call site and then reused for as long as the group stays in the
                    // composition.
                    Object cached = composerImpl.rememberedValue();
                    if (cached == emptySentinel) {
                        // Cases 4 and 5 differ only in the number given to SemanticsBlock, 8 here
                        // and 13 in case 5.
                        cached = new SemanticsBlock(8);
                        composerImpl.updateRememberedValue(cached);
                    }

                    Modifier2 modifier =
                            SemanticsUtils.semantics(dialogDefaults, false, (Transformer) cached);

                    // Unlike the plain form, this passes a modifier, and the final flag value is
                    // 262140 instead of 262142.
                    ComposeUtils2.Text(
                            this.text,
                            modifier,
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
                            262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            case 5: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // Same remembered-once pattern as case 4, so the block built with 13 is never
                    // rebuilt while this group exists.
                    Object cached = composerImpl.rememberedValue();
                    if (cached == emptySentinel) {
                        cached = new SemanticsBlock(13);
                        composerImpl.updateRememberedValue(cached);
                    }

                    Modifier2 modifier =
                            SemanticsUtils.semantics(dialogDefaults, false, (Transformer) cached);

                    ComposeUtils2.Text(
                            this.text,
                            modifier,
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
                            262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }

            case 6: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                // Delegates to SyncLabel instead of drawing Text. The incoming changed value is
                // not forwarded, and a fresh flag value built from 1 is passed instead.
                SyncUtilsKt.SyncLabel(
                        text,
                        composer,
                        ComposeRuntimeUtils.updateChangedFlags(1));
                return unitValue;
            }

            case 7: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                // Same delegation as case 6.
                SyncUtilsKt.SyncLabel(
                        text,
                        composer,
                        ComposeRuntimeUtils.updateChangedFlags(1));
                return unitValue;
            }

            case 13: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                // Delegates to CategoryLabel with a fresh flag value built from 1, like the
                // SyncLabel cases.
                CategoryParser.CategoryLabel(
                        text,
                        composer,
                        ComposeRuntimeUtils.updateChangedFlags(1));
                return unitValue;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                // Every unmatched styleIndex ends here and delegates to checkEmpty with a fresh
                // flag value built from 1.
                SharedUi.checkEmpty(
                        text,
                        composer,
                        ComposeRuntimeUtils.updateChangedFlags(1));
                return unitValue;
            }
        }
    }
}
