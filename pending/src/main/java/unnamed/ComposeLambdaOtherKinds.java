/*
 * Holds the two arguments and the int of one deferred composable call, and invoke picks by kind
 * which composable to call with them. Most cases cast firstArg and secondArg to the types their
 * composable wants and call it again with fresh changed flags, so a kind that does not match the
 * stored arguments fails with a ClassCastException. Cases 5, 6 and 16 instead test shouldExecute
 * on the incoming flags. They then either draw through the composer, caching callbacks in
 * remembered slots, or skip to the group's end. Each case returns UnitValue.INSTANCE.
 */
package unnamed;

// Cases of ComposeLambda that nothing in the tree constructs (the home screen's bottom bar, case 8,
// is the one that is); kept out of the build. They draw the about screen's parts, paged lists with
// their load states, item type pickers, rich text and a hue strip, under names no class of the tree
// holds.
public final class ComposeLambdaOtherKinds {
    public final Object firstArg;
    /**
     * Only the cases that OR it with 1 treat it as changed flags. The others hand it on as an
     * ordinary int or test it as a number, as cases 5 and 16 do.
     */
    public final int changedBits;
    public final Object secondArg;

    /**
     * The kind is not stored; it is supplied to invoke on each call.
     */
    public ComposeLambdaOtherKinds(Object firstArg, Object secondArg, int changedBits) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    /** The cases as they stood in ComposeLambda's switch (its fields: this.* as there). */
    Object invoke(int kind, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                ActionCallback actionCallback = (ActionCallback) this.firstArg;
                Modifier2 modifier2 = (Modifier2) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The | 1 sets bit 0 of the flags handed on, the same bit the drawing cases below
                // give shouldExecute as its first argument.
                AboutSoftwareComposables.VersionHistoryButton(actionCallback, modifier2, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 1:
                TextAnchor textAnchor = (TextAnchor) this.firstArg;
                List list2 = (List) this.secondArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ListSection.renderList(textAnchor, list2, composer2, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 3:
                ItemType itemType = (ItemType) this.firstArg;
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) this.secondArg;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CoroutineFileUtils.renderItemType(itemType, suspendBiFunction, composer4, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 4:
                ItemType[] itemTypeArr = (ItemType[]) this.firstArg;
                SuspendBiFunction suspendBiFunction2 = (SuspendBiFunction) this.secondArg;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CoroutineFileUtils.renderItemTypes(itemTypeArr, suspendBiFunction2, composer5, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 5:
                ClientRepo clientRepo = (ClientRepo) this.firstArg;
                Transformer transformer = (Transformer) this.secondArg;
                Composer composer6 = (Composer) composerArg;
                // Only the low two bits matter. Bit 0 is passed on, and the second argument is
                // false only when those bits are binary 10, so flags 6 (6 & 3 = 2) give false and
                // flags 7 give true.
                int flags = ((Integer) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                // When shouldExecute refuses, skipToGroupEnd leaves the group's earlier output as
                // it was instead of drawing again.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // changedBits is read as a number here: the field is enabled only when it is
                    // positive and a repo is set, so 0 or a null repo disables it.
                    boolean enabled = this.changedBits > 0 && clientRepo != null;
                    // The repo is compared by ordinal, with -1 standing in for null. The
                    // non-short-circuit | makes both changed calls run on every pass, so the
                    // composer sees the same sequence of comparisons each time.
                    boolean inputsChanged = composerImpl.changed(clientRepo == null ? -1 : clientRepo.ordinal()) | composerImpl.changed(transformer);
                    Object remembered = composerImpl.rememberedValue();
                    // rememberedValue returns SessionHelper.empty while nothing has been stored in
                    // this slot. The MultiTask callback is rebuilt then or when an input changed;
                    // otherwise the same instance is reused.
                    if (inputsChanged || remembered == SessionHelper.empty) {
                        remembered = new MultiTask(10, clientRepo, transformer);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    InputComposables.renderTextField((ActionCallback) remembered, null, enabled, null, null, null, ColorUtils.defaultContent, composerImpl, 805306368, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                MutableState mutableState = (MutableState) this.firstArg;
                FileSimpleInfo fileEntry3 = (FileSimpleInfo) this.secondArg;
                Composer composer7 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer7;
                if (composerImpl2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    boolean stateChanged = composerImpl2.changed(mutableState);
                    Object remembered2 = composerImpl2.rememberedValue();
                    // Keyed on the MutableState alone, so only a different state object rebuilds
                    // the StateLambda.
                    if (stateChanged || remembered2 == SessionHelper.empty) {
                        remembered2 = new StateLambda(29, mutableState);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    ActionCallback actionCallback2 = (ActionCallback) remembered2;
                    ComposeLambda4 iconContent = AppUtils5.rememberCachedIcon(696184654, new ItemLambda(fileEntry3, 4, (byte) 0), composerImpl2);
                    // changedBits goes in as CounterLabel's first value rather than as flags; the
                    // flags for this call are the constant 3072.
                    JsonStringUtil.CounterLabel(this.changedBits, actionCallback2, null, iconContent, composerImpl2, 3072);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                FileSimpleInfo fileEntry32 = (FileSimpleInfo) this.firstArg;
                Modifier2 modifier22 = (Modifier2) this.secondArg;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Flags here are the constant 9 run through updateChangedFlags, while changedBits
                // is passed first as a value, ahead of the composer.
                CoroutineFileUtils.renderEntry(this.changedBits, ComposeRuntimeUtils.updateChangedFlags(9), composer8, fileEntry32, modifier22);
                return UnitValue.INSTANCE;
            case 9:
                RenderHolder renderHolder = (RenderHolder) this.firstArg;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedBits travels as render's first value and secondArg is passed untyped,
                // with flags fixed at 1; cases 11 and 12 do the same for their holder types.
                renderHolder.render(this.changedBits, this.secondArg, composer10, ComposeRuntimeUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 11:
                RenderHolder2 renderHolder2 = (RenderHolder2) this.firstArg;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                renderHolder2.render(this.changedBits, this.secondArg, composer12, ComposeRuntimeUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 12:
                RenderHolder3 renderHolder3 = (RenderHolder3) this.firstArg;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                renderHolder3.render(this.changedBits, this.secondArg, composer13, ComposeRuntimeUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 13:
                String str = (String) this.firstArg;
                Modifier2 modifier23 = (Modifier2) this.secondArg;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Argument order differs: the fixed flags come fourth and changedBits goes last, a
                // pattern case 17 follows too.
                WordConverter.render(str, modifier23, composer14, ComposeRuntimeUtils.updateChangedFlags(1), this.changedBits);
                return UnitValue.INSTANCE;
            case 14:
                ItemGroup itemGroup = (ItemGroup) this.firstArg;
                List list3 = (List) this.secondArg;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PagedListComposables.renderGroup(itemGroup, list3, composer15, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 15:
                String str2 = (String) this.firstArg;
                Transformer transformer2 = (Transformer) this.secondArg;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PagedListComposables.renderButton(str2, transformer2, composer16, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 16:
                ArrayList itemModelList = (ArrayList) this.firstArg;
                PagingCoordinator pagingCoordinator = (PagingCoordinator) this.secondArg;
                Composer composer17 = (Composer) composerArg;
                int flags5 = ((Integer) changedArg).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer17;
                if (composerImpl5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    Logger4 logger4 = new Logger4(10);
                    // Children are spaced 12.0f apart, and the memoized result becomes the measure
                    // policy set on the node below.
                    MemoizedValue measurePolicy = ComposeCache.remember(new SpacedArrangement(12.0f, true, logger4), ContentAccess.FLOAT_START, composerImpl5, 6);
                    int keyHash = Long.hashCode(composerImpl5.compositionKey);
                    CompositionRef compositionRef = composerImpl5.currentCompositionRef();
                    Modifier2 resolvedModifier = MiscUtils.resolveComposedModifier(composerImpl5, DialogDefaults.DEFAULT_MODIFIER);
                    DefaultValues2.DEFAULT.getClass();
                    // startReusableNode opens a node group that endGroup(true) closes at the end
                    // of this branch. A new node is made only while the composer is inserting;
                    // otherwise the existing one is reused.
                    composerImpl5.startReusableNode();
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composerImpl5.useNode();
                    }
                    // Measure policy, composition ref and key hash are set before complete, and
                    // the modifier resolved above only after it.
                    RetryHelper.set(composerImpl5, TeldaLorUtils.ONE_STATE, measurePolicy);
                    RetryHelper.set(composerImpl5, TeldaLorUtils.ZERO_STATE, compositionRef);
                    Integer boxedKeyHash = keyHash;
                    RetryHelper.set(composerImpl5, TeldaLorUtils.TWO_STATE, boxedKeyHash);
                    RetryHelper.complete(composerImpl5);
                    RetryHelper.set(composerImpl5, TeldaLorUtils.SPEC_29, resolvedModifier);
                    // changedBits is a number here. Above 1, the whole list goes to renderList
                    // with that value, while 0 or 1 draws each item in turn with a null modifier.
                    // The two branches use replaceable groups with distinct keys, so switching
                    // between them replaces the content rather than reusing it.
                    if (this.changedBits > 1) {
                        composerImpl5.startReplaceableGroup(-652351080);
                        PagedListComposables.renderList(itemModelList, this.changedBits, composerImpl5, 0);
                        composerImpl5.endGroup(false);
                    } else {
                        composerImpl5.startReplaceableGroup(-652520867);
                        Iterator iterator = itemModelList.iterator();
                        while (iterator.hasNext()) {
                            PagedListComposables.renderItem((ItemModel) iterator.next(), (Modifier2) null, composerImpl5, 0, 2);
                        }
                        composerImpl5.endGroup(false);
                    }
                    // Turns the coordinator's current load state into the footer state. Loading
                    // gives ListStateLoading, Error gives a message, and Success with
                    // endOfPaginationReached gives ListStateEnd. Anything else, including a
                    // Success with more pages, gives ListStateIdle.
                    LoadState loadState = ((StateHolder) pagingCoordinator.pagingState.getValue()).loadState;
                    if (loadState instanceof LoadStateLoading) {
                        listState = ListStateLoading.INSTANCE;
                    } else if (loadState instanceof LoadStateError) {
                        String message = ((LoadStateError) loadState).error.getMessage();
                        // A throwable with no message falls back to the error text for the current
                        // locale. If the locale has no entry or its text is null,
                        // ErrorMessages.DEFAULT_MESSAGE is used.
                        if (message == null) {
                            ErrorMessages defaultMessages = LocalizedStrings.defaults;
                            ErrorMessages localizedMessages = (ErrorMessages) LocalizedStrings.byLocale.get(LocaleKeys.current());
                            if (localizedMessages != null) {
                                message = localizedMessages.getErrorText();
                                if (message == null) {
                                    LocalizedStrings.defaults.getClass();
                                    message = ErrorMessages.DEFAULT_MESSAGE;
                                }
                            } else {
                                LocalizedStrings.defaults.getClass();
                                message = ErrorMessages.DEFAULT_MESSAGE;
                            }
                        }
                        listState = new ListStateMessage(message);
                    } else {
                        listState = loadState instanceof LoadStateSuccess && loadState.endOfPaginationReached ? ListStateEnd.INSTANCE : ListStateIdle.INSTANCE;
                    }
                    // changedInstance compares the coordinator by identity, so the retry callback,
                    // a function reference to PagingCoordinator.retry, is rebuilt only when a
                    // different coordinator object arrives.
                    boolean coordinatorChanged = composerImpl5.changedInstance(pagingCoordinator);
                    Object remembered5 = composerImpl5.rememberedValue();
                    if (coordinatorChanged || remembered5 == SessionHelper.empty) {
                        remembered5 = new ActionLambda3(0, pagingCoordinator, PagingCoordinator.class, "retry", "retry()V", 0, 22);
                        composerImpl5.updateRememberedValue(remembered5);
                    }
                    PolicyChecker.render(listState, (ActionCallback) (KFunction) remembered5, null, composerImpl5, 0);
                    // Closes the node group opened by startReusableNode and must stay paired with
                    // it.
                    composerImpl5.endGroup(true);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                ItemModel itemModel = (ItemModel) this.firstArg;
                Modifier2 modifier24 = (Modifier2) this.secondArg;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PagedListComposables.renderItem(itemModel, modifier24, composer18, ComposeRuntimeUtils.updateChangedFlags(1), this.changedBits);
                return UnitValue.INSTANCE;
            case 18:
                String str3 = (String) this.firstArg;
                String str4 = (String) this.secondArg;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PagedListComposables.renderPair(str3, str4, composer19, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 19:
                ProRuntimeDependencies proRuntimeDependencies = (ProRuntimeDependencies) this.firstArg;
                EncryptedSettings encryptedSettings = (EncryptedSettings) this.secondArg;
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenUtils.ObserveEffects(proRuntimeDependencies, encryptedSettings, composer20, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 21:
                EvictEvent evictEvent = (EvictEvent) this.firstArg;
                Modifier2 modifier26 = (Modifier2) this.secondArg;
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AboutScreenUtils.AboutDetailContent(evictEvent, modifier26, composer22, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 22:
                ResolvedStyle resolvedStyle = (ResolvedStyle) this.firstArg;
                SuspendBiFunction suspendBiFunction3 = (SuspendBiFunction) this.secondArg;
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUtils2.renderLabel(resolvedStyle, suspendBiFunction3, composer23, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            case 23:
                RichTextHelper richTextHelper = (RichTextHelper) this.firstArg;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                richTextHelper.render(this.secondArg, composer24, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1));
                return UnitValue.INSTANCE;
            default:
                Transformer transformer3 = (Transformer) this.firstArg;
                Modifier2 modifier27 = (Modifier2) this.secondArg;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Any kind without a case above lands here, so firstArg must then be a Transformer
                // and secondArg a Modifier2.
                ComposeHelpers.ShowHueStrip(ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), composer25, transformer3, modifier27);
                return UnitValue.INSTANCE;
        }
        return null;
    }
}

