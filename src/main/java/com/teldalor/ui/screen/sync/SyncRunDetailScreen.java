/*
 * Renders the detail view of one sync run, chosen by runId, and exposes it through EventMessage.
 * render resolves its services from the injector and keeps every dialog and selection flag in
 * remembered StateHolders. It starts three effects: one loads details for the record the user
 * opens, one watches the task and its queue, and one resolves device names. The holders are handed
 * to the scaffold content and to the dialog actions, so a dialog appears or goes away only when
 * some action writes its holder. requestConfirmation stores a SyncConditionConfirmation in a given
 * holder, the same value type render's first dialog shows.
 */
package com.teldalor.ui.screen.sync;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import unnamed.ActionLambda2;
import unnamed.AppNavigator;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtils;
import unnamed.ClearSelectionAction;
import unnamed.ClockProvider;
import unnamed.CommonUtils;
import unnamed.ComposableLambdas;
import unnamed.ComposerConstants;
import unnamed.SyncConditionConfirmation;
import unnamed.DialogLayout;
import unnamed.Lambda0;
import unnamed.DispatcherHolder;
import unnamed.SuspendBiFunction;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Effects;
import unnamed.EmptyMaps;
import unnamed.EmptyMarker;
import unnamed.ErrorMessages;
import unnamed.EventMessage;
import unnamed.DownloadScheduler;
import unnamed.TaskManager;
import unnamed.DeviceInfo;
import unnamed.Injector;
import unnamed.ItemFactory;
import unnamed.Lambda1;
import unnamed.LazyValueCoroutine;
import unnamed.Locales;
import unnamed.MapUtils;
import unnamed.MapsExt;
import unnamed.SyncTask;
import unnamed.SyncTaskCompanion;
import unnamed.ObservableList;
import unnamed.ObservableListIterator;
import unnamed.Participant;
import unnamed.ContextHolder;
import unnamed.SyncRunStatus;
import unnamed.Notifier;
import unnamed.UiUtils;
import unnamed.ResourceProvider;
import unnamed.RestartAction;
import unnamed.dg1;
import unnamed.ScopeContext;
import unnamed.ScopeProvider;
import unnamed.ScopeUpdate;
import unnamed.ScopedLambdaAction;
import unnamed.ScreenContentLambda3;
import unnamed.ScreenScaffold;
import unnamed.ScreenStateAction;
import unnamed.SourceType;
import unnamed.StateHolder;
import unnamed.StateUtil;
import kotlin.collections.SetsKt;
import java.util.LinkedHashSet;
import unnamed.StringTable;
import unnamed.StringUtils;
import unnamed.SyncError;
import unnamed.NetworkStore;
import unnamed.SyncRunRecord;
import unnamed.SyncRunChildren;
import unnamed.SyncRunContent;
import unnamed.SyncRunDetailCoroutine;
import unnamed.SyncRunStop;
import unnamed.SyncRunDetailLoader;
import unnamed.SyncRunHeader;
import unnamed.SyncStatesLoader;
import unnamed.SyncStatus;
import unnamed.UiActionContinuation;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiLambda;

/**
 * One instance is one screen for one run; render passes the instance to changed(this), and when
 * that is true the lambdas that capture this are rebuilt.
 */
public final class SyncRunDetailScreen implements EventMessage {
    /**
     * The key for task lookup, queued entries, the cached status and the display name; being
     * final, a screen never switches runs.
     */
    public final long runId;

    public SyncRunDetailScreen(long runId) {
        this.runId = runId;
    }

    /**
     * Reports false right away when the task raises no conditions; otherwise stores a pending
     * confirmation that carries the conditions and the follow-up action.
     */
    public static final void requestConfirmation(DownloadScheduler fetcher, StateHolder pendingConfirmation, SyncTask task, Lambda1 onResult) {
        // The requirements the progress tracker reports for this task decide whether any
        // confirmation is needed.
        Set conditions = fetcher.getProgressTracker().getRequirements(task);
        // With no conditions the callback gets false at once and the holder is left untouched, so
        // no dialog appears.
        if (conditions.isEmpty()) {
            onResult.invoke(Boolean.FALSE);
            return;
        }
        // A non-null value in the holder is what a screen reading it shows as a confirmation; the
        // action captures onResult, task and fetcher together with the conditions.
        pendingConfirmation.setValue(new SyncConditionConfirmation(conditions, new ActionLambda2(onResult, task, fetcher, 27)));
    }

    /** The screen under the name its restart block calls. */
    public final void b(int changed, dg1 composer) {
        // Passes changed and composer straight through; the dg1 composer is handed to render where
        // a UiComposer is expected.
        render(changed, composer);
    }

    @Override // unnamed.EventMessage
    public final String getDisplayName() {
        // Built from runId and a fixed prefix, so screens for different runs get different names.
        return UiUtils.withPrefix(this.runId, "SyncRunDetail:");
    }

    @Override // unnamed.EventMessage
    public final void render(int flags, UiComposer composer) {
        // The cast ties render to UiComposerImpl; any other UiComposer fails here with
        // ClassCastException.
        UiComposerImpl ui = (UiComposerImpl) composer;
        ui.startRestartGroup(2063618465);
        // Bit 4 records that this screen changed since the last pass and bit 2 that it did not;
        // for example flags 0 with an unchanged screen gives dirty 2, so the second argument to
        // shouldExecute is false.
        int dirty = flags | (ui.changed(this) ? 4 : 2);
        // When shouldExecute returns false the whole body is bypassed and skipToGroupEnd keeps the
        // earlier output.
        if (ui.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppNavigator navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, ui);
            ContextHolder fetcherScope = ScopeProvider.currentScope(ui);
            // Each service is taken from the current remembered slot unless the scope changed or
            // the slot is empty, in which case Injector resolves it for that scope; the same
            // pattern repeats for all five services. Slots are read in call order, so adding or
            // moving any rememberedValue call shifts what each later read receives.
            boolean fetcherInvalid = ui.changed(null) | ui.changed(fetcherScope);
            Object rememberedFetcher = ui.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            DownloadScheduler fetcher = (DownloadScheduler) (fetcherInvalid || rememberedFetcher == empty ? Injector.get(DownloadScheduler.class, fetcherScope, null, null, ui) : rememberedFetcher);
            ContextHolder fileStoreScope = ScopeProvider.currentScope(ui);
            boolean fileStoreInvalid = ui.changed(null) | ui.changed(fileStoreScope);
            Object rememberedFileStore = ui.rememberedValue();
            // The first commit looks up FileStore here, a name whose one file is an SFTP store over a connection config
            // (see README); the value is read as the TaskManager (ActionLambda2 kind 26).
            TaskManager fileStore = (TaskManager) (fileStoreInvalid || rememberedFileStore == empty ? Injector.get(TaskManager.class, fileStoreScope, null, null, ui) : rememberedFileStore);
            ContextHolder clockScope = ScopeProvider.currentScope(ui);
            boolean clockInvalid = ui.changed(null) | ui.changed(clockScope);
            Object rememberedClock = ui.rememberedValue();
            ClockProvider clockProvider = (ClockProvider) (clockInvalid || rememberedClock == empty ? Injector.get(ClockProvider.class, clockScope, null, null, ui) : rememberedClock);
            ContextHolder prefsScope = ScopeProvider.currentScope(ui);
            boolean prefsInvalid = ui.changed(null) | ui.changed(prefsScope);
            Object rememberedPrefs = ui.rememberedValue();
            NetworkStore syncPrefs = (NetworkStore) (prefsInvalid || rememberedPrefs == empty ? Injector.get(NetworkStore.class, prefsScope, null, null, ui) : rememberedPrefs);
            ContextHolder contextScope = ScopeProvider.currentScope(ui);
            boolean contextInvalid = ui.changed(null) | ui.changed(contextScope);
            Object rememberedContext = ui.rememberedValue();
            ScopeContext scopeContext = (ScopeContext) (contextInvalid || rememberedContext == empty ? Injector.get(ScopeContext.class, contextScope, null, null, ui) : rememberedContext);
            Object rememberedResources = ui.rememberedValue();
            Notifier resources = (Notifier) (rememberedResources == empty ? UiUtils.rememberResourceProvider(ui) : rememberedResources);
            Object rememberedScope = ui.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope runs on the io dispatcher, is created once and is reused by
                // the floating button and the content.
                rememberedScope = Effects.createEffectScope(DispatcherHolder.io, ui);
                ui.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedSelection = ui.rememberedValue();
            if (rememberedSelection == empty) {
                // Holds the pending SyncConditionConfirmation; null means no confirmation dialog.
                rememberedSelection = StateUtil.createState(null);
                ui.updateRememberedValue(rememberedSelection);
            }
            StateHolder selectionState = (StateHolder) rememberedSelection;
            SyncConditionConfirmation selection = (SyncConditionConfirmation) selectionState.getValue();
            // Both branches open a replace group with its own key even when empty, so switching
            // between them keeps later groups and their remembered slots aligned.
            if (selection == null) {
                ui.startReplaceGroup(-903233947);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-903233946);
                Set conditions = selection.conditions;
                boolean selectionChanged = ui.changedInstance(selection);
                Object rememberedConfirm = ui.rememberedValue();
                // The confirm action is rebuilt whenever the confirmation instance changes so it
                // never acts on an older set of conditions; dismiss needs only the holder and is
                // built once.
                if (selectionChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ClearSelectionAction(selection, selectionState, 1);
                    ui.updateRememberedValue(rememberedConfirm);
                }
                Lambda0 onConfirm = (Lambda0) rememberedConfirm;
                Object rememberedDismiss = ui.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ScreenStateAction(12, selectionState);
                    ui.updateRememberedValue(rememberedDismiss);
                }
                CommonUtils.showConfirmation(conditions, onConfirm, (Lambda0) rememberedDismiss, null, ui, 384);
                ui.endGroup(false);
            }
            long id = this.runId;
            SyncTask task = fetcher.findTaskById(id);
            List queued = fetcher.getQueuedEntries(id);
            boolean active;
            // active needs a known task that the scheduler still processes; a missing or declined
            // task hides the error dialog, the stop prompt and the queue button.
            if (task != null && fetcher.shouldProcess(task)) {
                active = true;
            } else {
                active = false;
            }
            // The short-circuit keeps task.lastStatus from being read when task is null, since
            // active is false then.
            boolean running = active && task.lastStatus == SyncRunStatus.Running;
            boolean fetcherChanged = ui.changedInstance(fetcher);
            // Only the bits for this screen remain; thisDirty == 4 means changed(this) was true in
            // this pass, for example flags 0 gives dirty 4 and thisDirty 4.
            int thisDirty = dirty & 0xe;
            boolean statusInvalid = fetcherChanged | thisDirty == 4 | ui.changedInstance(fileStore);
            Object rememberedStatusLoader = ui.rememberedValue();
            if (statusInvalid || rememberedStatusLoader == empty) {
                rememberedStatusLoader = new ActionLambda2(fetcher, this, fileStore, 26);
                ui.updateRememberedValue(rememberedStatusLoader);
            }
            // rememberCachedState receives the run id, the running flag and the loader; the loader
            // is rebuilt when the scheduler, the task manager or this screen changes.
            SyncStatus status = AppUtils.rememberCachedState(id, running, (Lambda0) rememberedStatusLoader, ui);
            Object rememberedSelectedResult = ui.rememberedValue();
            if (rememberedSelectedResult == empty) {
                rememberedSelectedResult = StateUtil.createState(null);
                ui.updateRememberedValue(rememberedSelectedResult);
            }
            // selectedResult holds the record the user opened; resultDetails, resultLoading and
            // resultError hold what loading its details produced, and all four go to the loader
            // and to the detail dialog at the end.
            StateHolder selectedResult = (StateHolder) rememberedSelectedResult;
            Object rememberedDetails = ui.rememberedValue();
            if (rememberedDetails == empty) {
                rememberedDetails = StateUtil.createState(null);
                ui.updateRememberedValue(rememberedDetails);
            }
            StateHolder resultDetails = (StateHolder) rememberedDetails;
            Object rememberedLoading = ui.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateUtil.createState(Boolean.FALSE);
                ui.updateRememberedValue(rememberedLoading);
            }
            StateHolder resultLoading = (StateHolder) rememberedLoading;
            Object rememberedResultError = ui.rememberedValue();
            if (rememberedResultError == empty) {
                rememberedResultError = StateUtil.createState(null);
                ui.updateRememberedValue(rememberedResultError);
            }
            StateHolder resultError = (StateHolder) rememberedResultError;
            SyncRunRecord selectedValue = (SyncRunRecord) selectedResult.getValue();
            // Key for the detail effect: choosing a record with another runId, or clearing the
            // choice to null, changes it and relaunches the loader; a different record with the
            // same runId does not.
            Long selectedRunId = selectedValue != null ? Long.valueOf(selectedValue.runId) : null;
            boolean loaderInvalid = ui.changedInstance(fetcher) | thisDirty == 4;
            Object rememberedLoader = ui.rememberedValue();
            if (loaderInvalid || rememberedLoader == empty) {
                rememberedLoader = new SyncRunDetailLoader(fetcher, this, selectedResult, resultLoading, resultError, resultDetails, null, 11);
                ui.updateRememberedValue(rememberedLoader);
            }
            Effects.launchedEffect(ui, (SuspendBiFunction) rememberedLoader, selectedRunId);
            Object rememberedErrorResult = ui.rememberedValue();
            if (rememberedErrorResult == empty) {
                rememberedErrorResult = StateUtil.createState(null);
                ui.updateRememberedValue(rememberedErrorResult);
            }
            // errorResult holds a failed record whose error dialog should show and errorDetail the
            // SyncError loaded for it; stopConfirmVisible and completionShown drive the stop
            // prompt and a completion flag in the content.
            StateHolder errorResult = (StateHolder) rememberedErrorResult;
            Object rememberedErrorDetail = ui.rememberedValue();
            if (rememberedErrorDetail == empty) {
                rememberedErrorDetail = StateUtil.createState(null);
                ui.updateRememberedValue(rememberedErrorDetail);
            }
            StateHolder errorDetail = (StateHolder) rememberedErrorDetail;
            Object rememberedStopConfirm = ui.rememberedValue();
            if (rememberedStopConfirm == empty) {
                rememberedStopConfirm = StateUtil.createState(Boolean.FALSE);
                ui.updateRememberedValue(rememberedStopConfirm);
            }
            StateHolder stopConfirmVisible = (StateHolder) rememberedStopConfirm;
            Object rememberedCompletion = ui.rememberedValue();
            if (rememberedCompletion == empty) {
                rememberedCompletion = StateUtil.createState(Boolean.FALSE);
                ui.updateRememberedValue(rememberedCompletion);
            }
            StateHolder completionShown = (StateHolder) rememberedCompletion;
            // The watcher is rebuilt when active flips, the scheduler changes or this changes, and
            // is launched with task and queued as its keys.
            boolean watcherInvalid = ui.changedBoolean(active) | ui.changedInstance(fetcher) | thisDirty == 4;
            Object rememberedWatcher = ui.rememberedValue();
            if (watcherInvalid || rememberedWatcher == empty) {
                rememberedWatcher = new SyncRunDetailCoroutine(active, fetcher, this, errorResult, stopConfirmVisible, selectedResult, completionShown, null);
                ui.updateRememberedValue(rememberedWatcher);
            }
            SuspendBiFunction watcher = (SuspendBiFunction) rememberedWatcher;
            SyncTaskCompanion companion = SyncTask.Companion;
            Effects.launchedEffectKeyed(task, queued, watcher, ui);
            SyncRunRecord failedResult = (SyncRunRecord) errorResult.getValue();
            // A failed record is shown only while the run is active; errorResult itself is kept,
            // so the dialog can return if the run becomes active again with it still set.
            if (failedResult == null || !active) {
                failedResult = null;
            }
            if (failedResult == null) {
                ui.startReplaceGroup(-900726667);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-900726666);
                Long failedRunId = failedResult.runId;
                SyncError currentError = (SyncError) errorDetail.getValue();
                // Keyed group so the dialog state follows the run and its error
                // The group key is the run id together with the current error. A different run or
                // error starts a fresh group with its own remembered values; joinKey reuses the
                // key the group already has when it is equal.
                ui.startMovableGroup(-1070980649, ui.joinKey(failedRunId, currentError));
                SyncError shownError = (SyncError) errorDetail.getValue();
                String message;
                // The message falls back in steps: the error's own text, then the current locale's
                // unknown-error string, then the constant when the locale has no table or its
                // string is null.
                if (shownError == null || (message = StateUtil.errorMessage(shownError)) == null) {
                    StringTable defaults = ErrorMessages.defaults;
                    StringTable localized = (StringTable) ErrorMessages.byLocale.get(Locales.current());
                    if (localized != null) {
                        message = localized.getUnknownError();
                        if (message == null) {
                            message = StringTable.UNKNOWN_ERROR;
                        }
                    } else {
                        message = StringTable.UNKNOWN_ERROR;
                    }
                }
                Iterable participants = failedResult.participants;
                int capacity = MapUtils.mapCapacity(CommonUtils.collectionSizeOrDefault(participants, 10));
                // collectionSizeOrDefault uses 10 when the size is not known, and the capacity
                // never drops below 16, so three participants still get 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map participantNames = new LinkedHashMap<>(initialCapacity);
                for (Participant participant : (Iterable<Participant>) participants) {
                    // A repeated participant id keeps its first position but takes the last label.
                    participantNames.put(participant.id, participant.label);
                }
                boolean confirmInvalid = ui.changedInstance(fetcher) | ui.changedInstance(failedResult);
                Object rememberedErrorConfirm = ui.rememberedValue();
                if (confirmInvalid || rememberedErrorConfirm == empty) {
                    // The confirm handler is rebuilt per scheduler and failed record and is given
                    // errorDetail to write into.
                    rememberedErrorConfirm = new LazyValueCoroutine(fetcher, failedResult, errorDetail, null);
                    ui.updateRememberedValue(rememberedErrorConfirm);
                }
                Object onErrorConfirm = rememberedErrorConfirm;
                Object rememberedErrorDismiss = ui.rememberedValue();
                if (rememberedErrorDismiss == empty) {
                    rememberedErrorDismiss = new ScreenStateAction(13, errorResult);
                    ui.updateRememberedValue(rememberedErrorDismiss);
                }
                Lambda0 onErrorDismiss = (Lambda0) rememberedErrorDismiss;
                Lambda1 onTargets;
                // A targets action is offered only when the record has targets and a task exists;
                // otherwise null is passed and the dialog has no targets action.
                if (!failedResult.targets.isEmpty() && task != null) {
                    ui.startReplaceGroup(1159799035);
                    boolean targetsInvalid = ui.changedInstance(failedResult) | ui.changedInstance(fetcher) | ui.changedInstance(task) | thisDirty == 4;
                    Object rememberedTargets = ui.rememberedValue();
                    if (targetsInvalid || rememberedTargets == empty) {
                        rememberedTargets = new UiActionContinuation(failedResult, task, fetcher, this, errorResult, selectionState, 10);
                        ui.updateRememberedValue(rememberedTargets);
                    }
                    onTargets = (Lambda1) rememberedTargets;
                    ui.endGroup(false);
                } else {
                    ui.startReplaceGroup(1159769801);
                    ui.endGroup(false);
                    onTargets = null;
                }
                StateUtil.showMessageDialog(message, participantNames, onErrorConfirm, onErrorDismiss, onTargets, ui, 3072, 0);
                // The first call closes the movable group keyed on run and error, the second the
                // replace group opened above it.
                ui.endGroup(false);
                ui.endGroup(false);
            }
            // stopConfirmVisible starts as FALSE; the prompt needs it true and the run active, so
            // a run that is no longer active hides the prompt even while the flag stays set.
            boolean stopConfirmShown = (Boolean) stopConfirmVisible.getValue();
            EmptyMaps noNames = EmptyMaps.INSTANCE;
            if (stopConfirmShown && active) {
                ui.startReplaceGroup(-1137397450);
                StringTable stopDefaults = ErrorMessages.defaults;
                String prompt = ErrorMessages.stopSyncPrompt();
                // The stop handler captures the scheduler and this screen, so it is rebuilt when
                // either changes.
                boolean stopInvalid = ui.changedInstance(fetcher) | thisDirty == 4;
                Object rememberedStop = ui.rememberedValue();
                if (stopInvalid || rememberedStop == empty) {
                    // The first commit builds SyncRunDetailFetch here, a class whose body pages the run's items
                    // (see README); the stop prompt's confirm cancels the run.
                    rememberedStop = new SyncRunStop(fetcher, this);
                    ui.updateRememberedValue(rememberedStop);
                }
                Object onStop = rememberedStop;
                Object rememberedStopDismiss = ui.rememberedValue();
                if (rememberedStopDismiss == empty) {
                    // The dismiss action wraps stopConfirmVisible and is built once.
                    rememberedStopDismiss = new ScreenStateAction(14, stopConfirmVisible);
                    ui.updateRememberedValue(rememberedStopDismiss);
                }
                Lambda0 onStopDismiss = (Lambda0) rememberedStopDismiss;
                // The empty map means the prompt lists no names, and null means no targets action.
                StateUtil.showMessageDialog(prompt, noNames, onStop, onStopDismiss, null, ui, 3120, 16);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-899377887);
                ui.endGroup(false);
            }
            boolean showQueue;
            // The queue button appears only for an active run with queued entries.
            if (active && !queued.isEmpty()) {
                showQueue = true;
            } else {
                showQueue = false;
            }
            List folders = clockProvider.cachedFolders;
            int folderCapacity = MapUtils.mapCapacity(CommonUtils.collectionSizeOrDefault(folders, 10));
            int initialFolderCapacity = folderCapacity < 16 ? 16 : folderCapacity;
            Map folderNames = new LinkedHashMap<>(initialFolderCapacity);
            ListIterator iterator = folders.listIterator();
            while (true) {
                // Each step casts the iterator, so cachedFolders must yield an
                // ObservableListIterator or the cast throws ClassCastException; a repeated folder
                // id keeps its last name.
                ObservableListIterator folderIterator = (ObservableListIterator) iterator;
                if (!folderIterator.hasNext()) {
                    break;
                }
                DeviceInfo folder = (DeviceInfo) folderIterator.next();
                folderNames.put(folder.id, folder.name);
            }
            boolean taskChanged = ui.changed(task);
            Object rememberedDeviceIds = ui.rememberedValue();
            // Device ids are recomputed only when the task changes. Example: a Device source with
            // ref a and a target of another type gives {a}; if both sides are Device with the same
            // ref the set holds one entry; blank refs are skipped, and no ids gives the shared
            // empty set.
            if (taskChanged || rememberedDeviceIds == empty) {
                LinkedHashSet ids = new LinkedHashSet();
                if (task != null) {
                    String targetRef = task.targetRef;
                    String sourceRef = task.sourceRef;
                    SourceType sourceType = task.sourceType;
                    SourceType device = SourceType.Device;
                    if (sourceType == device && !StringUtils.isBlank(sourceRef)) {
                        ids.add(sourceRef);
                    }
                    if (task.targetType == device && !StringUtils.isBlank(targetRef)) {
                        ids.add(targetRef);
                    }
                }
                rememberedDeviceIds = ids.isEmpty() ? SetsKt.emptySet() : ids;
                ui.updateRememberedValue(rememberedDeviceIds);
            }
            Set deviceIds = (Set) rememberedDeviceIds;
            Object rememberedDeviceNames = ui.rememberedValue();
            if (rememberedDeviceNames == empty) {
                // Starts as an empty map, so the merge below has names to work with before the
                // loader writes any.
                rememberedDeviceNames = StateUtil.createState(noNames);
                ui.updateRememberedValue(rememberedDeviceNames);
            }
            StateHolder deviceNames = (StateHolder) rememberedDeviceNames;
            // The names loader is rebuilt for new ids or a new scope context, and its effect is
            // keyed on deviceIds alone.
            boolean namesInvalid = ui.changedInstance(deviceIds) | ui.changedInstance(scopeContext);
            Object rememberedNamesLoader = ui.rememberedValue();
            if (namesInvalid || rememberedNamesLoader == empty) {
                rememberedNamesLoader = new SyncStatesLoader(deviceIds, deviceNames, scopeContext, null, 2);
                ui.updateRememberedValue(rememberedNamesLoader);
            }
            Effects.launchedEffect(ui, (SuspendBiFunction) rememberedNamesLoader, deviceIds);
            // Device names and folder names are merged into one map that the content receives as
            // allNames.
            LinkedHashMap allNames = MapsExt.plus((Map) deviceNames.getValue(), folderNames);
            UiLambda topBar = ComposableLambdas.rememberLambda(1446608396, new ItemFactory(task, navigator, active, 12), ui);
            UiLambda snackbarHost = ComposableLambdas.rememberLambda(-1901321014, new ScopedLambdaAction(resources, 2), ui);
            UiLambda floatingButton;
            // The floating button exists only when showQueue is true; SyncRunChildren gets the
            // queue, the coroutine scope, the scheduler, this screen and the resources.
            if (showQueue) {
                ui.startReplaceGroup(-896965343);
                SyncRunChildren children = new SyncRunChildren(queued, coroutineScope, fetcher, this, resources, 1);
                floatingButton = ComposableLambdas.rememberLambda(-17633106, children, ui);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-895728195);
                ui.endGroup(false);
                floatingButton = null;
            }
            // The content lambda receives the same holders that drive the dialogs in render, so
            // writes made inside it decide which dialog shows on the next pass.
            ScreenScaffold.scaffold(null, topBar, null, snackbarHost, floatingButton, 0, 0L, 0L, null, null,
                    ComposableLambdas.rememberLambda(-279859655,
                    new SyncRunContent(showQueue, task, allNames, status, fetcher, queued, syncPrefs, coroutineScope, active, completionShown, stopConfirmVisible, resources, selectionState, resultDetails, resultLoading, selectedResult, errorDetail,
                    errorResult), ui), ui, 3120, 997);
            // The detail dialog shows while a record is selected; closing goes through
            // ScreenStateAction 11 on selectedResult, and the header reads the loading, error and
            // details holders that the loader effect fills.
            if ((SyncRunRecord) selectedResult.getValue() == null) {
                ui.startReplaceGroup(-890856546);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-890856545);
                Object rememberedClose = ui.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ScreenStateAction(11, selectedResult);
                    ui.updateRememberedValue(rememberedClose);
                }
                DialogLayout.alertDialog((Lambda0) rememberedClose, ComposableLambdas.rememberLambda(277158093, new ScreenContentLambda3(17, selectedResult), ui), null, null, null, CommonUtils.defaultInsets,
                        ComposableLambdas.rememberLambda(1804721256, new SyncRunHeader(resultLoading, resultError, resultDetails, 1), ui), null, 0L, 0L, 0L, 0L, null, ui, 1769526, 16284);
                ui.endGroup(false);
            }
        } else {
            ui.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart block is needed; otherwise RestartAction is
        // stored with the same flags and this screen, so a later pass can run it again with them.
        ScopeUpdate scopeUpdate = ui.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartAction(flags, 20, this);
        }
    }
}
