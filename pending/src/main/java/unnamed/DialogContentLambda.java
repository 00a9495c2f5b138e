/*
 * Renders one field of a storage form, chosen by kind, inside a lazy scope: kinds 0 and 1 show
 * text fields over target.root, kind 2 an NFS version picker, kind 3 a toggle row with a label,
 * and any other kind a username field. Every branch first asks the composer whether it must
 * update, and otherwise skips the group. It then reuses a remembered FormActionLambda, rebuilds it
 * only when callback or target changed or the slot is empty, and hands it to the widget. Every
 * path returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DialogContentLambda implements ContentFunction2 {

    /**
     * Selects the branch of invoke; values 0 to 3 have their own case, and every other value,
     * negative ones included, renders the username field.
     */
    public final int kind;
    public final StorageFormValues target;
    public final Transformer callback;

    /**
     * Takes callback before target, unlike the field order, so call sites pass the transformer
     * second.
     */
    public DialogContentLambda(int kind, Transformer callback, StorageFormValues target) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Object fallback;
        UnitValue result = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Parameters arrive untyped and are cast in every branch: scope to LazyScope,
                // composer to ComposerImpl and flags to Integer, so a null flags value throws
                // NullPointerException on unboxing.
                LazyScope scope2 = (LazyScope) scope;
                Composer composer2 = (Composer) composer;
                int bits = (Integer) flags;
                // getClass only forces a NullPointerException for a null scope; the scope is not
                // used after this.
                scope2.getClass();
                // False only when bits 0x11 equal exactly 16: flags 16 gives false, while 17 or 0
                // give true; bit 1 goes to shouldUpdate separately.
                boolean needsComposition = (bits & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When the composer reports nothing to redo, the group is skipped and the call
                // returns at once.
                if (!composerImpl.shouldUpdate(bits & 1, needsComposition)) {
                    composerImpl.skipToGroupEnd();
                    return result;
                }
                String label = this.target.root;
                FormModifier padding = Paddings.DEFAULT;
                // The non-short-circuit | runs both changedInstance checks on every pass, even
                // when the first already reports a change.
                boolean keyChanged = composerImpl.changedInstance(this.callback) | composerImpl.changedInstance(this.target);
                Object onNext = composerImpl.rememberedValue();
                fallback = ComposerDefaults.EMPTY;
                // Rebuilt when either captured object changed or the slot still holds the
                // ComposerDefaults.EMPTY sentinel, so the handler always captures the current
                // callback and target.
                if (keyChanged || onNext == fallback) {
                    // Case 0 uses action kind 2; cases 1, 2, 3 and the default use kinds 1, 9, 5
                    // and 11 with the same callback and target.
                    onNext = new FormActionLambda(2, this.callback, this.target);
                    composerImpl.updateRememberedValue(onNext);
                }
                Transformer onValueChange = (Transformer) onNext;
                // Passes target.root first and the remembered handler second, with
                // CategoryParser.defaultLeading as decoration and the other options left null,
                // false or zero.
                StrictTextFieldKt.textField(label, onValueChange, padding, false, false, null, CategoryParser.defaultLeading, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composerImpl, 1573248, 12582912, 8257464);
                return result;
            }
            case 1: {
                LazyScope scope3 = (LazyScope) scope;
                Composer composer3 = (Composer) composer;
                int bits2 = (Integer) flags;
                scope3.getClass();
                boolean needsComposition = (bits2 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (!composerImpl.shouldUpdate(bits2 & 1, needsComposition)) {
                    composerImpl.skipToGroupEnd();
                    return result;
                }
                String label2 = this.target.root;
                FormModifier padding = Paddings.DEFAULT;
                boolean flag2 = composerImpl.changedInstance(this.callback) | composerImpl.changedInstance(this.target);
                Object onNext = composerImpl.rememberedValue();
                fallback = ComposerDefaults.EMPTY;
                if (flag2 || onNext == fallback) {
                    onNext = new FormActionLambda(1, this.callback, this.target);
                    composerImpl.updateRememberedValue(onNext);
                }
                Transformer onValueChange = (Transformer) onNext;
                // Same as case 0 apart from action kind 1 and CategoryParser.defaultTrailing in
                // place of the leading decoration.
                StrictTextFieldKt.textField(label2, onValueChange, padding, false, false, null, CategoryParser.defaultTrailing, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composerImpl, 1573248, 12582912, 8257464);
                return result;
            }
            case 2: {
                LazyScope scope4 = (LazyScope) scope;
                Composer composer4 = (Composer) composer;
                int bits3 = (Integer) flags;
                scope4.getClass();
                boolean needsComposition = (bits3 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (!composerImpl.shouldUpdate(bits3 & 1, needsComposition)) {
                    composerImpl.skipToGroupEnd();
                    return result;
                }
                // The picker offers exactly two labels, listed in this order.
                StringOptions versionOptions = new StringOptions(CollectionsKt2.listOf("NFSv3", "NFSv4.0"));
                // Only nfsVersion 3 selects NFSv3; any other number, 4 or 0 alike, preselects
                // NFSv4.0.
                String initialVersion = this.target.nfsVersion == 3 ? "NFSv3" : "NFSv4.0";
                FormModifier padding = Paddings.DEFAULT;
                boolean flag3 = composerImpl.changedInstance(this.callback) | composerImpl.changedInstance(this.target);
                Object onNext = composerImpl.rememberedValue();
                fallback = ComposerDefaults.EMPTY;
                if (flag3 || onNext == fallback) {
                    onNext = new FormActionLambda(9, this.callback, this.target);
                    composerImpl.updateRememberedValue(onNext);
                }
                Transformer onSelect = (Transformer) onNext;
                // The picker takes both NFS decorations, leading and trailing, along with the
                // remembered selection handler.
                StyleFactoryAlt.selectField(versionOptions, initialVersion, onSelect, padding, false, true, false, null, CategoryParser.nfsLeading, null, CategoryParser.nfsTrailing, null, false, null, null, null, false, 0, 0, null, null, composerImpl, 100862982, 6, 0, 67107536);
                return result;
            }
            case 3: {
                LazyScope scope5 = (LazyScope) scope;
                Composer composer5 = (Composer) composer;
                int bits4 = (Integer) flags;
                scope5.getClass();
                boolean needsComposition = (bits4 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                if (!composerImpl.shouldUpdate(bits4 & 1, needsComposition)) {
                    composerImpl.skipToGroupEnd();
                    return result;
                }
                FormModifier padding = Paddings.DEFAULT;
                // The toggle state comes from target.repoToken; the same flag is read again for
                // JobUtils.render below.
                boolean toggled = this.target.repoToken;
                DropdownOptions options = new DropdownOptions(1);
                boolean flag4 = composerImpl.changedInstance(this.callback) | composerImpl.changedInstance(this.target);
                Object onNext = composerImpl.rememberedValue();
                fallback = ComposerDefaults.EMPTY;
                if (flag4 || onNext == fallback) {
                    onNext = new FormActionLambda(5, this.callback, this.target);
                    composerImpl.updateRememberedValue(onNext);
                }
                // createDropdown takes the padding, the current flag, the options and the
                // remembered handler; the resulting modifier is applied to the row node below.
                Modifier2 mod = NodeUtils.createDropdown(padding, toggled, false, options, (Transformer) onNext, 10);
                RowAlignment rowAlignment = Alignments.rowAlignment;
                // Policy, compound key hash and composition reference are gathered first because
                // they are written into the node's slots just after it is opened.
                RowPolicy rowPolicy = RowLayouts.row(Arrangements.rowArrangement, rowAlignment, composerImpl, 0x30);
                int hash = Long.hashCode(composerImpl.currentCompoundKeyHash);
                CompositionRef compRef = composerImpl.currentCompositionRef();
                Modifier2 finalMod = MiscUtils.applyModifier(composerImpl, mod);
                DefaultValues2.DEFAULT.getClass();
                composerImpl.startReplaceGroup();
                // A new ROOT node is created only while inserting; otherwise the existing node is
                // reused before its slots are written.
                if (composerImpl.inserting) {
                    composerImpl.createNode(Node2.ROOT);
                } else {
                    composerImpl.useNode();
                }
                // Slots are written as policy, locals and hash, then end, then the modifier last.
                StrictTextFieldKt.set(composerImpl, TeldaLorUtils.POLICY_SLOT, rowPolicy);
                StrictTextFieldKt.set(composerImpl, TeldaLorUtils.LOCALS_SLOT, compRef);
                StrictTextFieldKt.set(composerImpl, TeldaLorUtils.HASH_SLOT, Integer.valueOf(hash));
                StrictTextFieldKt.end(composerImpl);
                StrictTextFieldKt.set(composerImpl, TeldaLorUtils.MODIFIER_SLOT, finalMod);

                // Renders the repoToken flag first, then the localized label text, both after the
                // row node is set up.
                JobUtils.render(this.target.repoToken, null, null, false, null, composerImpl, 0x30, 0x3C);
                // Variant 0 picks OPTION_LABEL and any other variant OPTION_LABEL_ALT; a missing
                // locale entry or a null label falls back to OPTION_LABEL.
                ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLocale.get(LocaleKeys.current());
                String text;
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            text = ErrorMessages.OPTION_LABEL;
                            break;
                        default:
                            text = ErrorMessages.OPTION_LABEL_ALT;
                            break;
                    }
                    if (text == null) {
                        // getClass only checks that the fallback holder is non-null before the
                        // constant is used.
                        LocalizedStrings.fallback.getClass();
                        text = ErrorMessages.OPTION_LABEL;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    text = ErrorMessages.OPTION_LABEL;
                }

                ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
                composerImpl.endRestart(true);
                return result;
            }
            default: {
                LazyScope scope6 = (LazyScope) scope;
                Composer composer6 = (Composer) composer;
                int bits5 = (Integer) flags;
                scope6.getClass();
                boolean needsComposition = (bits5 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                if (!composerImpl.shouldUpdate(bits5 & 1, needsComposition)) {
                    composerImpl.skipToGroupEnd();
                    return result;
                }
                // Shows target.username with FormActionLambda kind 11 as its handler; unlike the
                // other fields it is given no padding modifier.
                String label3 = this.target.username;
                boolean flag5 = composerImpl.changedInstance(this.callback) | composerImpl.changedInstance(this.target);
                Object onNext = composerImpl.rememberedValue();
                fallback = ComposerDefaults.EMPTY;
                if (flag5 || onNext == fallback) {
                    onNext = new FormActionLambda(11, this.callback, this.target);
                    composerImpl.updateRememberedValue(onNext);
                }
                Transformer onValueChange = (Transformer) onNext;
                // The caption comes straight from usernameLabel; the placeholder is DEFAULT_TITLE
                // for variant 0 and DEFAULT_TITLE_ALT otherwise, and a null result or a missing
                // locale gives DEFAULT_TITLE.
                String captionText = LocalizedStrings.usernameLabel();
                ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLocale.get(LocaleKeys.current());
                String placeholderText;
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            placeholderText = ErrorMessages.DEFAULT_TITLE;
                            break;
                        default:
                            placeholderText = ErrorMessages.DEFAULT_TITLE_ALT;
                            break;
                    }
                    if (placeholderText == null) {
                        LocalizedStrings.fallback.getClass();
                        placeholderText = ErrorMessages.DEFAULT_TITLE;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    placeholderText = ErrorMessages.DEFAULT_TITLE;
                }
                ProviderUi.ProviderTitle(label3, onValueChange, captionText, null, placeholderText, composerImpl, 0, 8);
                return result;
            }
        }
    }


}
