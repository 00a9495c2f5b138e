/*
 * Shows the file share history, filterable by direction and status. render resolves a
 * ShareHistoryStore and creates remembered states for the item list, a detail flag, the selected
 * entry, outgoing and incoming direction flags, and the chosen status. An effect keyed on the two
 * flags and the status runs a fetch task built from those states and the store. fetchHistory turns
 * the flags into a ShareDirection and hands the store, that direction and the status state to a
 * coroutine lambda run through SyncUtilsKt.runInContext. The Scaffold content lambda receives
 * every state, the status label map, store, scope and notifier.
 */
package com.teldalor.ui.screen.file.share;

import java.util.Map;

import unnamed.ScreenLambda;
import unnamed.AppContextHolder;
import unnamed.AppNavigator;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtils5;
import kotlin.Pair;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.ContentLambda3;
import unnamed.ContentLambda7;
import unnamed.ContextHolder;
import unnamed.CoroutineLambda2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultStyles;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.EmptyItems;
import unnamed.ErrorMessages;
import unnamed.Hashing;
import unnamed.LocalizedStrings;
import unnamed.MapFactory;
import unnamed.MutableScreenState;
import unnamed.Notifier;
import unnamed.ProviderHelpers;
import unnamed.ResultKt;
import unnamed.Scaffold;
import unnamed.ScopeProvider;
import unnamed.ShareContentLambda;
import unnamed.ShareDirection;
import unnamed.ShareHistoryStore;
import unnamed.SubmissionStatus;
import unnamed.SuspendBiFunction;
import unnamed.SuspendLambda;
import unnamed.SuspendTaskLambda4;
import unnamed.SyncUtilsKt;
import unnamed.UpdateScope;

/**
 * Presents the history of file shares, filterable by direction and status.
 */
public final class FileShareHistoryScreen implements DisplayNamed {

    @Override
    public final void render(final int changed, final Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.beginGroup(-2029120135);
        // Only bit 0 of changed feeds the skip decision; render makes no changed() check on this
        // screen.
        int v = changed & 1;
        if (!c.shouldExecute(v, v != 0)) {
            c.skipToGroupEnd();
        } else {
            AppNavigator nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, c);
            ContextHolder sc = ScopeProvider.rememberScope(c);
            boolean storeChanged = c.changed(null) | c.changed(sc);
            Object slot0 = c.nextSlot();
            ShareHistoryStore historyStore = (ShareHistoryStore) (storeChanged || slot0 == ComposerDefaults.empty
                    ? ProviderHelpers.resolveInstance(ShareHistoryStore.class, sc, null, null, c)
                    : slot0);
            Object slot1 = c.nextSlot();
            if (slot1 == ComposerDefaults.empty) {
                // The item list starts as EmptyItems.instance and is created only once, so items
                // set later are kept across recomposition.
                slot1 = ResultKt.stateOf(EmptyItems.instance);
                c.updateSlot(slot1);
            }
            MutableScreenState items = (MutableScreenState) slot1;
            boolean item3flag = false;
            Object slot2 = c.nextSlot();
            if (slot2 == ComposerDefaults.empty) {
                slot2 = ResultKt.stateOf(item3flag);
                c.updateSlot(slot2);
            }
            MutableScreenState detailShownState = (MutableScreenState) slot2;
            Object slot3 = c.nextSlot();
            if (slot3 == ComposerDefaults.empty) {
                slot3 = ResultKt.stateOf(null);
                c.updateSlot(slot3);
            }
            MutableScreenState selected = (MutableScreenState) slot3;
            boolean item4flag = true;
            Object slot4 = c.nextSlot();
            if (slot4 == ComposerDefaults.empty) {
                // The outgoing flag starts true and the incoming flag false, so the first fetch
                // asks for ShareDirection.OUTGOING through fetchHistory's rule.
                slot4 = ResultKt.stateOf(item4flag);
                c.updateSlot(slot4);
            }
            MutableScreenState outgoingState = (MutableScreenState) slot4;
            item3flag = false;
            Object slot5 = c.nextSlot();
            if (slot5 == ComposerDefaults.empty) {
                slot5 = ResultKt.stateOf(item3flag);
                c.updateSlot(slot5);
            }
            MutableScreenState incomingState = (MutableScreenState) slot5;
            Object slot6 = c.nextSlot();
            if (slot6 == ComposerDefaults.empty) {
                // A null status means no status filter, matching the null key that carries the
                // "all" label in the map below.
                slot6 = ResultKt.stateOf(null);
                c.updateSlot(slot6);
            }
            MutableScreenState statusState = (MutableScreenState) slot6;
            Object slot7 = c.nextSlot();
            Notifier notifier = (Notifier) (slot7 == ComposerDefaults.empty ? Hashing.createNotifier(c) : slot7);
            Object slot8 = c.nextSlot();
            if (slot8 == ComposerDefaults.empty) {
                slot8 = AppContextHolder.createScope(Dispatchers3.defaultDispatcher, c);
                c.updateSlot(slot8);
            }
            CoroutineScope scope = (CoroutineScope) slot8;
            ErrorMessages fallback = LocalizedStrings.fallback;
            // Status filter choices with their labels; a null status stands for all
            Pair[] statusEntries = new Pair[6];
            String text2 = LocalizedStrings.allLabel();
            statusEntries[0] = new Pair(null, text2);
            SubmissionStatus waitingStatus = SubmissionStatus.WAITING;
            text2 = LocalizedStrings.waitingLabel();
            statusEntries[1] = new Pair(waitingStatus, text2);
            SubmissionStatus sendingStatus = SubmissionStatus.SENDING;
            text2 = LocalizedStrings.sendingLabel();
            statusEntries[2] = new Pair(sendingStatus, text2);
            SubmissionStatus completedStatus = SubmissionStatus.COMPLETED;
            text2 = LocalizedStrings.completedLabel();
            statusEntries[3] = new Pair(completedStatus, text2);
            SubmissionStatus rejectedStatus = SubmissionStatus.REJECTED;
            text2 = LocalizedStrings.rejectedLabel();
            statusEntries[4] = new Pair(rejectedStatus, text2);
            SubmissionStatus errorStatus = SubmissionStatus.ERROR;
            text2 = LocalizedStrings.errorLabel();
            statusEntries[5] = new Pair(errorStatus, text2);
            // The six-entry label map is rebuilt on every execution of render, with the null key
            // first for "all", and is handed to the content lambda.
            Map composePageStateDefaults = MapFactory.ofEntries(statusEntries);
            Boolean outgoingFlag = (Boolean) outgoingState.getValue();
            // getClass() throws a NullPointerException if either flag state holds null; reading
            // the values here also makes them the effect's keys.
            outgoingFlag.getClass();

            Boolean incomingFlag = (Boolean) incomingState.getValue();
            incomingFlag.getClass();

            SubmissionStatus statusSelected = (SubmissionStatus) statusState.getValue();

            boolean stateChanged = c.changedInstance(historyStore);
            Object fetchTask = c.nextSlot();
            // The fetch task is rebuilt only when the store instance changes. It captures the
            // state holders rather than their values, so whenever it runs it can read the latest
            // values.
            if (stateChanged || fetchTask == ComposerDefaults.empty) {
                fetchTask = new SuspendTaskLambda4(outgoingState, incomingState, historyStore, statusState, items, null);
                c.updateSlot(fetchTask);
            }

            // The effect is keyed on the outgoing flag, incoming flag and selected status, so
            // changing any of them re-runs the fetch task.
            AppContextHolder.observeEffect(outgoingFlag, incomingFlag, statusSelected, (SuspendBiFunction) fetchTask, c);
            // The top bar lambda gets navigator, scope, store, notifier and items; the content
            // lambda gets scope, store, the three filter states, the label map, items, notifier,
            // the selected state and the detail state.
            Scaffold.show(
                    null,
                    AppUtils5.rememberCachedIcon(-1968637596, new ContentLambda3(nav, scope, historyStore, notifier, items, 21), c),
                    null,
                    AppUtils5.rememberCachedIcon(-1550748894, new ScreenLambda(notifier, 15, (byte) 0), c),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    null,
                    AppUtils5.rememberCachedIcon(-1107210735, new ShareContentLambda(scope, historyStore, outgoingState, incomingState, statusState, composePageStateDefaults, items, notifier, selected, detailShownState), c),
                    c,
                    3120,
                    1013
            );
        }
        UpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // The restart block keeps the original changed flags so a re-run starts from the same
            // inputs.
            updateScope.block = new ContentLambda7(changed, 22, this);
        }
    }

    public static final Object fetchHistory(MutableScreenState outgoingFlag,
                                            MutableScreenState incomingFlag,
                                            ShareHistoryStore store,
                                            MutableScreenState stateSelected,
                                            SuspendLambda continuation) {
        // Outgoing takes precedence: outgoing true gives OUTGOING whatever incoming holds;
        // outgoing false and incoming true gives INCOMING; both false gives null, meaning no
        // direction filter.
        ShareDirection directionFilter = (boolean) outgoingFlag.getValue()
                ? ShareDirection.OUTGOING
                : (boolean) incomingFlag.getValue()
                ? ShareDirection.INCOMING
                : null;
        // The status is passed as its state holder, not its value, and the result of runInContext
        // with the continuation is returned unchanged.
        return SyncUtilsKt.runInContext(
                DefaultStyles.defaultStyle,
                new CoroutineLambda2(store, directionFilter, stateSelected, null, 16),
                continuation
        );
    }
}
