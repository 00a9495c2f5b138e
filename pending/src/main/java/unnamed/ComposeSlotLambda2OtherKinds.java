/*
 * Runs one of twenty composable bodies chosen by caseIndex. The bodies are update-history and sync
 * lists, notification, favorite, share and top-bar actions, a save-conflict dialog's three
 * actions, a storage details column, a positioned box and a paged list, plus several screens that
 * are forwarded straight to a render function. The constructors only copy their arguments into the
 * six slot fields, each in its own parameter-to-slot order, and invoke later unpacks the slots for
 * the selected case. A body that builds its own UI first tests the changed flags, calls
 * skipToGroupEnd when it may skip, and otherwise rebuilds each remembered callback only when that
 * callback's key inputs changed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.EditRoleScreen;
import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * One composable-body class shared by twenty-one call sites. caseIndex picks the body, and the six
 * captured slots hold that body's inputs. Each case casts the slots to its own types, so a
 * constructor's slot mapping must match the case it serves. A mismatch fails with
 * ClassCastException only when invoke runs, not at construction.
 */
// Cases of ComposeSlotLambda2 other than the role editor's save button (kind 8), with their
// constructors: the update history list, the server meta and conflict dialogs, the tooltip
// (TooltipComponents, a copy of material3's TooltipBox) and the device connection status row
// (ConnectionStatusUtil). Their callers and the classes they read still wait; kept out of the
// build.
public final class ComposeSlotLambda2OtherKinds implements SuspendBiFunction {
    /**
     * Values 0 to 7 and 9 to 19 have their own branches in invoke. Any other value, including 8
     * and 20, runs the default paged-list body.
     */
    public final int caseIndex;
    /**
     * The six slots are typed Object, so only invoke's casts give them a type. captured1, for
     * example, is a ViewState in cases 0 and 1, a CoroutineScope in case 5 and a PagedListState in
     * the default case.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    /**
     * Always builds a case 14 instance. The parameters land in the slots case 14 reads: source
     * info in captured1, callbacks in captured2, captured3 and captured4, the transformer in
     * captured5 and the modifier in captured6.
     */
    public ComposeSlotLambda2OtherKinds(SourceInfo captured1, ActionCallback captured2, Transformer captured5, ActionCallback captured3, ActionCallback captured4, Modifier2 captured6, int i) {
        this.caseIndex = 14;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured5 = captured5;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured6 = captured6;
    }
    /**
     * General constructor: parameter n goes to slot n unchanged and the trailing int becomes
     * caseIndex. Because captured4 must be a SlotContent, it suits only callers whose case accepts
     * that type in captured4.
     */
    public ComposeSlotLambda2OtherKinds(Object captured1, ActionCallback captured2, Object captured3, SlotContent captured4, Object captured5, Object captured6, int i) {
        this.caseIndex = i;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
    }
    // caseIndex selects which captured composable body this instance runs.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are read into locals once, and each branch then casts only the slots it
        // needs.
        int caseIndex = this.caseIndex;
        // Factory handed to createNode when a layout node has to be inserted; cases 9, 17 and 19
        // use it.
        ThemeLocal themeLocal = NodeFactory.LAYOUT;
        // Base modifier that cases 9, 17 and 19 start from before materializing or extending it.
        DialogDefaults dialogDefaults = DialogDefaults.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored yet, and it is
        // compared by identity to decide whether to build the first value.
        Object emptySlot = ComposerDefaults.EMPTY;
        // Used only by the default case, where it becomes 1 when the list state carries an error.
        int hasError = 0;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured6 = this.captured6;
        Object captured5 = this.captured5;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (caseIndex) {
            case 0: {
                ViewState viewState = (ViewState) captured1;
                AppUpdateHistorySnapshot historyState = (AppUpdateHistorySnapshot) captured3;
                VersionInfo versionInfo = (VersionInfo) captured4;
                Transformer transformer = (Transformer) captured5;
                ListState listState = (ListState) captured6;
                ActionCallback callback = (ActionCallback) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits decide rendering: only when they equal binary 10 may the body
                // skip. For example, changed 2 gives false, while 0, 1 and 3 give true. Bit 0 is
                // passed to shouldExecute as a separate force flag.
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                // When this returns false, the else branch skips the group's stored content
                // instead of recomposing it.
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // The list gets a fixed test tag so UI tests can find it.
                    Modifier2 listModifier = AppContextHolder.withTestTag(Paddings.LIST_FILL, "about-software-history-list");
                    PaddingSpec contentPadding = CounterUtils.paddingOf(0.0F, 0.0F, 16.0F, 7);
                    // The non-short-circuit | evaluates every changed call on each pass, whatever
                    // the earlier results were, so all six inputs are compared every time.
                    boolean invalid = impl.changed(historyState) | impl.changed(versionInfo) | impl.changedValue("1.1.2") | impl.changedValue(transformer) | impl.changedValue(listState) | impl.changedValue(callback);
                    Object remembered = impl.rememberedValue();
                    // The item-content builder is rebuilt and stored only when a key input changed
                    // or nothing is stored yet. Otherwise the stored instance is reused, so
                    // lazyList receives the same content object across passes.
                    if (invalid || remembered == emptySlot) {
                        // The constructor's argument order differs from the cast order above:
                        // history, list state, callback, version, transformer, then the selector
                        // 2.
                        remembered = new SwitchContinuation(historyState, listState, callback, versionInfo, transformer, 2);
                        impl.updateRememberedValue(remembered);
                    }
                    // The stored builder is cast back to Transformer and used as the list's item
                    // content. The two trailing ints are fixed flag constants, not values derived
                    // from changed.
                    MiscHelpers.lazyList(listModifier, viewState, contentPadding, null, null, null, false, null, (Transformer) remembered, impl, 390, 504);
                } else {
                    // Skipped passes keep the previously emitted list and return unit like the
                    // rendering path.
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 1: {
                ViewState viewState = (ViewState) captured1;
                SyncState syncState = (SyncState) captured3;
                MutableScreenState firstState = (MutableScreenState) captured4;
                MutableScreenState secondState = (MutableScreenState) captured5;
                ListState listState = (ListState) captured6;
                ActionCallback callback = (ActionCallback) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // Same shape as case 0 but for sync state: no test tag on the list, and 8
                    // instead of 16 in the padding spec.
                    Padding listModifier = Paddings.LIST_FILL;
                    PaddingSpec contentPadding = CounterUtils.paddingOf(0.0F, 0.0F, 8.0F, 7);
                    // viewState is not part of the key because it goes straight to lazyList rather
                    // than into the remembered builder.
                    boolean invalid = impl.changed(syncState) | impl.changedValue(firstState) | impl.changedValue(secondState) | impl.changedValue(listState) | impl.changedValue(callback);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        // The builder gets the second state before the first, and the selector is
                        // 6 instead of case 0's 2.
                        remembered = new SwitchContinuation(syncState, listState, callback, secondState, firstState, 6);
                        impl.updateRememberedValue(remembered);
                    }
                    MiscHelpers.lazyList(listModifier, viewState, contentPadding, null, null, null, false, null, (Transformer) remembered, impl, 390, 504);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 2: {
                Notification2 notification = (Notification2) captured1;
                ScreenViewModel viewModel = (ScreenViewModel) captured3;
                CoroutineScope scope = (CoroutineScope) captured4;
                NotificationsViewModel notificationsVm = (NotificationsViewModel) captured5;
                ScreenNavigator navigator = (ScreenNavigator) captured6;
                Notifier notifier = (Notifier) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // A non-empty entry list renders the entries, and an empty one renders a
                    // single button instead.
                    if (!notification.entries.isEmpty()) {
                        // Each branch opens a replaceable group with its own key, so switching
                        // between the list and the button replaces the content rather than reusing
                        // the other branch's slots.
                        impl.startReplaceableGroup(330381574);
                        List entries = notification.entries;
                        boolean viewModelChanged = impl.changed(viewModel);
                        Object remembered = impl.rememberedValue();
                        // The navigation transformer depends only on viewModel, so it is rebuilt
                        // only when viewModel changes.
                        if (viewModelChanged || remembered == emptySlot) {
                            remembered = new NavigateToScreen(viewModel, 5);
                            impl.updateRememberedValue(remembered);
                        }
                        ArrayHash.renderList(entries, (Transformer) remembered, CounterUtils.padded(Paddings.ICON_FILL, 24.0F, 24.0F), impl, 384);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(330865422);
                        // notifier is captured into the action but is not part of the key, so a
                        // different notifier alone keeps the stored action.
                        boolean invalid = impl.changed(notification) | impl.changed(scope) | impl.changed(notificationsVm) | impl.changed(navigator);
                        Object remembered = impl.rememberedValue();
                        if (invalid || remembered == emptySlot) {
                            CacheList entryAction = new CacheList(notification, scope, notifier, notificationsVm, navigator);
                            impl.updateRememberedValue(entryAction);
                            remembered = entryAction;
                        }
                        // The button's content slot is remembered under its own fixed key and
                        // shows the notification.
                        DialogButtons.button((ActionCallback) remembered, CounterUtils.padded(Paddings.ICON_FILL, 24.0F, 24.0F), false, null, null, null, null, AppUtils5.rememberSlot(282266697, new NotificationSlot(5, notification), impl), impl, 805306416, 508);
                        impl.endReplaceableGroup(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 3: {
                ProfileSource profileSource = (ProfileSource) captured1;
                String text = (String) captured3;
                SyncRepository syncRepository = (SyncRepository) captured4;
                EncryptedSettings settings = (EncryptedSettings) captured5;
                ActionCallback firstCallback = (ActionCallback) captured2;
                ActionCallback secondCallback = (ActionCallback) captured6;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // The screen receives a fixed flag constant from updateChangedFlags, not the
                // incoming changed value.
                SettingsScreens.renderProfile(profileSource, text, syncRepository, settings, firstCallback, secondCallback, composer, ComposeRuntimeUtils.updateChangedFlags(513));
                return unit;
            }
            case 4: {
                String text = (String) captured1;
                ServiceAdapter adapter = (ServiceAdapter) captured3;
                ActionCallback firstCallback = (ActionCallback) captured2;
                ActionCallback secondCallback = (ActionCallback) captured4;
                ActionCallback thirdCallback = (ActionCallback) captured5;
                SuspendBiFunction content = (SuspendBiFunction) captured6;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards all six slots, with callbacks taken from captured2, captured4 and
                // captured5 in that order, plus a fixed flag constant.
                RegistrationScreen.render(text, adapter, firstCallback, secondCallback, thirdCallback, content, composer, ComposeRuntimeUtils.updateChangedFlags(65));
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) captured1;
                PageRepository pageRepository = (PageRepository) captured3;
                ScreenNavigator navigator = (ScreenNavigator) captured4;
                MessageHost messageHost = (MessageHost) captured5;
                MutableScreenState firstState = (MutableScreenState) captured6;
                MutableScreenState secondState = (MutableScreenState) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // The action is keyed on scope, repository and navigator only. messageHost and
                    // both states are captured but do not trigger a rebuild.
                    boolean invalid = impl.changed(scope) | impl.changed(pageRepository) | impl.changed(navigator);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        ActionTask task = new ActionTask(messageHost, scope, navigator, firstState, secondState, pageRepository, 1);
                        impl.updateRememberedValue(task);
                        remembered = task;
                    }
                    // The icon button's content is a slot remembered under a fixed key that reads
                    // both states.
                    IconButtons.iconButton((ActionCallback) remembered, null, false, null, null, AppUtils5.rememberSlot(-1322693813, new ResumeRetainedContinuation(firstState, secondState, 0), impl), impl, 1572864, 62);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 6: {
                String text = (String) captured1;
                String secondText = (String) captured3;
                SearchQuery query = (SearchQuery) captured4;
                List list = (List) captured5;
                ActionCallback callback = (ActionCallback) captured2;
                Modifier2 modifier = (Modifier2) captured6;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards the search inputs unchanged with flag constant 1.
                ComposeUiUtils.renderSearch(text, secondText, query, list, callback, modifier, composer, ComposeRuntimeUtils.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                String text = (String) captured1;
                ServerMeta firstMeta = (ServerMeta) captured3;
                ServerMeta secondMeta = (ServerMeta) captured4;
                ConnectionDetails details = (ConnectionDetails) captured6;
                ActionCallback callback = (ActionCallback) captured2;
                Transformer transformer = (Transformer) captured5;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards both server metas, the connection details, callback and transformer to
                // the status renderer.
                ConnectionStatusUtil.renderStatus(text, firstMeta, secondMeta, details, callback, transformer, composer, ComposeRuntimeUtils.updateChangedFlags(24577));
                return unit;
            }
            case 9: {
                MutableScreenState selectionState = (MutableScreenState) captured1;
                FileFavoriteStore favoriteStore = (FileFavoriteStore) captured3;
                CoroutineScope scope = (CoroutineScope) captured4;
                MessageHost messageHost = (MessageHost) captured5;
                Notifier notifier = (Notifier) captured6;
                MutableScreenState dialogState = (MutableScreenState) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // While items are being selected, a row with two text actions is shown;
                    // otherwise a single extended button is shown.
                    if (FavoriteScreen.isSelecting(selectionState)) {
                        impl.startReplaceableGroup(1107666464);
                        // The row spaces its children 8 apart and is aligned by Colors.ROW_ALIGN.
                        BoxMeasurePolicy rowPolicy = BoxLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAnchor(10)), Colors.ROW_ALIGN, impl, 6);
                        // Folds the 64-bit key hash into an int by XOR-ing its halves. For
                        // example, 0x0000000100000005 gives 5 XOR 1 = 4.
                        int hashCode = Long.hashCode(impl.compositeKeyHash);
                        CompositionRef compositionRef = impl.getCompositionRef();
                        Modifier2 rowModifier = MiscUtils.materialize(impl, dialogDefaults);
                        DefaultValues2.DEFAULT.getClass();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused.
                        impl.endNode();
                        if (impl.inserting) {
                            impl.createNode(themeLocal);
                        } else {
                            impl.useNode();
                        }
                        // Properties are applied in a fixed order: measure policy, local map,
                        // composite hash and then modifier. markHash runs between the hash and the
                        // modifier.
                        RetryHelper.setProperty(impl, ComposeNodeProps.SET_MEASURE_POLICY, rowPolicy);
                        RetryHelper.setProperty(impl, ComposeNodeProps.SET_LOCAL_MAP, compositionRef);
                        Integer integer = hashCode;
                        RetryHelper.setProperty(impl, ComposeNodeProps.SET_COMPOSITE_HASH, integer);
                        RetryHelper.markHash(impl);
                        RetryHelper.setProperty(impl, ComposeNodeProps.SET_MODIFIER, rowModifier);
                        // Both row actions are keyed on favoriteStore and scope only.
                        boolean firstInvalid = impl.changed(favoriteStore) | impl.changed(scope);
                        Object remembered = impl.rememberedValue();
                        Object firstAction;
                        Notifier notifierRef;
                        CoroutineScope scopeRef;
                        MutableScreenState selectionRef;
                        // Both paths assign the same scope, selection and notifier references, so
                        // the second action below is built from the same values as the first.
                        if (!firstInvalid && remembered != emptySlot) {
                            firstAction = remembered;
                            notifierRef = notifier;
                            scopeRef = scope;
                            selectionRef = selectionState;
                        } else {
                            // The trailing 0 selects the first of two actions built from the same
                            // five inputs.
                            firstAction = new ElementTransform3(messageHost, favoriteStore, scopeRef = scope, selectionRef = selectionState, notifierRef = notifier, 0);
                            impl.updateRememberedValue(firstAction);
                        }
                        ActionButtons.textButton((ActionCallback) firstAction, null, null, 0L, 0L, null, DialogButtons.favoriteActionLabel, impl, 12582912, 126);
                        // A second remembered slot uses the same two keys. The trailing 1 selects
                        // the other action.
                        boolean secondInvalid = impl.changed(favoriteStore) | impl.changed(scopeRef);
                        Object secondRemembered = impl.rememberedValue();
                        if (secondInvalid || secondRemembered == emptySlot) {
                            ElementTransform3 secondTask = new ElementTransform3(messageHost, favoriteStore, scopeRef, selectionRef, notifierRef, 1);
                            impl.updateRememberedValue(secondTask);
                            secondRemembered = secondTask;
                        }
                        ActionCallback secondAction = (ActionCallback) secondRemembered;
                        ThemeLocalKey themeKey = ThemeKey.CURRENT;
                        // The second button's container and content colors come from the current
                        // theme snapshot, which is read once for each color.
                        ActionButtons.textButton(secondAction, null, null, ((ThemeSnapshot) impl.consume(themeKey)).colors.accentContainer, ((ThemeSnapshot) impl.consume(themeKey)).colors.onAccentContainer, null, DialogButtons.favoriteAltActionLabel, impl, 12582912, 102);
                        // The true call closes the row node opened above, and the false call
                        // closes the selection branch group.
                        impl.endReplaceableGroup(true);
                        impl.endReplaceableGroup(false);
                    } else {
                        impl.startReplaceableGroup(1108610383);
                        ComposableSlot icon = DialogButtons.emptyIcon;
                        ComposableSlot label = DialogButtons.emptyLabel;
                        Object remembered = impl.rememberedValue();
                        // The toggle has no key, so it is built on the first pass and reused for
                        // as long as this group exists.
                        if (remembered == emptySlot) {
                            remembered = new Function2Alt(9, dialogState);
                            impl.updateRememberedValue(remembered);
                        }
                        ActionButtons.extendedButton(icon, label, (ActionCallback) remembered, null, false, null, 0L, 0L, null, impl, 438, 1016);
                        impl.endReplaceableGroup(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 10: {
                String text = (String) captured1;
                SessionToken token = (SessionToken) captured3;
                MultiStateHolder stateHolder = (MultiStateHolder) captured4;
                ActionCallback firstCallback = (ActionCallback) captured2;
                ActionCallback secondCallback = (ActionCallback) captured5;
                ActionCallback thirdCallback = (ActionCallback) captured6;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                CounterUtils.renderTokenEntry(text, token, stateHolder, firstCallback, secondCallback, thirdCallback, composer, ComposeRuntimeUtils.updateChangedFlags(197121));
                return unit;
            }
            case 11: {
                String text = (String) captured1;
                String secondText = (String) captured3;
                MultiStateHolder stateHolder = (MultiStateHolder) captured4;
                ActionCallback firstCallback = (ActionCallback) captured2;
                ActionCallback secondCallback = (ActionCallback) captured5;
                ActionCallback thirdCallback = (ActionCallback) captured6;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                CounterUtils.renderTextEntry(text, secondText, stateHolder, firstCallback, secondCallback, thirdCallback, composer, ComposeRuntimeUtils.updateChangedFlags(197121));
                return unit;
            }
            case 12: {
                AnalysisSession session = (AnalysisSession) captured1;
                CoroutineScope scope = (CoroutineScope) captured3;
                MutableScreenState firstState = (MutableScreenState) captured4;
                MutableScreenState secondState = (MutableScreenState) captured5;
                MutableScreenState thirdState = (MutableScreenState) captured6;
                Notifier notifier = (Notifier) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    ErrorMessages defaultMessages = LocalizedStrings.DEFAULT;
                    Map messagesByLanguage = LocalizedStrings.BY_LANGUAGE;
                    // Pick the label for the current language, falling back to the default one.
                    ErrorMessages messages = (ErrorMessages) messagesByLanguage.get(AppUtil.currentLanguage());
                    String dismissLabel;
                    if (messages != null) {
                        // Language index 0 takes the primary constant, and any other index takes
                        // the ALT constant.
                        switch (messages.languageIndex) {
                            case 0:
                                dismissLabel = ErrorMessages.DISMISS_CONFLICT;
                                break;
                            default:
                                dismissLabel = ErrorMessages.DISMISS_CONFLICT_ALT;
                                break;
                        }
                        // If the chosen constant is null, the primary constant is used instead.
                        if (dismissLabel == null) {
                            LocalizedStrings.DEFAULT.getClass();
                            dismissLabel = ErrorMessages.DISMISS_CONFLICT;
                        }
                    } else {
                        // The result is discarded; the call only requires DEFAULT to be non-null.
                        // When the current language has no entry in the map, the primary label is
                        // used.
                        LocalizedStrings.DEFAULT.getClass();
                        dismissLabel = ErrorMessages.DISMISS_CONFLICT;
                    }
                    boolean sessionChanged = impl.changed(session);
                    Object remembered = impl.rememberedValue();
                    if (sessionChanged || remembered == emptySlot) {
                        // A bound reference to the session's dismiss method, rebuilt only when the
                        // session changes.
                        MethodRef dismissRef = new MethodRef(0, session, AnalysisSession.class, "dismissSaveConflict", "dismissSaveConflict()V", 0, 6);
                        impl.updateRememberedValue(dismissRef);
                        remembered = dismissRef;
                    }
                    // The dismiss, choice and resolve actions are emitted in that order with the
                    // same layout arguments.
                    DialogActions.textAction(0, 12, impl, (ActionCallback) (CallableRef) remembered, null, dismissLabel, false);
                    String choiceLabel = LocalizedStrings.conflictChoiceLabel();
                    // The choice action is keyed on scope and session; firstState is captured but
                    // is not a key.
                    boolean choiceInvalid = impl.changed(scope) | impl.changed(session);
                    Object choiceRemembered = impl.rememberedValue();
                    if (choiceInvalid || choiceRemembered == emptySlot) {
                        choiceRemembered = new ZeroCaptureLambda(scope, session, firstState, 1);
                        impl.updateRememberedValue(choiceRemembered);
                    }
                    DialogActions.textAction(0, 12, impl, (ActionCallback) choiceRemembered, null, choiceLabel, false);
                    // The language map is read again for the resolve label, using the same index
                    // and null fallback rules.
                    ErrorMessages resolveMessages = (ErrorMessages) messagesByLanguage.get(AppUtil.currentLanguage());
                    String resolveLabel;
                    if (resolveMessages != null) {
                        switch (resolveMessages.languageIndex) {
                            case 0:
                                resolveLabel = ErrorMessages.RESOLVE_CONFLICT;
                                break;
                            default:
                                resolveLabel = ErrorMessages.RESOLVE_CONFLICT_ALT;
                                break;
                        }
                        if (resolveLabel == null) {
                            LocalizedStrings.DEFAULT.getClass();
                            resolveLabel = ErrorMessages.RESOLVE_CONFLICT;
                        }
                    } else {
                        LocalizedStrings.DEFAULT.getClass();
                        resolveLabel = ErrorMessages.RESOLVE_CONFLICT;
                    }
                    // Five of the resolve task's six inputs are keys; notifier is captured only.
                    boolean resolveInvalid = impl.changed(scope) | impl.changedValue(firstState) | impl.changedValue(secondState) | impl.changed(session) | impl.changedValue(thirdState);
                    Object resolveRemembered = impl.rememberedValue();
                    if (resolveInvalid || resolveRemembered == emptySlot) {
                        ConflictResolveTask resolveTask = new ConflictResolveTask(scope, session, firstState, secondState, notifier, thirdState, 0);
                        impl.updateRememberedValue(resolveTask);
                        resolveRemembered = resolveTask;
                    }
                    DialogActions.textAction(0, 12, impl, (ActionCallback) resolveRemembered, null, resolveLabel, false);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 13: {
                MessageHost messageHost = (MessageHost) captured1;
                MutableScreenState firstState = (MutableScreenState) captured3;
                MutableScreenState secondState = (MutableScreenState) captured4;
                MutableScreenState thirdState = (MutableScreenState) captured5;
                MutableScreenState fourthState = (MutableScreenState) captured6;
                MutableScreenState fifthState = (MutableScreenState) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                FileShareScreen shareScreen = FileShareScreen.INSTANCE;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    Object remembered = impl.rememberedValue();
                    // The share action has no key, so it is built once and then reused with the
                    // five states it captured first.
                    if (remembered == emptySlot) {
                        // The Object casts choose the ActionTask constructor that takes Object
                        // parameters.
                        remembered = new ActionTask((Object) messageHost, (Object) firstState, (Object) secondState, (Object) thirdState, (Object) fourthState, (Object) fifthState, 10);
                        impl.updateRememberedValue(remembered);
                    }
                    ActionButtons.textButton((ActionCallback) remembered, null, null, 0L, 0L, null, MiscUtils.shareAction, impl, 12582918, 126);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 14: {
                SourceInfo sourceInfo = (SourceInfo) captured1;
                ActionCallback firstCallback = (ActionCallback) captured2;
                Transformer transformer = (Transformer) captured5;
                ActionCallback secondCallback = (ActionCallback) captured3;
                ActionCallback thirdCallback = (ActionCallback) captured4;
                Modifier2 modifier = (Modifier2) captured6;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                SourceScreens.render(sourceInfo, firstCallback, transformer, secondCallback, thirdCallback, modifier, composer, ComposeRuntimeUtils.updateChangedFlags(9));
                return unit;
            }
            case 15: {
                ScreenNavigator navigator = (ScreenNavigator) captured1;
                SyncRequest request = (SyncRequest) captured3;
                CoroutineScope scope = (CoroutineScope) captured4;
                FileOps fileOps = (FileOps) captured5;
                UserNotificationData notificationData = (UserNotificationData) captured6;
                Notifier notifier = (Notifier) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // The top bar gets a fixed header slot plus two remembered slots: one
                    // navigates, and one captures the request, scope, file operations,
                    // notification data, navigator and notifier.
                    TopBars.topBar(SharedSlots.headerSlot, null, AppUtils5.rememberSlot(1278197986, new NavigateToScreenContent(navigator, 1), impl), AppUtils5.rememberSlot(-1620946869, new ContentAccessLambda(request, scope, fileOps, notificationData, navigator, notifier, 10), impl), 0.0F, null, null, null, impl, 3462, 498);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 16: {
                String text = (String) captured1;
                ArrayList list = (ArrayList) captured3;
                String secondText = (String) captured4;
                SuspendBiFunction content = (SuspendBiFunction) captured6;
                Transformer transformer = (Transformer) captured5;
                ActionCallback callback = (ActionCallback) captured2;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards the picker inputs, with the list from captured3 and the content
                // function from captured6.
                AppUtils.renderPicker(text, list, secondText, content, transformer, callback, composer, ComposeRuntimeUtils.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                StorageDetailsState storageState = (StorageDetailsState) captured1;
                ActionCallback callback = (ActionCallback) captured2;
                MutableScreenState firstState = (MutableScreenState) captured3;
                ActionCallback secondCallback = (ActionCallback) captured4;
                MutableScreenState secondState = (MutableScreenState) captured5;
                MutableScreenState thirdState = (MutableScreenState) captured6;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // The column's height is bounded between 0 and 440 and scrolls with a
                    // remembered scroll state.
                    Modifier2 columnModifier = ScrollModifiers.withScroll(Paddings.bounded(dialogDefaults, 0.0F, 440.0F, 1), ScrollModifiers.rememberScroll(impl), true);
                    // Children are spaced 12 apart and aligned by Colors.COLUMN_ALIGN.
                    ColumnPolicy columnPolicy = KeyedState.columnPolicy(new SpacedArrangement(12.0F, true, new ArrangementAnchor(10)), Colors.COLUMN_ALIGN, impl, 6);
                    int hashCode = Long.hashCode(impl.compositeKeyHash);
                    CompositionRef compositionRef = impl.getCompositionRef();
                    Modifier2 materialized = MiscUtils.materialize(impl, columnModifier);
                    DefaultValues2.DEFAULT.getClass();
                    impl.endNode();
                    if (impl.inserting) {
                        impl.createNode(themeLocal);
                    } else {
                        impl.useNode();
                    }
                    RetryHelper.setProperty(impl, ComposeNodeProps.SET_MEASURE_POLICY, columnPolicy);
                    RetryHelper.setProperty(impl, ComposeNodeProps.SET_LOCAL_MAP, compositionRef);
                    Integer integer = hashCode;
                    RetryHelper.setProperty(impl, ComposeNodeProps.SET_COMPOSITE_HASH, integer);
                    RetryHelper.markHash(impl);
                    RetryHelper.setProperty(impl, ComposeNodeProps.SET_MODIFIER, materialized);
                    String title = storageState.title;
                    ThemeLocalKey themeKey = ThemeKey.CURRENT;
                    // The title always shows, styled with the theme's title typography.
                    ComposeUtils2.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) impl.consume(themeKey)).typography.titleStyle, impl, 0, 0, 131070);
                    // The busy label follows the same language lookup: index 0 takes the primary
                    // constant, and any other index or a null result falls back to it.
                    if (storageState.busy) {
                        impl.startReplaceableGroup(1784999144);
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.currentLanguage());
                        String busyLabel;
                        if (messages != null) {
                            switch (messages.languageIndex) {
                                case 0:
                                    busyLabel = ErrorMessages.STORAGE_BUSY;
                                    break;
                                default:
                                    busyLabel = ErrorMessages.STORAGE_BUSY_ALT;
                                    break;
                            }
                            if (busyLabel == null) {
                                LocalizedStrings.DEFAULT.getClass();
                                busyLabel = ErrorMessages.STORAGE_BUSY;
                            }
                        } else {
                            LocalizedStrings.DEFAULT.getClass();
                            busyLabel = ErrorMessages.STORAGE_BUSY;
                        }
                        ComposeUtils2.text(busyLabel, null, ((ThemeSnapshot) impl.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                        impl.endReplaceableGroup(false);
                    } else {
                        // The non-busy path still opens and closes an empty group with its own
                        // key, so the busy text occupies its own group only while busy.
                        impl.startReplaceableGroup(1785136567);
                        impl.endReplaceableGroup(false);
                    }
                    // The primary action button's content is a remembered slot over the storage
                    // state, both states and the second callback.
                    ComposeUiUtils.actionButton(storageState.primaryAction, null, null, null, callback, null, false, null, null, null, AppUtils5.rememberSlot(-691804555, new CacheContent((Object) storageState, firstState, (Object) secondCallback, secondState, (Object) thirdState, 29), impl), impl, 1572864, 942);
                    // Closes the column node opened above.
                    impl.endReplaceableGroup(true);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            case 18: {
                String text = (String) captured1;
                Transformer transformer = (Transformer) captured5;
                String secondText = (String) captured3;
                String thirdText = (String) captured4;
                ActionCallback callback = (ActionCallback) captured2;
                Modifier2 modifier = (Modifier2) captured6;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards the three texts, transformer, callback and modifier to the labeled
                // entry renderer.
                MiscHelpers.renderLabeledEntry(text, transformer, secondText, thirdText, callback, modifier, composer, ComposeRuntimeUtils.updateChangedFlags(196609));
                return unit;
            }
            case 19: {
                MutableScreenState screenState = (MutableScreenState) captured1;
                BooleanState firstState = (BooleanState) captured3;
                BooleanState secondState = (BooleanState) captured4;
                BooleanState keyState = (BooleanState) captured5;
                ComposableSlot slot = (ComposableSlot) captured6;
                ResourceProvider resources = (ResourceProvider) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == emptySlot) {
                        // The outer modifier's callback is built once from screenState and is
                        // never rebuilt.
                        remembered = new ComposeScreenLambda(23, screenState);
                        impl.updateRememberedValue(remembered);
                    }
                    Modifier2 outerModifier = LayoutModifiers.withCallback(dialogDefaults, (Transformer) remembered);
                    ContentAccess boxAlignment = Colors.BOX_ALIGN;
                    // The outer and inner boxes both use the same BOX_ALIGN policy.
                    AlignedPolicy outerPolicy = AlignedLayouts.policyFor(boxAlignment, false);
                    int hashCode = Long.hashCode(impl.compositeKeyHash);
                    CompositionRef compositionRef = impl.getCompositionRef();
                    Modifier2 outerMaterialized = MiscUtils.materialize(impl, outerModifier);
                    DefaultValues2.DEFAULT.getClass();
                    impl.endNode();
                    if (impl.inserting) {
                        impl.createNode(themeLocal);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeProps.SET_MEASURE_POLICY;
                    RetryHelper.setProperty(impl, setPolicy, outerPolicy);
                    NodeSetter setLocals = ComposeNodeProps.SET_LOCAL_MAP;
                    RetryHelper.setProperty(impl, setLocals, compositionRef);
                    Integer integer = hashCode;
                    NodeSetter setHash = ComposeNodeProps.SET_COMPOSITE_HASH;
                    RetryHelper.setProperty(impl, setHash, integer);
                    RetryHelper.markHash(impl);
                    ModifierSetter setModifier = ComposeNodeProps.SET_MODIFIER;
                    RetryHelper.setProperty(impl, setModifier, outerMaterialized);
                    // The inner content sits in a group keyed by keyState's integer, so a new
                    // value makes the composer treat that content as a different group.
                    impl.startGroupWithValue(-1350495383, ((Number) keyState.getValue()).intValue());
                    // The position block is rebuilt only when either of the two boolean states
                    // changes.
                    boolean invalid = impl.changedValue(firstState) | impl.changedValue(secondState);
                    Object positionRemembered = impl.rememberedValue();
                    if (invalid || positionRemembered == emptySlot) {
                        positionRemembered = new ComposeAnchor(firstState, secondState, 1);
                        impl.updateRememberedValue(positionRemembered);
                    }
                    Modifier2 innerModifier = AppContextHolder.withPositionBlock(dialogDefaults, (Transformer) positionRemembered);
                    AlignedPolicy innerPolicy = AlignedLayouts.policyFor(boxAlignment, false);
                    int innerHashCode = Long.hashCode(impl.compositeKeyHash);
                    CompositionRef innerCompositionRef = impl.getCompositionRef();
                    Modifier2 innerMaterialized = MiscUtils.materialize(impl, innerModifier);
                    impl.endNode();
                    if (impl.inserting) {
                        impl.createNode(themeLocal);
                    } else {
                        impl.useNode();
                    }
                    RetryHelper.setProperty(impl, setPolicy, innerPolicy);
                    RetryHelper.setProperty(impl, setLocals, innerCompositionRef);
                    // The inner node's composite hash is set through a single helper rather than
                    // the separate setProperty and markHash calls used for the outer node.
                    JsonStringUtil.setCompositeHash(innerHashCode, impl, setHash, impl);
                    RetryHelper.setProperty(impl, setModifier, innerMaterialized);
                    // The caller's slot renders inside the inner box with the resource provider
                    // and a fixed flag of 6.
                    slot.render(resources, impl, 6);
                    // The three closes pair up with the inner node, the keyed group and the outer
                    // node, in that order.
                    impl.endReplaceableGroup(true);
                    impl.endReplaceableGroup(false);
                    impl.endReplaceableGroup(true);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
            default: {
                PagedListState listState = (PagedListState) captured1;
                ActionCallback callback = (ActionCallback) captured2;
                String text = (String) captured3;
                SuspendBiFunction content = (SuspendBiFunction) captured4;
                CoroutineScope scope = (CoroutineScope) captured5;
                Notifier notifier = (Notifier) captured6;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    Collection items = listState.items;
                    boolean loading = listState.loading;
                    boolean isEmpty = items.isEmpty();
                    if (listState.error != null) {
                        hasError = 1;
                    }
                    // The state stays Content unless the list is empty. Empty and loading gives
                    // Loading even when an error is set, and empty with an error but not loading
                    // gives Fallback. A non-empty list with an error still shows Content, and so
                    // does an empty list with no load and no error.
                    LoadState loadState = LoadState.Content;
                    if (isEmpty) {
                        if (loading) {
                            loadState = LoadState.Loading;
                        } else if (hasError != 0) {
                            loadState = LoadState.Fallback;
                        }
                    }
                    // The page state depends on LoadState's declaration order. Ordinal 0 gives the
                    // shared page holder, 1 an error result and 2 the not-found holder.
                    int ordinal = loadState.ordinal();
                    PageState pageState;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal fails here, and this path returns null instead
                                // of unit.
                                Unreachable.fail();
                                return null;
                            }
                            pageState = NotFoundStateHolder.INSTANCE;
                        } else {
                            pageState = new ErrorResult(new SelectCandidate());
                        }
                    } else {
                        pageState = PageStateHolder.INSTANCE;
                    }
                    // Show the append indicator only while loading more into a non-empty list.
                    SheetTokens sheetTokens = loading && !listState.items.isEmpty() ? ContentSlotHolder.INSTANCE : ContentSlotHolderAlt.INSTANCE;
                    // The loading label uses the same lookup as the other cases: index 0 takes the
                    // primary constant, and any other index or a null result falls back to it.
                    ErrorMessages messages = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(AppUtil.currentLanguage());
                    String loadingLabel;
                    if (messages != null) {
                        switch (messages.languageIndex) {
                            case 0:
                                loadingLabel = ErrorMessages.LIST_LOADING;
                                break;
                            default:
                                loadingLabel = ErrorMessages.LIST_LOADING_ALT;
                                break;
                        }
                        if (loadingLabel == null) {
                            LocalizedStrings.DEFAULT.getClass();
                            loadingLabel = ErrorMessages.LIST_LOADING;
                        }
                    } else {
                        LocalizedStrings.DEFAULT.getClass();
                        loadingLabel = ErrorMessages.LIST_LOADING;
                    }
                    // The same callback fills two action parameters. The item slot captures the
                    // list state, text, content, scope and notifier.
                    Downloads.pagedList(pageState, null, sheetTokens, callback, callback, false, loadingLabel, AppUtils5.rememberSlot(-1350417351, new TextLabel(callback, 19), impl), AppUtils5.rememberSlot(1542532640, new ListItemSlot(listState, text, content, scope, notifier, 4), impl), impl, 113442816, 2);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
        }
    }
    /**
     * The parameter order differs from the slot order: s goes to captured3, the parameter named
     * captured3 to captured4, captured5 stays in place and i1 becomes caseIndex. A String in
     * captured3 with a callback in captured2 matches case 6 or the default case.
     */
    public ComposeSlotLambda2OtherKinds(Object captured1, String s, Object captured3, Object captured5, ActionCallback captured2, Object captured6, int i, int i1) {
        this.caseIndex = i1;
        this.captured1 = captured1;
        this.captured3 = s;
        this.captured4 = captured3;
        this.captured5 = captured5;
        this.captured2 = captured2;
        this.captured6 = captured6;
    }
    /**
     * Always builds a case 4 instance. adapter goes to captured3, and the three callbacks shift
     * into captured2, captured4 and captured5, the order case 4 passes them on.
     */
    public ComposeSlotLambda2OtherKinds(String captured1, ServiceAdapter adapter, ActionCallback captured2, ActionCallback captured3, ActionCallback captured4, SuspendBiFunction captured6, int i) {
        this.caseIndex = 4;
        this.captured1 = captured1;
        this.captured3 = adapter;
        this.captured2 = captured2;
        this.captured4 = captured3;
        this.captured5 = captured4;
        this.captured6 = captured6;
    }
    /**
     * Always builds a case 7 instance, placing the two metas in captured3 and captured4, the
     * details in captured6 and the transformer in captured5.
     */
    public ComposeSlotLambda2OtherKinds(String captured1, ServerMeta firstMeta, ServerMeta secondMeta, ConnectionDetails captured6, ActionCallback captured2, Transformer captured5, int i) {
        this.caseIndex = 7;
        this.captured1 = captured1;
        this.captured3 = firstMeta;
        this.captured4 = secondMeta;
        this.captured6 = captured6;
        this.captured2 = captured2;
        this.captured5 = captured5;
    }
    /**
     * Always builds a case 18 instance. The slot names in the parameter list match the fields they
     * fill, so no reordering happens here.
     */
    public ComposeSlotLambda2OtherKinds(String captured1, Transformer captured5, String captured3, String captured4, ActionCallback captured2, Modifier2 captured6, int i) {
        this.caseIndex = 18;
        this.captured1 = captured1;
        this.captured5 = captured5;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured2 = captured2;
        this.captured6 = captured6;
    }
    /**
     * i1 becomes caseIndex. The slot layout fits both case 10, where captured3 is a SessionToken,
     * and case 11, where it is a String.
     */
    public ComposeSlotLambda2OtherKinds(String captured1, Object captured3, MultiStateHolder captured4, ActionCallback captured2, ActionCallback captured5, ActionCallback captured6, int i, int i1) {
        this.caseIndex = i1;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured2 = captured2;
        this.captured5 = captured5;
        this.captured6 = captured6;
    }
    /**
     * Always builds a case 16 instance, with the list in captured3 and the content function in
     * captured6.
     */
    public ComposeSlotLambda2OtherKinds(String captured1, ArrayList list, String captured4, SuspendBiFunction captured6, Transformer captured5, ActionCallback captured2, int i) {
        this.caseIndex = 16;
        this.captured1 = captured1;
        this.captured3 = list;
        this.captured4 = captured4;
        this.captured6 = captured6;
        this.captured5 = captured5;
        this.captured2 = captured2;
    }
}
