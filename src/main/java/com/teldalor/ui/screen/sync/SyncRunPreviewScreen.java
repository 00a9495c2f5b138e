/*
 * Renders the preview screen for one synchronisation run, chosen by runId and isCompact, by
 * keeping a group of per-screen states across recompositions and passing them to
 * ComposeUtils3.screenContent. Each state or callback is read from the composer and built only
 * when that read returns ComposerDefaults.EMPTY, or when the listed inputs report a change, so
 * values such as the preview, the loading and error flags, the selected filter and the file list
 * carry over from one render call to the next. Background work starts through the AppContextHolder
 * launch helpers in a fixed order: a scheduler effect, a preview task, then a file-list effect.
 * The task and the list effect share the preview, the filter states and a retry counter. A pending
 * confirmation, when present, shows a conditions dialog before the main content.
 */
package com.teldalor.ui.screen.sync;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

import unnamed.ActionCallback;
import unnamed.ActionTask2;
import unnamed.AppContextHolder;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtil;
import unnamed.CallbackDispatcher;
import unnamed.ClearSelectionAction;
import unnamed.CollectionsKt2;
import unnamed.ComposeUtils3;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.ConfirmAction;
import unnamed.ConflictState;
import unnamed.Context3;
import unnamed.ContextHolder;
import unnamed.DismissAction;
import unnamed.DisplayNamed;
import unnamed.Dispatchers3;
import unnamed.DownloadScheduler;
import unnamed.EmptyItems;
import unnamed.ErrorMessages;
import unnamed.FilterResult;
import unnamed.FilterToggle;
import unnamed.IntParcel;
import unnamed.ItemCount;
import unnamed.PreviewListState;
import unnamed.LocalizedStrings;
import unnamed.MutableScreenState;
import unnamed.PreviewPageState;
import unnamed.ProviderHelpers;
import unnamed.RestartCallback;
import unnamed.dg1;
import unnamed.RunAction;
import unnamed.ScopeProvider;
import unnamed.SyncPreviewSkip;
import unnamed.ScreenEffect;
import unnamed.ScreenStateAction;
import unnamed.SessionHelper;
import unnamed.StateFactory;
import unnamed.SuspendBiFunction;
import unnamed.SuspendLambdaImpl;
import unnamed.SuspendTask;
import unnamed.SyncConditionConfirmation;
import unnamed.SyncRunPreview;
import unnamed.Transformer;
import unnamed.UpdateScope;

/**
 * Экран предпросмотра запуска синхронизации.
 */
public final class SyncRunPreviewScreen implements DisplayNamed {
    /**
     * Used in the display name and passed as the first key with the preview task, which also
     * captures this screen.
     */
    public final long runId;
    /**
     * Used in the display name and passed as the second key with the preview task.
     */
    public final boolean isCompact;

    public SyncRunPreviewScreen(long runId, boolean isCompact) {
        this.runId = runId;
        this.isCompact = isCompact;
    }

    /**
     * Unboxes the state's value. It is only called on conflictsOnly, whose state is created
     * holding Boolean.FALSE, so it is never given a null value here.
     */
    public static final boolean readBoolean(MutableScreenState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Builds or reuses every state, effect and callback, shows the optional conditions dialog,
     * then the content. When the composer call V returns false, all of that is skipped and
     * composer2.Y() is called instead. Either way, a restart block is registered at the end.
     */
    @Override
    public final void render(int changed, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.g0(-797936835);
        // 4 — экран изменился, 2 — не изменился
        int realChanged = changed | (composer2.g(this) ? 4 : 2);
        // Worked case: changed = 0 and g(this) true gives realChanged = 4, so (4 & 3) = 0 and the
        // second argument is true. With g(this) false, realChanged = 2, (2 & 3) = 2, and the
        // second argument is false.
        if (composer2.V(realChanged & 1, (realChanged & 3) != 2)) {
            ContextHolder storeOwner = ScopeProvider.current(composer2);
            // A new DownloadScheduler is obtained from ProviderHelpers for storeOwner when the
            // owner checks report a change or the slot is empty. Otherwise the object already in
            // the slot is reused.
            boolean ownerChanged = composer2.g(null) | composer2.g(storeOwner);
            Object schedulerSlot = composer2.Q();
            Object empty = ComposerDefaults.EMPTY;
            DownloadScheduler scheduler = (DownloadScheduler) (ownerChanged || schedulerSlot == empty
                    ? ProviderHelpers.obtain(DownloadScheduler.class, storeOwner, null, null, composer2)
                    : schedulerSlot);
            Context3 navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composer2);
            // The coroutine scope on Dispatchers3.DEFAULT is created only when its slot is empty.
            // Nothing later in this method replaces it, so callbacks that capture it stay valid
            // across renders.
            Object scopeSlot = composer2.Q();
            if (scopeSlot == empty) {
                scopeSlot = AppContextHolder.rememberScope(Dispatchers3.DEFAULT, composer2);
                composer2.o0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // Initial values of the states that follow: preview, error, pendingConfirmation,
            // statusMessage, selectedFilter and listError start at null; isLoading and
            // isListLoading start at TRUE; isConflicted and conflictsOnly start at FALSE; files
            // starts as EmptyItems.INSTANCE; listState starts as PreviewListState.Loading.
            Object previewSlot = composer2.Q();
            if (previewSlot == empty) {
                previewSlot = StateFactory.mutableOf(null);
                composer2.o0(previewSlot);
            }
            MutableScreenState preview = (MutableScreenState) previewSlot;
            Object retrySlot = composer2.Q();
            if (retrySlot == empty) {
                // The retry counter is a plain IntParcel, not a MutableScreenState. Its value is
                // read as an int on each render and used as a key for both the preview task and
                // the list effect.
                retrySlot = new IntParcel(0);
                composer2.o0(retrySlot);
            }
            IntParcel retryCount = (IntParcel) retrySlot;
            Object loadingSlot = composer2.Q();
            if (loadingSlot == empty) {
                loadingSlot = StateFactory.mutableOf(Boolean.TRUE);
                composer2.o0(loadingSlot);
            }
            MutableScreenState isLoading = (MutableScreenState) loadingSlot;
            Object errorSlot = composer2.Q();
            if (errorSlot == empty) {
                errorSlot = StateFactory.mutableOf(null);
                composer2.o0(errorSlot);
            }
            MutableScreenState error = (MutableScreenState) errorSlot;
            Object conflictedSlot = composer2.Q();
            if (conflictedSlot == empty) {
                conflictedSlot = StateFactory.mutableOf(Boolean.FALSE);
                composer2.o0(conflictedSlot);
            }
            MutableScreenState isConflicted = (MutableScreenState) conflictedSlot;
            Object confirmationSlot = composer2.Q();
            if (confirmationSlot == empty) {
                confirmationSlot = StateFactory.mutableOf(null);
                composer2.o0(confirmationSlot);
            }
            MutableScreenState pendingConfirmation = (MutableScreenState) confirmationSlot;
            Object messageSlot = composer2.Q();
            if (messageSlot == empty) {
                messageSlot = StateFactory.mutableOf(null);
                composer2.o0(messageSlot);
            }
            MutableScreenState statusMessage = (MutableScreenState) messageSlot;
            Object filterSlot = composer2.Q();
            if (filterSlot == empty) {
                filterSlot = StateFactory.mutableOf(null);
                composer2.o0(filterSlot);
            }
            MutableScreenState selectedFilter = (MutableScreenState) filterSlot;
            Object conflictsOnlySlot = composer2.Q();
            if (conflictsOnlySlot == empty) {
                conflictsOnlySlot = StateFactory.mutableOf(Boolean.FALSE);
                composer2.o0(conflictsOnlySlot);
            }
            MutableScreenState conflictsOnly = (MutableScreenState) conflictsOnlySlot;
            Object filesSlot = composer2.Q();
            if (filesSlot == empty) {
                filesSlot = StateFactory.mutableOf(EmptyItems.INSTANCE);
                composer2.o0(filesSlot);
            }
            MutableScreenState files = (MutableScreenState) filesSlot;
            Object listLoadingSlot = composer2.Q();
            if (listLoadingSlot == empty) {
                listLoadingSlot = StateFactory.mutableOf(Boolean.TRUE);
                composer2.o0(listLoadingSlot);
            }
            MutableScreenState isListLoading = (MutableScreenState) listLoadingSlot;
            Object listErrorSlot = composer2.Q();
            if (listErrorSlot == empty) {
                listErrorSlot = StateFactory.mutableOf(null);
                composer2.o0(listErrorSlot);
            }
            MutableScreenState listError = (MutableScreenState) listErrorSlot;
            Object listStateSlot = composer2.Q();
            if (listStateSlot == empty) {
                listStateSlot = StateFactory.mutableOf(PreviewListState.Loading);
                composer2.o0(listStateSlot);
            }
            MutableScreenState listState = (MutableScreenState) listStateSlot;
            // The scheduler effect is rebuilt only when composer2.i(scheduler) reports true or the
            // slot is empty. It receives the preview state, so it can write into the same state
            // the content reads.
            boolean schedulerChanged = composer2.i(scheduler);
            Object schedulerEffect = composer2.Q();
            if (schedulerChanged || schedulerEffect == empty) {
                schedulerEffect = new SuspendLambdaImpl(preview, scheduler, null, 27);
                composer2.o0(schedulerEffect);
            }
            AppContextHolder.launchEffect(composer2, (SuspendBiFunction) schedulerEffect, scheduler);
            Long runIdKey = this.runId;
            Boolean compactKey = isCompact;
            // The retry count is captured as a boxed int at this render, so the key reflects the
            // counter's value at the moment the effect is launched.
            Integer retryKey = retryCount.intValue();
            // биты изменения самого экрана
            int thisBits = realChanged & 0xe;
            // thisBits == 4 means the screen's own change bit is set. For example, changed = 0
            // with g(this) true gives thisBits = 4, so the task is rebuilt to capture the current
            // runId and isCompact.
            boolean previewKeysChanged = composer2.i(scheduler) | thisBits == 4;
            Object previewTask = composer2.Q();
            if (previewKeysChanged || previewTask == empty) {
                previewTask = new SuspendTask(scheduler, this, isLoading, error, statusMessage, preview, null);
                composer2.o0(previewTask);
            }
            AppContextHolder.launchEffect3(runIdKey, compactKey, retryKey, (SuspendBiFunction) previewTask, composer2);
            // The preview token, or null while no preview is set. It is a key for the list effect
            // and the run, confirm and skip callbacks.
            SyncRunPreview previewForKeys = (SyncRunPreview) preview.getValue();
            String changedKeys;
            if (previewForKeys != null) {
                changedKeys = previewForKeys.token;
            } else {
                changedKeys = null;
            }
            SyncRunPreview previewForCount = (SyncRunPreview) preview.getValue();
            // Counting rule: with no preview the count is 0; the conflict-only switch beats any
            // filter; with no filter the full itemCount is used; otherwise the filter's entry in
            // counts is used. For example, filter F mapped to count 5 gives 5, and a filter
            // missing from counts gives 0.
            int itemCount;
            if (previewForCount != null) {
                FilterResult activeFilter = (FilterResult) selectedFilter.getValue();
                if (readBoolean(conflictsOnly)) {
                    itemCount = previewForCount.conflictItemCount;
                } else if (activeFilter == null) {
                    itemCount = previewForCount.itemCount;
                } else {
                    ItemCount itemCount2 = (ItemCount) previewForCount.counts.get(activeFilter);
                    if (itemCount2 != null) {
                        itemCount = itemCount2.count;
                    } else {
                        itemCount = 0;
                    }
                }
            } else {
                itemCount = 0;
            }
            // Keys for the list effect: token, filter, conflict-only switch and retry count. A
            // change in any of these is passed to launchEffectKeys along with the effect.
            Object[] listKeys = {changedKeys, (FilterResult) selectedFilter.getValue(), readBoolean(conflictsOnly), retryCount.intValue()};
            // selectedFilter and conflictsOnly reach the effect as state objects rather than
            // values. The remembered objects stay the same across renders, so only the token,
            // scheduler and itemCount need to trigger a rebuild.
            boolean listKeysChanged = composer2.g(changedKeys) | composer2.i(scheduler) | composer2.e(itemCount);
            Object listEffect = composer2.Q();
            if (listKeysChanged || listEffect == empty) {
                listEffect = new ScreenEffect(changedKeys, scheduler, itemCount, files, isListLoading, listError, listState, selectedFilter, conflictsOnly, null);
                composer2.o0(listEffect);
            }
            AppContextHolder.launchEffectKeys(listKeys, (SuspendBiFunction) listEffect, composer2);
            // The confirm callback captures itemCount by value, so it is rebuilt whenever the
            // count changes, along with the token, scope and scheduler.
            boolean confirmChanged = composer2.g(changedKeys) | composer2.e(itemCount) | composer2.i(scope) | composer2.i(scheduler);
            Object confirmSlot = composer2.Q();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new ConfirmAction(changedKeys, itemCount, scope, isListLoading, listState, files, selectedFilter, conflictsOnly, scheduler, preview);
                composer2.o0(confirmSlot);
            }
            ActionCallback confirmAction = (ActionCallback) confirmSlot;
            // The run action also captures this screen and the navigator, so the screen bit and
            // composer2.i(navigator) are part of its rebuild condition.
            boolean runChanged = composer2.g(changedKeys) | composer2.i(scope) | composer2.i(scheduler) | composer2.i(navigator) | thisBits == 4;
            Object runSlot = composer2.Q();
            if (runChanged || runSlot == empty) {
                RunAction runAction = new RunAction(changedKeys, scope, isConflicted, scheduler, statusMessage, navigator, this, preview, 2);
                composer2.o0(runAction);
                runSlot = runAction;
            }
            Transformer transformer = (Transformer) runSlot;
            SyncConditionConfirmation confirmation = (SyncConditionConfirmation) pendingConfirmation.getValue();
            // With no pending confirmation, no dialog is shown. Otherwise its condition set is
            // shown with accept and dismiss callbacks.
            if (confirmation == null) {
                composer2.e0(1312329641);
                composer2.r(false);
            } else {
                composer2.e0(1312329642);
                Set set = confirmation.conditions;
                boolean confirmationChanged = composer2.i(confirmation);
                Object acceptSlot = composer2.Q();
                // The accept callback captures the confirmation object itself, so a new
                // confirmation yields a new callback.
                if (confirmationChanged || acceptSlot == empty) {
                    acceptSlot = new ClearSelectionAction(confirmation, pendingConfirmation, 2);
                    composer2.o0(acceptSlot);
                }
                ActionCallback onAccept = (ActionCallback) acceptSlot;
                Object dismissSlot = composer2.Q();
                // The dismiss callback depends only on the remembered pendingConfirmation state,
                // so it is built once.
                if (dismissSlot == empty) {
                    dismissSlot = new ScreenStateAction(16, pendingConfirmation);
                    composer2.o0(dismissSlot);
                }
                ActionCallback onDismiss = (ActionCallback) dismissSlot;
                CollectionsKt2.showConditions(set, onAccept, onDismiss, null, composer2, 384);
                composer2.r(false);
            }
            SyncRunPreview currentPreview = (SyncRunPreview) preview.getValue();
            // The preview page never reports an empty state and has no empty text; only the list
            // page below does.
            PreviewPageState previewPage = PreviewPageState.of((Boolean) isLoading.getValue(), (ConflictState) error.getValue(), false, null);
            boolean conflicted = (Boolean) isConflicted.getValue();
            List list = (List) files.getValue();
            boolean listLoading = (Boolean) isListLoading.getValue();
            ConflictState conflictState = (ConflictState) listError.getValue();
            boolean noFiles = ((List) files.getValue()).isEmpty();
            // Empty-list text: with no entry for the current locale key, defaultText is used. Kind
            // 0 selects defaultText, and any other kind selects alternateText. A null
            // alternateText falls back to defaultText.
            ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.byLocale.get(AppUtil.localeKey());
            String emptyText;
            if (errorMessages != null) {
                switch (errorMessages.kind) {
                    case 0:
                        emptyText = ErrorMessages.defaultText;
                        break;
                    default:
                        emptyText = ErrorMessages.alternateText;
                        break;
                }
                if (emptyText == null) {
                    emptyText = ErrorMessages.defaultText;
                }
            } else {
                emptyText = ErrorMessages.defaultText;
            }
            PreviewPageState listPage = PreviewPageState.of(listLoading, conflictState, noFiles, emptyText);
            PreviewListState currentListState = (PreviewListState) listState.getValue();
            FilterResult filterResult = (FilterResult) selectedFilter.getValue();
            boolean onlyConflicts = (Boolean) conflictsOnly.getValue();
            String statusText = (String) statusMessage.getValue();
            Object filterToggleSlot = composer2.Q();
            // The filter toggle captures only the two remembered filter states, so it is built
            // once and never rebuilt.
            if (filterToggleSlot == empty) {
                filterToggleSlot = new FilterToggle(selectedFilter, conflictsOnly, 10);
                composer2.o0(filterToggleSlot);
            }
            SuspendBiFunction onFilterToggle = (SuspendBiFunction) filterToggleSlot;
            Object retryActionSlot = composer2.Q();
            if (retryActionSlot == empty) {
                // The retry callback captures isConflicted and the retry counter, both remembered,
                // so it is built once.
                retryActionSlot = new CallbackDispatcher(22, isConflicted, retryCount);
                composer2.o0(retryActionSlot);
            }
            ActionCallback onRetry = (ActionCallback) retryActionSlot;
            boolean resumeChanged = composer2.i(scope) | composer2.i(scheduler) | composer2.i(navigator);
            Object resumeSlot = composer2.Q();
            if (resumeChanged || resumeSlot == empty) {
                resumeSlot = new ActionTask2(scope, isConflicted, navigator, preview, scheduler, 14);
                composer2.o0(resumeSlot);
            }
            ActionCallback onResume = (ActionCallback) resumeSlot;
            // The RunAction built above is one of the dismiss action's inputs, checked through
            // composer2.g(transformer), along with the scheduler and the screen bit.
            boolean dismissChanged = composer2.i(scheduler) | thisBits == 4 | composer2.g(transformer);
            Object dismissActionSlot = composer2.Q();
            if (dismissChanged || dismissActionSlot == empty) {
                DismissAction dismissAction = new DismissAction(scheduler, this, transformer, pendingConfirmation, 0);
                composer2.o0(dismissAction);
                dismissActionSlot = dismissAction;
            }
            ActionCallback onDismissRun = (ActionCallback) dismissActionSlot;
            boolean screenActionChanged = composer2.g(changedKeys) | composer2.i(scope) | composer2.i(scheduler) | thisBits == 4 | composer2.i(navigator);
            Object screenActionSlot = composer2.Q();
            // The skip action captures isConflicted and the navigator. It is rebuilt on the same
            // inputs as the run action, except that the navigator check comes last.
            if (screenActionChanged || screenActionSlot == empty) {
                // The first commit builds ScreenActionCall variant 3 here, of another version of this screen
                // (see README); skip leaves the preview.
                screenActionSlot = new SyncPreviewSkip(isConflicted, navigator);
                composer2.o0(screenActionSlot);
            }
            // All values read above are snapshots taken at this render. The callbacks hold the
            // state objects, so their writes show up on the next render.
            ComposeUtils3.screenContent(currentPreview, previewPage, conflicted, list, listPage, currentListState, filterResult, onlyConflicts, statusText,
                    onFilterToggle, confirmAction, onRetry, onResume, onDismissRun, (ActionCallback) screenActionSlot, null, composer2, 805306368);
        } else {
            composer2.Y();
        }
        // The restart block receives the incoming changed value, not realChanged. The screen bit
        // is therefore worked out again when the block runs.
        UpdateScope updateScope = composer2.v();
        if (updateScope != null) {
            updateScope.block = new RestartCallback(changed, 21, this);
        }
    }

    /** The screen under the name its restart block calls. */
    public final void b(int changed, dg1 composer) {
        // Passes both arguments through unchanged. Because render takes a Composer, a dg1 must be
        // assignable to Composer for this call to compile.
        render(changed, composer);
    }

    @Override
    public final String getDisplayName() {
        // For example, runId 42 with isCompact true gives "SyncRunPreview:42:true".
        return "SyncRunPreview:" + runId + ":" + isCompact;
    }
}
