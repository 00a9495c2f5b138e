package unnamed;

/**
 * Cases of MultiLambda for kinds that nothing in the tree's build constructs; kept out of the build.
 * Kind 7 (the drawer's share header) is constructed only in DrawerContentBuilderOtherKinds; the
 * others only by files that wait with them (the editor's and the device's composables, the sync
 * editor, the notification rows, the detail screen and the feedback form), and draw through names
 * no class of the build holds.
 */
final class MultiLambdaOtherKinds {

    static final class MultiLambda {
        final Object kind7(int kind, Object captured, Object obj, Object obj2, Object obj3) {
            boolean disabled = false;
            UnitValue unit = UnitValue.INSTANCE;
            switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) captured;
                ParamScope paramScope = (ParamScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                paramScope.getClass();
                // If neither bit 1 nor bit 2 of the flags is set yet, this records whether the
                // scope argument changed: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(paramScope) ? 4 : 2;
                }
                // Rendering is skipped only when the masked flags equal 18, meaning the argument
                // is unchanged (bit 1), bit 4 is set and the force bit 0 is clear. For example, 16
                // with an unchanged scope becomes 18 and skips, while 17 still renders.
                boolean shouldRender = (intValue & 0x13) != 18 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When execution is not needed, the whole group is skipped, so no part of this
                // body runs and the previous output stays in place.
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    Modifier modifier = PaddingModifiers.withPadding(Paddings.companion, paramScope);
                    boolean listChanged = composerImpl.changedInstance(list);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The remembered dispatcher is rebuilt whenever the captured list is a
                    // different instance or the slot is still empty. Otherwise the same instance
                    // is reused across recompositions.
                    if (listChanged || rememberedValue == empty) {
                        rememberedValue = new ListDispatchFunction(3, list);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    PolicyChecker.renderField(false, null, modifier, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null,
                            null, 0, (Transformer) rememberedValue, composerImpl, 0, 0, 524283);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                IconLabel iconLabel = (IconLabel) captured;
                ColumnContentScope stackScope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                stackScope.getClass();
                // Rendering is skipped only when bit 4 is set and the force bit 0 is clear. For
                // example, flags 16 skip, while 17 or 0 render.
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    Modifier padded = PaddingModifiers.withSymmetricPadding(Paddings.filled, 4.0F, 5.0F);
                    AlignmentAdapter alignment = FrameLayoutMapper.FLOAT_MIDDLE;
                    MeasurePolicyAdapter placement = ColumnPolicies.columnMeasurePolicy(new g30(6.0F, true, new Logger4(10)), alignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.rememberCompositionContext();
                    Modifier materialized = UiModifiers.materialize(composerImpl, padded);
                    DefaultValues2.DEFAULT.getClass();
                    // Node setup order matters. The node is started, then created when inserting
                    // or reused otherwise. Next the placement, composition context and key hash
                    // are set, the node is flushed, and only then is the materialized modifier
                    // set.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, placement);
                    RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, localMap);
                    Integer hashKey = hashCode;
                    RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, hashKey);
                    // Runs between the key hash and the modifier, so the modifier is applied after
                    // the other node values are in place.
                    RetryHelper.flushNode(composerImpl);
                    RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, materialized);
                    // Three weighted spacers surround the icon and the label, so the two items sit
                    // between equal flexible gaps.
                    AppHelpers.ProvideLocalContent(composerImpl, ColumnContentScope.weighted(baseModifier));
                    IconImage icon = iconLabel.icon;
                    ThemeLocal themeLocal = ThemeKey.value;
                    long color = ((ThemeSnapshot) composerImpl.consume(themeLocal)).colors.primaryColor;
                    Icons.render(icon, null, Paddings.size(baseModifier, 38.0F), color, composerImpl, 432, 0);
                    AppHelpers.ProvideLocalContent(composerImpl, ColumnContentScope.weighted(baseModifier));
                    String label = iconLabel.label;
                    oac textStyle = ((ThemeSnapshot) composerImpl.consume(themeLocal)).typography.labelStyle;
                    // The label is limited to 2 lines.
                    ComposeUtils2.renderText(label, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, textStyle, composerImpl, 0, 24960, 109566);
                    AppHelpers.ProvideLocalContent(composerImpl, ColumnContentScope.weighted(baseModifier));
                    // Passing true closes the node group opened by startNode above.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UserProfileUiState userProfileUiState = (UserProfileUiState) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    String text;
                    if (userProfileUiState.isWithdrawingProfileReview) {
                        // Strings are looked up by the current language code. A missing entry or a
                        // null chosen string falls back to the default text, so text is never null
                        // at the render call.
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            // Variant 0 selects the primary text. Any other variant selects the
                            // alternate text, which may be null and then falls back.
                            switch (messages.variant) {
                                case 0:
                                    text = ErrorMessages.withdrawingText;
                                    break;
                                default:
                                    text = ErrorMessages.withdrawingTextVariant;
                                    break;
                            }
                            if (text == null) {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.withdrawingText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.withdrawingText;
                        }
                    } else {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            text = messages.reviewButtonText();
                            if (text == null) {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.reviewButtonDefault;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.reviewButtonDefault;
                        }
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                FlagHolder flagHolder = (FlagHolder) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    if (flagHolder.enabled) {
                        // Each branch opens its own group with its own key, including the empty
                        // else-branch. This keeps the group structure following the flag, so
                        // toggling it replaces the progress indicator rather than misaligning
                        // later content.
                        composerImpl.startReplaceableGroup(-238040897);
                        ProgressIndicators.render(Paddings.size(baseModifier, 18.0F), ((ThemeSnapshot) composerImpl.consume(ThemeKey.value)).colors.progressColor, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                        AppHelpers.ProvideLocalContent(composerImpl, Paddings.width(baseModifier, 8.0F));
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-237824672);
                        composerImpl.endGroup(false);
                    }
                    String text;
                    if (flagHolder.enabled) {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0:
                                    text = ErrorMessages.loadingText;
                                    break;
                                default:
                                    text = ErrorMessages.loadingTextVariant;
                                    break;
                            }
                            if (text == null) {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.loadingText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.loadingText;
                        }
                    } else {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        text = LocalizedStrings.idleButtonText();
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                BoundedChannel channel = (BoundedChannel) captured;
                Completion completion = (Completion) obj;
                // The second argument is not used. The third argument, the channel and the first
                // argument are handed to the returned object instead of running anything here.
                return new ComposeContentLambda2(obj3, channel, completion, 16);
            }
            case 10: {
                ErrorMapper errorMapper = (ErrorMapper) captured;
                Throwable throwable = (Throwable) obj;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) obj3;
                // Only the throwable is passed on. The context argument is read but not used.
                errorMapper.handle(throwable);
                return unit;
            }
            case 11: {
                ContentPath contentPath = (ContentPath) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    String text;
                    // A null path, or a path whose display form is null, shows the untitled text.
                    if (contentPath == null || (text = contentPath.getDisplayPath()) == null) {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        text = LocalizedStrings.untitledPathText();
                    }
                    // The text is limited to 2 lines.
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composerImpl, 0, 24960, 241662);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                SelectionHandler selectionHandler = (SelectionHandler) captured;
                int start = (Integer) obj;
                int end = (Integer) obj2;
                // The third argument says whether the offsets are already transformed. When it is
                // false, both offsets are mapped from original to transformed positions before any
                // comparison or range check.
                boolean booleanValue = (Boolean) obj3;
                if (!booleanValue) {
                    start = selectionHandler.offsetMapping.originalToTransformed(start);
                }
                if (!booleanValue) {
                    end = selectionHandler.offsetMapping.originalToTransformed(end);
                }
                // An unfocused field ignores the request and reports it as unhandled.
                if (selectionHandler.isFocused) {
                    long selection = selectionHandler.textFieldValue.selection;
                    int defaultMarker = TextRange.defaultMarker;
                    // Only act when the requested range differs from the current selection.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        SelectionKind none = SelectionKind.None;
                        // The range is accepted only if both ends lie in 0..text length inclusive,
                        // in either order. For example, on a 5-character text, (5, 2) is accepted
                        // and (6, 2) is rejected. A rejected range clears dragging and the
                        // selection kind and makes the call return false.
                        if (min >= 0 && Math.max(start, end) <= selectionHandler.textFieldValue.annotatedText.text.length()) {
                            // A non-empty range given in original offsets shows the selection
                            // handles. An empty range, or one already in transformed offsets,
                            // instead ends dragging and resets the selection kind to None.
                            if (!booleanValue && start != end) {
                                selectionHandler.selectionController.setHandlesVisible(true);
                            } else {
                                SelectionController selectionController = selectionHandler.selectionController;
                                selectionController.setDragging(false);
                                selectionController.setSelectionKind(none);
                            }
                            // The new value keeps the existing annotated text and replaces only
                            // the selection, so this callback never edits the text itself.
                            selectionHandler.textState.onValueChange.apply(new TextState(selectionHandler.textFieldValue.annotatedText, VaultSupportUtils.packRange(start, end), null));
                        } else {
                            SelectionController selectionController = selectionHandler.selectionController;
                            selectionController.setDragging(false);
                            selectionController.setSelectionKind(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                SearchHolder searchHolder = (SearchHolder) captured;
                ColumnContentScope stackScope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                stackScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    StyleSpec styleSpec = StyleFactoryAlt.currentStyle(composerImpl);
                    // The current style is read on every execution and captured, together with the
                    // search holder, in the empty-state content.
                    EmptyStates.EmptyState(null, AppUtils5.composableLambda(-304580528, new ComposeLambda5(0, styleSpec, searchHolder), composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                TitleHolder titleHolder = (TitleHolder) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ComposeUtils2.renderText(titleHolder.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                FeedbackFormUiState feedbackFormUiState = (FeedbackFormUiState) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    if (feedbackFormUiState.isSubmitting) {
                        // Submitting and idle use separate group keys. The progress indicator and
                        // its 10-wide gap appear only while submitting.
                        composerImpl.startReplaceableGroup(1449144428);
                        ProgressIndicators.render(Paddings.size(baseModifier, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 58);
                        AppHelpers.ProvideLocalContent(composerImpl, Paddings.width(baseModifier, 10.0F));
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1449328940);
                        composerImpl.endGroup(false);
                    }
                    ErrorMessages fallback = LocalizedStrings.fallback;
                    ComposeUtils2.renderText(LocalizedStrings.submitButtonText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ShareState shareState = (ShareState) captured;
                DualSlot dualSlot = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                dualSlot.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ShareRenderer.renderTarget(shareState.target, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ViewState viewState = (ViewState) captured;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                modifier.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-265157737);
                Object rememberedValue = composerImpl.rememberedValue();
                // The shared state starts as null and is created only once for this slot. Later
                // recompositions reuse it.
                if (rememberedValue == empty) {
                    rememberedValue = SnapshotStates.mutableStateOf(null);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                MutableScreenState mutableScreenState = (MutableScreenState) rememberedValue;
                BooleanState selectionState = StateCollectors.collectAsState(SelectionStore.stateFlowAlias, composerImpl);
                // 48 is converted to pixels with the current density. The effect below is rebuilt
                // when that pixel value or the view state changes.
                float px = ((Density2) composerImpl.consume(LocalContent.density)).toPx(48.0F);
                // At this point handled is still true, so this is true exactly when the collected
                // selection state is non-null.
                Boolean hasSelection = (FileDragState) selectionState.getValue() == null ? false : handled;
                boolean effectChanged = composerImpl.changedValue(px) | composerImpl.changed(viewState);
                Object effect = composerImpl.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new ViewStateEffect(px, viewState, mutableScreenState, null);
                    composerImpl.updateRememberedValue(effect);
                }
                AppContextHolder.runEffect(hasSelection, viewState, (SuspendBlock) effect, composerImpl);
                Object clickHandler = composerImpl.rememberedValue();
                // The click handler is created once and keeps the same state instance. It is not
                // rebuilt when the view state changes.
                if (clickHandler == empty) {
                    clickHandler = new ClickHandler(24, mutableScreenState);
                    composerImpl.updateRememberedValue(clickHandler);
                }
                Modifier onClick = FileOps.onClick(modifier, (Transformer) clickHandler);
                // Closes the replaceable group opened at the start of this body. The modifier with
                // the click handler is the result instead of Unit.
                composerImpl.endGroup(false);
                return onClick;
            }
            case 18: {
                Map map = (Map) captured;
                ColumnContentScope stackScope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                stackScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // The running index only separates the first entry from the rest. A negative
                    // index means the int counter has wrapped, and iteration stops with an
                    // overflow error.
                    int index = 0;
                    for (Object item : map.entrySet()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt2.throwIndexOverflow();
                            throw null;
                        }
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        // Map values may be any Number. They are read as long, so fractional
                        // values are truncated.
                        long longValue = ((Number) entry.getValue()).longValue();
                        // A spacer is drawn before every entry except the first, so n entries
                        // produce n - 1 spacers. The two branches use distinct group keys.
                        if (index > 0) {
                            composerImpl.startReplaceableGroup(-668600653);
                            ErrorMapper2.renderSpacer(null, 0.0F, 0L, composerImpl, 0, 7);
                        } else {
                            composerImpl.startReplaceableGroup(748234498);
                        }
                        composerImpl.endGroup(false);
                        // Keys are passed through showWhitespace before display, so whitespace in
                        // a key stays visible.
                        String displayKey = SearchViewKt.showWhitespace(key);
                        ThemeLocal themeLocal = ThemeKey.value;
                        ComposeUtils2.renderText(displayKey, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl.consume(themeLocal)).typography.keyStyle, composerImpl, 0,
                                0, 131070);
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        CountFormat countFormat;
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0:
                                    countFormat = ErrorMessages.countText;
                                    break;
                                default:
                                    countFormat = ErrorMessages.countTextVariant;
                                    break;
                            }
                            if (countFormat == null) {
                                LocalizedStrings.fallback.getClass();
                                countFormat = ErrorMessages.countText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            countFormat = ErrorMessages.countText;
                        }
                        String[] args = new String[1];
                        // The value is rendered as its plain decimal string, for example 1200
                        // becomes "1200", and that string is the single argument for the count
                        // pattern.
                        String countArg = args[0] = String.valueOf(longValue);
                        countFormat.getClass();
                        countArg.getClass();
                        ComposeUtils2.renderText(MessageFormatter.format(args, countFormat.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeSnapshot) composerImpl.consume(themeLocal)).typography.valueStyle, composerImpl, 0, 0, 131070);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ErrorState errorState = (ErrorState) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // The message is limited to 1 line.
                    ComposeUtils2.renderText(errorState.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((ThemeSnapshot) composerImpl.consume(ThemeKey.value)).typography.messageStyle, composerImpl,
                            0, 24576, 114686);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ManualSyncState manualSyncState = (ManualSyncState) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    String text;
                    // Syncing takes priority over synced. The start text shows only when neither
                    // flag is set.
                    if (manualSyncState.syncing) {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            text = messages.syncingText();
                            if (text == null) {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.syncingTextDefault;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.syncingTextDefault;
                        }
                    } else if (manualSyncState.synced) {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        text = LocalizedStrings.syncFinishedText();
                    } else {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0:
                                    text = ErrorMessages.startSyncText;
                                    break;
                                default:
                                    text = ErrorMessages.startSyncTextVariant;
                                    break;
                            }
                            if (text == null) {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.startSyncText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.startSyncText;
                        }
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                AccountInfo2 accountInfo2 = (AccountInfo2) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // A non-empty account string chooses both the icon and the text. An empty
                    // string uses the fallback icon and the empty-account text.
                    Icons.render(accountInfo2.account.length() > 0 ? VaultSupportUtils.getRefreshIcon() : PolicyChecker.getFallbackIcon(), null, null, 0L, composerImpl, 48, 12);
                    AppHelpers.ProvideLocalContent(composerImpl, Paddings.width(baseModifier, 8.0F));
                    String text;
                    if (accountInfo2.account.length() > 0) {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0:
                                    text = ErrorMessages.accountSetText;
                                    break;
                                default:
                                    text = ErrorMessages.accountSetTextVariant;
                                    break;
                            }
                            if (text == null) {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.accountSetText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.accountSetText;
                        }
                    } else {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        text = LocalizedStrings.accountEmptyText();
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                NotificationData notificationData = (NotificationData) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // The active flag chooses both the icon and the text, so the two always agree.
                    Icons.render(notificationData.active ? SerialUtils.getActiveIcon() : FileOps.getDefaultIcon(), null, null, 0L, composerImpl, 48, 12);
                    AppHelpers.ProvideLocalContent(composerImpl, Paddings.width(baseModifier, 8.0F));
                    String text;
                    if (notificationData.active) {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        text = LocalizedStrings.activeStateText();
                    } else {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        text = LocalizedStrings.inactiveStateText();
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                PermissionActionConfig permissionActionConfig = (PermissionActionConfig) captured;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ComposeUtils2.renderText(permissionActionConfig.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Handler2 handler2 = (Handler2) captured;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1914520728);
                Density2 density2 = (Density2) composerImpl.consume(LocalContent.density);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    // The size state starts at a packed size of 0 and is created only once per
                    // slot.
                    rememberedValue = SnapshotStates.mutableStateOf(new PackedSize(0L));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                MutableScreenState sizeState = (MutableScreenState) rememberedValue;
                boolean handlerChanged = composerImpl.changedInstance(handler2);
                Object callback = composerImpl.rememberedValue();
                // The callback is rebuilt when the handler instance changes, and the density
                // holder is rebuilt when the density changes. Both share the same size state, so
                // they see the same measured size.
                if (handlerChanged || callback == empty) {
                    callback = new CallbackDispatcher(3, handler2, sizeState);
                    composerImpl.updateRememberedValue(callback);
                }
                ActionCallback callbackDispatcher = (ActionCallback) callback;
                boolean densityChanged = composerImpl.changed(density2);
                Object densityValue = composerImpl.rememberedValue();
                if (densityChanged || densityValue == empty) {
                    densityValue = new DensityHolder(density2, sizeState, 0);
                    composerImpl.updateRememberedValue(densityValue);
                }
                Transformer densityTransformer = (Transformer) densityValue;
                KeyToken keyToken = DefaultKeyConst.KEY;
                Modifier result = ModifierFactory.keyedCallbacks(modifier, new KeyedCallbacks(2, callbackDispatcher, densityTransformer));
                // Closes the group opened at the start of this body. The keyed modifier is
                // returned instead of Unit.
                composerImpl.endGroup(false);
                return result;
            }
            case 28: {
                SliderLayoutState sliderLayoutState = (SliderLayoutState) captured;
                MeasureScope measureScope = (MeasureScope) obj;
                MeasurableLayout placeable = ((MeasurableSource) obj2).measure(((Constraints) obj3).value);
                // In the first branch the thumb offset is half the placeable's cross size: half
                // the width when vertical, half the height otherwise. For example, a vertical
                // placeable 48 px wide gives 24. Otherwise the value is rounded to pixels by the
                // scope.
                int thumbOffset = Dp.equal(Float.NaN, Float.NaN) ? sliderLayoutState.orientation == Orientation.Vertical ? placeable.measuredWidth / 2 : placeable.measuredHeight / 2 : measureScope.roundToPx(Float.NaN);
                int width = placeable.measuredWidth;
                int height = placeable.measuredHeight;
                // The layout has the placeable's own size and exposes the thumb offset as its only
                // alignment line.
                Map map = Collections.singletonMap(SliderAlignmentLines.thumbOffset, thumbOffset);
                map.getClass();
                return measureScope.layout(width, height, map, new TextEditAction(placeable, 15));
            }
            default: {
                SyncMode syncMode = (SyncMode) captured;
                ModifierScope modifierScope = (ModifierScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifierScope.getClass();
                boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Ordinals 0 to 3 each map to one status text. Any other ordinal fails, and
                    // the null result below is reached only after that failure.
                    int ordinal = syncMode.ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Unreachable.fail();
                                    return noResult;
                                }
                                ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (messages != null) {
                                    switch (messages.variant) {
                                        case 0:
                                            text = ErrorMessages.doneText;
                                            break;
                                        default:
                                            text = ErrorMessages.doneTextVariant;
                                            break;
                                    }
                                    if (text == null) {
                                        LocalizedStrings.fallback.getClass();
                                        text = ErrorMessages.doneText;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    text = ErrorMessages.doneText;
                                }
                            } else {
                                ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (messages != null) {
                                    switch (messages.variant) {
                                        case 0:
                                            text = ErrorMessages.syncModeText;
                                            break;
                                        default:
                                            text = ErrorMessages.syncModeTextVariant;
                                            break;
                                    }
                                    if (text == null) {
                                        LocalizedStrings.fallback.getClass();
                                        text = ErrorMessages.syncModeText;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    text = ErrorMessages.syncModeText;
                                }
                            }
                        } else {
                            ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (messages != null) {
                                switch (messages.variant) {
                                    case 0:
                                        text = ErrorMessages.pausedText;
                                        break;
                                    default:
                                        text = ErrorMessages.pausedTextVariant;
                                        break;
                                }
                                if (text == null) {
                                    LocalizedStrings.fallback.getClass();
                                    text = ErrorMessages.pausedText;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.pausedText;
                            }
                        }
                    } else {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0:
                                    text = ErrorMessages.upToDateText;
                                    break;
                                default:
                                    text = ErrorMessages.upToDateTextVariant;
                                    break;
                            }
                            if (text == null) {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.upToDateText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.upToDateText;
                        }
                    }
                    ComposeUtils2.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // The normal path returns Unit. The null value is returned only from the
                // unreachable ordinal branch.
                noResult = unit;
                return noResult;
            }
            }
        }
    }
}
