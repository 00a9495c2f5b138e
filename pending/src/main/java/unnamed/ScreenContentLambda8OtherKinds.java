package unnamed;

import android.graphics.RectF;

import com.teldalor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

// Cases of ScreenContentLambda8, moved unchanged: nothing in the build constructs these kinds (10
// only a file that waits under pending/), and they draw through composables and read Compose
// internals of another version of the app that the tree does not hold under these names; kept out
// of the build.
public final class ScreenContentLambda8OtherKinds {
    public final int kind;
    public final Object target;

    public ScreenContentLambda8OtherKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object first, Object second) {
        QoKeys qoKeys = QoKeys.INSTANCE;
        // This is compared by identity with rememberedValue() to spot a slot that has never been
        // filled.
        SessionHelper sessionHelper = ComposerDefaults.EMPTY;
        AppDrawerFileShareUiState nodeFactory = Node2.NODE_FACTORY;
        // This stays null unless a branch sets it. Cases 4 and 19 return it after
        // Unreachable.fail(), and case 17 returns it for an untracked value.
        Object result = null;
        Modifier2Companion emptyModifier = Modifier2Companion.INSTANCE;
        boolean skipDefault = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                {
                    // Account deletion status: title, status line and optional dates.
                    String subtitle = ErrorMessages.DEFAULT_STATUS_TEXT;
                    AccountDeletionUiState accountDeletionUiState = (AccountDeletionUiState) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    // The body is skipped only when the low two bits of the flags equal 2. Values
                    // 0, 1 and 3 all count as changed. Bit 0 is passed on with it, and when
                    // shouldExecute returns false the group is skipped to its end.
                    boolean changed = (intValue & 3) != 2;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        Modifier2 padded = Paddings.padding(SizeUtils.DEFAULT, 24.0F);
                        SpacingAlignment alignment = new SpacingAlignment(10);
                        SpacingState measurePolicy = SpacingFactory.create(new SpacedArrangement(12.0F, true, alignment),
                                ContentAccess.FLOAT_START, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.compositionId);
                        CompositionRef compositionRef = composerImpl.getCompositionRef();
                        Modifier2 resolveComposedModifier = MiscUtils.resolveComposedModifier(composerImpl, padded);
                        // Node emission follows a fixed order here and in cases 25 and 26. First
                        // the policy, composition reference and hash are set. Then emitNode is
                        // called. Then the resolved modifier is applied. Keep the three cases in
                        // step when changing any one of them.
                        composerImpl.startReusable();
                        // While inserting, the node factory is recorded to create a new node.
                        // Otherwise the existing node is reused.
                        if (composerImpl.inserting) {
                            composerImpl.recordUpdateNoInvalidate(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.ONE_STATE, measurePolicy);
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRef);
                        // The hash is boxed because setValue takes an Object.
                        Integer integer = hashCode;
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.TWO_STATE, integer);
                        RetryHelper.emitNode(composerImpl);
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.SPEC_29, resolveComposedModifier);
                        String str = accountDeletionUiState.phase;
                        String str2 = accountDeletionUiState.requestStatus;
                        String title;
                        // The title has three outcomes. The "active" plus "withdrawn" pair is
                        // tested first. Next is "active" with a request status other than
                        // "blocked" or "failed". Everything else shows the state's own status
                        // text, or the shared fallback when that is null.
                        if (Equality.nullSafeEquals(str, "active") && Equality.nullSafeEquals(str2, "withdrawn")) {
                            // This lookup pattern repeats for every message here. With no entry
                            // for the current language, the base constant is used. Variant 0 picks
                            // the base constant and any other variant picks the _ALT one. An _ALT
                            // that is null falls back to the base.
                            ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages != null) {
                                title = errorMessages.variant == 0 ? ErrorMessages.ACTIVE_WITHDRAWN_TITLE : ErrorMessages.ACTIVE_WITHDRAWN_TITLE_ALT;
                                if (title == null) {
                                    title = ErrorMessages.ACTIVE_WITHDRAWN_TITLE;
                                }
                            } else {
                                title = ErrorMessages.ACTIVE_WITHDRAWN_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "active")
                                && !CollectionUtils.contains((Iterable) ByteArrays2.listOf(new String[]{"blocked", "failed"}), str2)) {
                            ErrorMessages errorMessages2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages2 != null) {
                                title = errorMessages2.variant == 0 ? ErrorMessages.ACTIVE_TITLE : ErrorMessages.ACTIVE_TITLE_ALT;
                                if (title == null) {
                                    title = ErrorMessages.ACTIVE_TITLE;
                                }
                            } else {
                                title = ErrorMessages.ACTIVE_TITLE;
                            }
                        } else {
                            title = accountDeletionUiState.status;
                            if (title == null) {
                                title = LocalizedStrings.resolveFallback();
                            }
                        }
                        CompositionLocalKey themeKey = ThemeKey.THEME;
                        ComposeUtils2.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeSnapshot) composerImpl.consume(themeKey)).typography.color, composerImpl, 0, 0, 131070);
                        String localized;
                        // The subtitle checks request status before phase. A "blocked" or "failed"
                        // request status therefore shows the localized text even when the phase is
                        // "active". If no entry or no localized text exists, DEFAULT_STATUS_TEXT
                        // stays.
                        if (CollectionUtils.contains((Iterable) ByteArrays2.listOf(new String[]{"blocked", "failed"}), str2)) {
                            ErrorMessages errorMessages3 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages3 != null && (localized = errorMessages3.getLocalized()) != null) {
                                subtitle = localized;
                            }
                        } else if (Equality.nullSafeEquals(str, "active") && Equality.nullSafeEquals(str2, "withdrawn")) {
                            ErrorMessages errorMessages4 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages4 != null) {
                                subtitle = errorMessages4.variant == 0 ? ErrorMessages.WITHDRAWN_TITLE : ErrorMessages.WITHDRAWN_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.WITHDRAWN_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.WITHDRAWN_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "active") && accountDeletionUiState.canApply) {
                            ErrorMessages errorMessages5 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages5 != null) {
                                subtitle = errorMessages5.variant == 0 ? ErrorMessages.ACTIVE_FLAG_TITLE : ErrorMessages.ACTIVE_FLAG_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.ACTIVE_FLAG_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.ACTIVE_FLAG_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "active") && accountDeletionUiState.busy) {
                            // While busy, the subtitle uses the same fallback string as a missing
                            // status title.
                            subtitle = LocalizedStrings.resolveFallback();
                        } else if (Equality.nullSafeEquals(str, "active") && accountDeletionUiState.blockers.isEmpty()
                                && accountDeletionUiState.error == null) {
                            ErrorMessages errorMessages6 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages6 != null) {
                                subtitle = errorMessages6.variant == 0 ? ErrorMessages.ACTIVE_EMPTY_TITLE : ErrorMessages.ACTIVE_EMPTY_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.ACTIVE_EMPTY_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.ACTIVE_EMPTY_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "active")) {
                            ErrorMessages errorMessages7 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages7 != null) {
                                subtitle = errorMessages7.variant == 0 ? ErrorMessages.ACTIVE_OTHER_TITLE : ErrorMessages.ACTIVE_OTHER_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.ACTIVE_OTHER_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.ACTIVE_OTHER_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "preparing")) {
                            ErrorMessages errorMessages8 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages8 != null) {
                                subtitle = errorMessages8.variant == 0 ? ErrorMessages.PREPARING_TITLE : ErrorMessages.PREPARING_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.PREPARING_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.PREPARING_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "cooling_off")) {
                            ErrorMessages errorMessages9 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages9 != null) {
                                subtitle = errorMessages9.variant == 0 ? ErrorMessages.COOLING_OFF_TITLE : ErrorMessages.COOLING_OFF_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.COOLING_OFF_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.COOLING_OFF_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "withdrawing")) {
                            ErrorMessages errorMessages10 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages10 != null) {
                                subtitle = errorMessages10.variant == 0 ? ErrorMessages.WITHDRAWING_TITLE : ErrorMessages.WITHDRAWING_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.WITHDRAWING_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.WITHDRAWING_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "pending_deletion")) {
                            ErrorMessages errorMessages11 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages11 != null) {
                                subtitle = errorMessages11.variant == 0 ? ErrorMessages.PENDING_DELETION_TITLE : ErrorMessages.PENDING_DELETION_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.PENDING_DELETION_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.PENDING_DELETION_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "deleting")) {
                            ErrorMessages errorMessages12 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages12 != null) {
                                subtitle = errorMessages12.variant == 0 ? ErrorMessages.DELETING_TITLE : ErrorMessages.DELETING_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.DELETING_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.DELETING_TITLE;
                            }
                        } else if (Equality.nullSafeEquals(str, "deleted")) {
                            ErrorMessages errorMessages13 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages13 != null) {
                                subtitle = errorMessages13.variant == 0 ? ErrorMessages.DELETED_TITLE : ErrorMessages.DELETED_TITLE_ALT;
                                if (subtitle == null) {
                                    subtitle = ErrorMessages.DELETED_TITLE;
                                }
                            } else {
                                subtitle = ErrorMessages.DELETED_TITLE;
                            }
                        } else {
                            ErrorMessages errorMessages14 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages14 != null && (localized = errorMessages14.getLocalized()) != null) {
                                subtitle = localized;
                            }
                        }
                        ComposeUtils2.Text(subtitle, null, ((ThemeSnapshot) composerImpl.consume(themeKey)).dimens.small, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                        String str3 = accountDeletionUiState.acceptedAt;
                        // A missing date still opens and closes an empty group, with a key one
                        // lower than the filled branch. This gives each branch a group of its own.
                        // The same pattern is used for the cooling-off date below.
                        if (str3 == null) {
                            composerImpl.startGroup(1827413994);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1827413995);
                            ErrorMessages errorMessages15 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            String titleReason;
                            if (errorMessages15 != null) {
                                titleReason = errorMessages15.variant == 0 ? ErrorMessages.TITLE_REASON : ErrorMessages.TITLE_REASON_ALT;
                                if (titleReason == null) {
                                    titleReason = ErrorMessages.TITLE_REASON;
                                }
                            } else {
                                titleReason = ErrorMessages.TITLE_REASON;
                            }
                            LabeledTextComposables.render(titleReason, str3, composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        String str4 = accountDeletionUiState.coolingOffEndsAt;
                        if (str4 == null) {
                            composerImpl.startGroup(1827588493);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1827588494);
                            ErrorMessages errorMessages16 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            String messageNote;
                            if (errorMessages16 != null) {
                                messageNote = errorMessages16.variant == 0 ? ErrorMessages.MESSAGE_NOTE : ErrorMessages.MESSAGE_NOTE_ALT;
                                if (messageNote == null) {
                                    messageNote = ErrorMessages.MESSAGE_NOTE;
                                }
                            } else {
                                messageNote = ErrorMessages.MESSAGE_NOTE;
                            }
                            LabeledTextComposables.render(messageNote, str4, composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        // This closes the node opened by startReusable above. It must stay the
                        // last call on the executing path.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FeedbackSummary feedbackSummary = (FeedbackSummary) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    // skipDefault is never set to true in this method. This expression therefore
                    // has the same result as the plain form used in case 0.
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        ErrorMessages errorMessages17 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        MessageTemplate template;
                        if (errorMessages17 != null) {
                            template = errorMessages17.variant == 0 ? ErrorMessages.ERROR_DEFAULT : ErrorMessages.ERROR_ALT;
                            if (template == null) {
                                template = ErrorMessages.ERROR_DEFAULT;
                            }
                        } else {
                            template = ErrorMessages.ERROR_DEFAULT;
                        }
                        String[] strArr = new String[1];
                        strArr[0] = feedbackSummary.statusNote;
                        // The status note is the single argument substituted into the template.
                        String text = MessageFormatter.format(strArr, template.key);
                        CompositionLocalKey themeKey = ThemeKey.THEME;
                        ResolvedStyle resolvedStyle = ((ThemeSnapshot) composerImpl.consume(themeKey)).typography.lineStyle;
                        long small = ((ThemeSnapshot) composerImpl.consume(themeKey)).dimens.small;
                        ComposeUtils2.Text(text, Paddings.paddingXY(SizeUtils.DEFAULT, 10.0F, 8.0F), small, 0L, null, null, 0L, null, 0L,
                                2, false, 2, 0, resolvedStyle, composerImpl, 48, 24960, 110584);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    EvictEvent evictEvent = (EvictEvent) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        // The list height is capped at 240. It is tagged "task_residual_paths" so
                        // it can be found by that tag.
                        Modifier2 tag = ContentSlotWrapper.withTag(SizeUtils.heightIn(SizeUtils.DEFAULT, 0.0F, 240.0F, 1),
                                "task_residual_paths");
                        SpacingAlignment alignment = new SpacingAlignment(10);
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, alignment);
                        // The lazy-column content is rebuilt only when the event instance changes
                        // or nothing has been remembered yet. ComposerDefaults.EMPTY marks the
                        // empty slot.
                        boolean instanceChanged = composerImpl.changedInstance(evictEvent);
                        Object content = composerImpl.rememberedValue();
                        if (instanceChanged || content == sessionHelper) {
                            content = new LazyListContentLambda(6, evictEvent);
                            composerImpl.updateRememberedValue(content);
                        }
                        MiscHelpers.lazyColumn(tag, null, null, arrangement, null, null, false, null, (ContentFunction1) content,
                                composerImpl, 24582, 494);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ReleaseChannel releaseChannel = (ReleaseChannel) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        int ordinal = releaseChannel.ordinal();
                        String channelName;
                        // Ordinal 0 shows "Release", or the alternate literal for a non-zero
                        // variant. Ordinal 1 shows the localized name, or "Beta" when the language
                        // has no entry. Any other ordinal fails and returns null.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Unreachable.fail();
                                return result;
                            }
                            ErrorMessages errorMessages20 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages20 != null) {
                                channelName = errorMessages20.getLocalizedName();
                            } else {
                                channelName = "Beta";
                            }
                        } else {
                            ErrorMessages errorMessages19 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages19 != null) {
                                channelName = errorMessages19.variant == 0 ? "Release" : "\u6b63\u5f0f\u7248";
                            } else {
                                channelName = "Release";
                            }
                        }
                        ComposeUtils2.Text(channelName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                                262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 5:
                {
                    Slot slot = (Slot) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        slot.render(0, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    CallController callController = (CallController) captured;
                    float floatValue = (Float) first;
                    float floatValue2 = (Float) second;
                    // The offset update is only launched on the controller's scope. True is
                    // returned at once, without waiting for the task.
                    SyncUtilsKt.createStateFlowDefaults(callController.getScope(), null, null,
                            new OffsetUpdateTask(callController, floatValue, floatValue2, null), 3);
                    return Boolean.TRUE;
                }
            case 7:
                {
                    Unreachable unreachable = (Unreachable) captured;
                    RectF rectF = (RectF) first;
                    RectF otherRectF = (RectF) second;
                    RectValue rect = Traversal.toRect(rectF);
                    RectValue otherRect = Traversal.toRect(otherRectF);
                    boolean overlaps;
                    // Kind 25 of the captured value tests plain overlap. Every other kind requires
                    // the centre of the first rect to lie inside the second. In that mode the
                    // argument order matters.
                    switch (unreachable.kind) {
                        case 25:
                            overlaps = rect.overlaps(otherRect);
                            break;
                        default:
                            overlaps = otherRect.contains(rect.center());
                            break;
                    }
                    return overlaps;
                }
            case 8:
                {
                    ErrorText errorText = (ErrorText) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        ComposeUtils2.Text(errorText.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0,
                                24960, 241662);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    CandidateSelector candidateSelector = (CandidateSelector) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        // The dismiss action is remembered and recreated only when the selector
                        // changes or the slot is still empty.
                        boolean selectorChanged = composerImpl.changed(candidateSelector);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (selectorChanged || rememberedValue == sessionHelper) {
                            DispatchedAction dispatchedAction = new DispatchedAction(0, candidateSelector, CandidateSelector.class,
                                    "dismissAlreadyRunningDialog", "dismissAlreadyRunningDialog()V", 0, 9);
                            composerImpl.updateRememberedValue(dispatchedAction);
                            rememberedValue = dispatchedAction;
                        }
                        DialogComposables.Dialog((ActionCallback) (FunctionReferenceValue) rememberedValue, null, false, null, null, null,
                                DialogContents.DISMISS_CONTENT, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    DrawerShareState shareState2 = (DrawerShareState) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    // The icon tracks the active flag on each recomposition. Clicks are forwarded
                    // to the state's options handler.
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        IconComposables.Icon(shareState2.active ? LabeledTextComposables.primaryIcon() : ComparisonUtils.secondaryIcon(), null,
                                ClickableUtils.clickable(MiscUtils.clip(emptyModifier, DpUtils.dp(25.0F)), false, null, null,
                                        shareState2.options, 15),
                                0L, composerImpl, 48, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    SpaceUsageState spaceUsageState = (SpaceUsageState) captured;
                    UiComposer composer = (UiComposer) first;
                    DialogComposables.renderStatus(spaceUsageState, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) captured;
                    UiComposer composer = (UiComposer) first;
                    // Unlike the other delegating branches, this one passes changed flags built
                    // from 9 rather than 1.
                    ContentSlotWrapper.renderConnections(deviceConnectionManager, composer, ComposeHelpers.updateChangedFlags(9));
                    return unit;
                }
            case 14:
                {
                    ErrorInfo errorInfo = (ErrorInfo) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        ComposeUtils2.Text(errorInfo.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                                262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ContentFunction2 contentFunction2 = (ContentFunction2) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        // The slot content gets the QoKeys instance and flags 0.
                        contentFunction2.apply(qoKeys, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    TrackManager trackManager = (TrackManager) captured;
                    Long longValue = (Long) second;
                    // The first argument is ignored. The Long comes back unchanged when it is
                    // tracked, and null otherwise.
                    return TrackUtils.isTracked(trackManager, longValue.longValue()) ? longValue : result;
                }
            case 19:
                {
                    // Builds the sheet anchors from the measured size and picks the value to settle on.
                    SheetStateHolder sheetState = (SheetStateHolder) captured;
                    // Sheet anchors are built from the measured content size and the incoming
                    // constraints. Hidden is always added, at maxHeight. PartiallyExpanded and
                    // Expanded are added only when their conditions below hold. Example with
                    // maxHeight 1000: height 300 puts both PartiallyExpanded and Expanded at 700.
                    // Height 800 puts PartiallyExpanded at 500 and Expanded at 200. Height 1200
                    // puts PartiallyExpanded at 500 and Expanded at 0.
                    PackedSize measureSpec = (PackedSize) first;
                    float maxHeight = PackedConstraints.maxHeight(((PackedConstraints) second).packed);
                    // The height is the low 32 bits of packedSize, read as a signed int and then
                    // widened to float. The high half of the packed value is not used here.
                    float height = (int) (measureSpec.packedSize & 0xffffffffL);
                    AnchorBuilder anchorBuilder = new AnchorBuilder(0);
                    SheetAnchor targetValue = SheetAnchor.Hidden;
                    anchorBuilder.put(targetValue, maxHeight);
                    Set anchors = sheetState.anchors;
                    SheetAnchor partiallyExpanded = SheetAnchor.PartiallyExpanded;
                    if (anchors.contains(partiallyExpanded)) {
                        // The sheet never rises by more than half of maxHeight at this anchor.
                        // This anchor exists only if the holder's anchor set asks for
                        // PartiallyExpanded.
                        anchorBuilder.put(partiallyExpanded, maxHeight - Math.min(maxHeight / 2.0F, height));
                    }
                    SheetAnchor expanded = SheetAnchor.Expanded;
                    // A zero content height adds no Expanded anchor. Later lookups must therefore
                    // allow for a map that lacks Expanded.
                    if (height != 0.0F) {
                        // This value is clamped at 0, so content taller than maxHeight still gives
                        // a position inside the range.
                        anchorBuilder.put(expanded, Math.max(0.0F, maxHeight - height));
                    }
                    ArrayList keys = anchorBuilder.anchors;
                    float[] positions = anchorBuilder.positions;
                    int size = keys.size();
                    // The builder's positions array can be longer than the number of keys. Only
                    // the first size entries are copied, so keys and positions in the AnchorMap
                    // line up one to one.
                    RangeChecks.checkCopyRange(size, positions.length);
                    float[] copiedPositions = Arrays.copyOfRange(positions, 0, size);
                    AnchorMap anchorMap = new AnchorMap(keys, copiedPositions);
                    // The settle target depends on the sheet's current value. For ordinal 0 the
                    // target stays Hidden. For ordinal 1 it becomes Expanded if that anchor
                    // exists, and otherwise stays Hidden. Any ordinal other than 0, 1 or 2 ends in
                    // Unreachable.fail() and returns null.
                    int ordinal2 = ((SheetAnchor) sheetState.stateFlow.getValue()).ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                Unreachable.fail();
                                return result;
                            }
                            AnchorMap currentAnchors = sheetState.anchorsFlow.currentAnchors();
                            // Expanded is chosen directly only when all of these hold: the current
                            // anchors have PartiallyExpanded and Expanded, both at the same
                            // position, and the new map has Expanded. With maxHeight 1000 and
                            // height 300, both sit at 700 and the sheet goes to Expanded.
                            // Otherwise PartiallyExpanded is preferred, then Expanded, and Hidden
                            // is kept if the new map has neither.
                            if (!currentAnchors.contains(partiallyExpanded) || !currentAnchors.contains(expanded)
                                    || currentAnchors.positionOf(partiallyExpanded) != currentAnchors.positionOf(expanded)
                                    || !anchorMap.contains(expanded)) {
                                if (anchorMap.contains(partiallyExpanded)) {
                                    targetValue = partiallyExpanded;
                                } else if (anchorMap.contains(expanded)) {
                                    targetValue = expanded;
                                }
                            } else {
                                targetValue = expanded;
                            }
                        } else if (anchorMap.contains(expanded)) {
                            targetValue = expanded;
                        }
                    }
                    result = new AnchorPair(anchorMap, targetValue);
                    return result;
                }
            case 21:
                {
                    Renderable renderable = (Renderable) captured;
                    UiComposer composer = (UiComposer) first;
                    renderable.render(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
            case 22:
                {
                    UiComposer composer = (UiComposer) captured;
                    Modifier2 modifier2 = (Modifier2) first;
                    Modifier2 element = (ModifierElement) second;
                    // This folds one modifier element onto the chain. Wrapped elements are first
                    // built by calling their node function with the empty modifier and then
                    // resolved against the composer. Other elements are appended as they are.
                    if (element instanceof ModifierWrapper) {
                        ContentFunction2 modifierNode = ((ModifierWrapper) element).modifierNode;
                        // The node function must take three arguments, matching the apply call
                        // below.
                        MiscHelpers.checkFunctionArity(3, modifierNode);
                        element = MiscUtils.resolveComposed(composer, (Modifier2) modifierNode.apply(emptyModifier, composer, 0));
                    }
                    return modifier2.then(element);
                }
            case 23:
                {
                    ReleaseTracker releaseTracker = (ReleaseTracker) captured;
                    // The three checks are independent ifs, not else-ifs. An object that is
                    // several of these types gets every matching treatment.
                    if (second instanceof Listener) {
                        Listener listener = (Listener) second;
                        // The seen set is created on first use and stored back on the tracker.
                        // Later listeners are added to the same set.
                        TrackedSet seen = (TrackedSet) releaseTracker.seen;
                        if (seen == null) {
                            seen = new TrackedSet();
                            releaseTracker.seen = seen;
                        }
                        seen.add(listener);
                        ((NodeStack) releaseTracker.holder).push(listener);
                    }
                    if (second instanceof TypedCount) {
                        releaseTracker.record((TypedCount) second);
                    }
                    if (second instanceof UpdateScope) {
                        ((UpdateScope) second).invalidate();
                    }
                    return unit;
                }
            case 24:
                {
                    PlaybackHolder playbackHolder = (PlaybackHolder) captured;
                    UiComposer composer = (UiComposer) first;
                    NttTablesB.update(playbackHolder, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 25:
                {
                    ConfigurableHolder configurableHolder = (ConfigurableHolder) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        String paneTitle = ComposeHelpers.stringResource(R.string.m3c_dialog, composerImpl);
                        Modifier2 base = (Modifier2) configurableHolder.modifier;
                        Modifier2 sizeIn = SizeUtils.sizeIn(base, 280.0F, 0.0F, 560.0F, 10);
                        // The semantics lambda is keyed on the pane title, so a new title string
                        // yields a new lambda.
                        boolean changed2 = composerImpl.changed(paneTitle);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == sessionHelper) {
                            rememberedValue2 = new StringSemanticsLambda(paneTitle, 4);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        Modifier2 then = sizeIn.then(SemanticsUtils.semantics(emptyModifier, false, (ContentFunction1) rememberedValue2));
                        StyleHolder styleHolder = StyleHelpers.lookupStyle(ContentAccess.TOP_LEFT, true);
                        int hashCode2 = Long.hashCode(composerImpl.compositionId);
                        CompositionRef compositionRef2 = composerImpl.getCompositionRef();
                        Modifier2 resolveComposedModifier2 = MiscUtils.resolveComposedModifier(composerImpl, then);
                        // The dialog node is emitted with the same sequence as case 0. The
                        // top-left style stands in for the measure policy.
                        composerImpl.startReusable();
                        if (composerImpl.inserting) {
                            composerImpl.recordUpdateNoInvalidate(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.ONE_STATE, styleHolder);
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRef2);
                        Integer integer = hashCode2;
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.TWO_STATE, integer);
                        RetryHelper.emitNode(composerImpl);
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.SPEC_29, resolveComposedModifier2);
                        CursorValues.render(0, (ComposableContent) configurableHolder.extras, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    SlotProvider slotProvider = (SlotProvider) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        HorizontalArrangement arrangement = Arrangements.START;
                        VerticalAlignment verticalAlignment = ContentAccess.ALIGN_MIDDLE;
                        ContentFunction2 content = slotProvider.content;
                        RowPolicy rowPolicy = RowPolicies.create(arrangement, verticalAlignment, composerImpl, 54);
                        int hashCode3 = Long.hashCode(composerImpl.compositionId);
                        CompositionRef compositionRef3 = composerImpl.getCompositionRef();
                        Modifier2 resolveComposedModifier3 = MiscUtils.resolveComposedModifier(composerImpl, emptyModifier);
                        composerImpl.startReusable();
                        if (composerImpl.inserting) {
                            composerImpl.recordUpdateNoInvalidate(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.ONE_STATE, rowPolicy);
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRef3);
                        Integer integer = hashCode3;
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.TWO_STATE, integer);
                        RetryHelper.emitNode(composerImpl);
                        RetryHelper.setValue(composerImpl, TeldaLorUtils.SPEC_29, resolveComposedModifier3);
                        // The row's content is called with fixed flags 6 and the QoKeys instance
                        // as its scope.
                        content.apply(qoKeys, composerImpl, 6);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    MenuItemLabel menuItemLabel = (MenuItemLabel) captured;
                    UiComposer composer = (UiComposer) first;
                    // This branch returns the label string rather than unit. The group around it
                    // is always opened and closed, whatever the label is.
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(666084174);
                    String label = menuItemLabel.label;
                    composerImpl.endGroup(false);
                    return label;
                }
            case 28:
                {
                    ChallengeVerifier challengeVerifier = (ChallengeVerifier) captured;
                    UiComposer composer = (UiComposer) first;
                    BitSpread.render(challengeVerifier, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
        }
        return unit;
    }

}
