/*
 * Holds the kind-0 body of a three-argument content lambda over an AppDrawerFileShareUiState. It
 * casts the scope, composer and flags, then either skips the group or emits one of two blocks
 * chosen by the ui state's stoppingService flag. When the flag is true it builds a node with a box
 * measure policy, sets its policy, locals, key hash and modifier, then adds a divider, an 8-unit
 * spacer and a localized title. When it is false it renders only a localized description. Both
 * texts come from LocalizedStrings.entries keyed by the current language code, with a constant
 * fallback.
 */
package unnamed;

// The case of ComposableContent2 that nothing in the tree's build constructs (the drawer's file
// share group, the default, is the one that is); kept out of the build. It draws the stopping share
// service's title through layout and text helpers under names no class of the build holds.
public final class ComposableContent2OtherKinds {
    public final AppDrawerFileShareUiState uiState;

    public ComposableContent2OtherKinds(AppDrawerFileShareUiState appDrawerFileShareUiState) {
        this.uiState = appDrawerFileShareUiState;
    }

    /** The cases as they stood in ComposableContent2's switch (its fields: this.* as there). */
    Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // False only when bit 4 is set and bit 0 is clear: flags 16 give 16 & 17 = 16, so
                // false, while flags 17 or 0 give true.
                boolean changed = (iIntValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute decides from bit 0 and the check above whether to emit content;
                // otherwise the group is skipped below.
                if (composerImpl.shouldExecute(iIntValue & 1, changed)) {
                    if (this.uiState.stoppingService) {
                        // The two branches open replace groups under different keys.
                        composerImpl.startReplaceGroup(-1219424765);
                        AlignmentValue node = ContentAccess.ALIGN_MIDDLE;
                        BoxMeasurePolicy boxMeasurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(ShareHelpers.threeSlotPool, node, composerImpl, 48);
                        int currentCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionRef compositionRefM = composerImpl.currentLocals();
                        Modifier companion = Modifier.Companion;
                        Modifier2 modifierResolveComposedModifier = MiscUtils.resolveComposedModifier(composerImpl, companion);
                        ModuleKt.DEFAULT.getClass();
                        composerImpl.startNode();
                        // A new node is created while the composer is inserting; otherwise the
                        // existing node is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(NodeFactory.START_RESTART_GROUP);
                        } else {
                            composerImpl.reuseNode();
                        }
                        // Policy, locals and key hash go to the node just created or reused, so
                        // these writes must come after the create/reuse step above.
                        RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, boxMeasurePolicyRememberBoxMeasurePolicy);
                        RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRefM);
                        Integer keyHash = currentCompositeKeyHash;
                        RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, keyHash);
                        RetryHelper.markUpdated(composerImpl);
                        RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, modifierResolveComposedModifier);
                        // The divider and spacer are emitted before the title, so they come first
                        // inside the node.
                        Divider.draw(Paddings.withSize(companion, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 58);
                        InstructionsKt.addSpacer(composerImpl, Paddings.withWidth(companion, 8.0f));
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        // Looks up the messages for the current language code; a language with no
                        // entry yields null and falls through to the constant below.
                        ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        String titleVariant = errorMessages == null ? null : errorMessages.getTitleVariant();
                        // A null title, from a missing language or a null variant, falls back to
                        // ErrorMessages.DEFAULT_TEXT.
                        if (titleVariant == null) {
                            LocalizedStrings.fallback.getClass();
                            titleVariant = ErrorMessages.DEFAULT_TEXT;
                        }
                        ComposeUtils2.render(titleVariant, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.setSkipping(true);
                        composerImpl.setSkipping(false);
                    } else {
                        composerImpl.startReplaceGroup(-1219083796);
                        ErrorMessages fallback2 = LocalizedStrings.fallback;
                        ErrorMessages errorMessages2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        String descriptionVariant = errorMessages2 == null ? null : errorMessages2.getDescriptionVariant();
                        // Same lookup as the title, but it reads the description variant and uses
                        // FALLBACK_TEXT as its default.
                        if (descriptionVariant == null) {
                            LocalizedStrings.fallback.getClass();
                            descriptionVariant = ErrorMessages.FALLBACK_TEXT;
                        }
                        ComposeUtils2.render(descriptionVariant, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.setSkipping(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
        // Any kind other than 0 returns null without touching the composer.
        return null;
    }
}

