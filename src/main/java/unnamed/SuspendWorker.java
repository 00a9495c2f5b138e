/*
 * Two-argument suspend block whose switchId selects one of several small screen-state updates.
 * invoke builds a fresh worker through create with the given continuation, runs its invokeSuspend
 * and returns UnitValue. create copies owner, first, second and flag into the new worker.
 * invokeSuspend rethrows a failed prior result and then applies the update for its kind. Every
 * shown kind changes nothing while the flag is false.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.main.NotificationScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Suspend block whose behaviour is selected by {@code switchId}.
 */
public final class SuspendWorker extends SuspendBlock implements SuspendBiFunction {

    /**
     * Any value other than 2 or 4 takes the default branch in all three methods, which treats the
     * fields as kind 6.
     */
    public final int switchId;
    public final boolean flag;
    public final Object first;
    /**
     * Not final because create assigns it after construction for some kinds; the String
     * constructor leaves it null.
     */
    public Object owner;
    public final Object second;

    @Override
    public final Object invoke(Object v1, Object v2) {
        int i = this.switchId;
        UnitValue obj = UnitValue.INSTANCE;
        switch (i) {
            // the other kinds: see SuspendWorkerOtherKinds
            // Ids 2, 4, 5, 6, 7, 8, 11 and default discard the body's result and return UnitValue.
            case 2: {
                CoroutineScope scope = (CoroutineScope) v1;
                // The scope goes to create as value, but none of the branches shown here read it.
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                worker.invokeSuspend(obj);
                return obj;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                worker.invokeSuspend(obj);
                return obj;
            }
            default: {  // kind 6, the notification screen's account filter
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                worker.invokeSuspend(obj);
                return obj;
            }
        }
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback completion, Object value) {
        Object second = this.second;
        Object first = this.first;
        switch (this.switchId) {
            // the other kinds: see SuspendWorkerOtherKinds
            case 2: {
                MutableScreenState archivedLoaded = (MutableScreenState) owner;
                ReadableState source = (ReadableState) first;
                MutableScreenState target = (MutableScreenState) second;
                // Passing flag first selects the last constructor, so owner, first and second keep
                // their places in the copy.
                return new SuspendWorker(flag, archivedLoaded, source, target, completion, 2);
            }
            case 4:
                return new SuspendWorker(flag, (Boolean) owner, (MutableScreenState) first, (MutableScreenState) second, completion, 4);
            default: {  // kind 6, the notification screen's account filter
                NotificationScreen notificationScreen = (NotificationScreen) second;
                return new SuspendWorker(flag, (ScreenState) owner, (NotificationsViewModel) first, notificationScreen, completion, 6);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any kind runs.
        ResultChecks.throwOnFailure(result);
        UnitValue obj = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean z2 = this.flag;
        switch (this.switchId) {
            // the other kinds: see SuspendWorkerOtherKinds
            case 2:
                // Copies the source list into the target only while the owner state reads false
                // and the flag is set.
                if (!(Boolean) ((MutableScreenState) owner).getValue() && z2) {
                    ((MutableScreenState) second).setValue((List) ((ReadableState) first).getValue());
                }
                return obj;
            case 4:
                // Copies first's value into second only when the owner Boolean is null; TRUE or
                // FALSE leaves the target unchanged.
                if (z2 && (Boolean) owner == null) {
                    MutableScreenState target = (MutableScreenState) second;
                    Boolean value = (Boolean) ((MutableScreenState) first).getValue();
                    target.setValue(value);
                }
                return obj;
            default:  // kind 6, the notification screen's account filter
                if (z2 && (ScreenState) owner == ScreenState.Account) {
                    NotificationsViewModel viewModel = (NotificationsViewModel) first;
                    // Maps the filter ordinal to a read status: 0 gives null, 1 gives Unread and 2
                    // gives Read. Any other ordinal reaches Unreachable.fail and returns null.
                    int ordinal = ((FilterKind) ((NotificationScreen) second).filter.getValue()).ordinal();
                    ReadStatus readStatus;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            readStatus = ReadStatus.Read;
                        } else {
                            readStatus = ReadStatus.Unread;
                        }
                    } else {
                        readStatus = null;
                    }
                    StateFlow state = viewModel.state;
                    // Acts only on a change, e.g. a state already at Unread with filter ordinal 1
                    // leaves everything as is.
                    if (((SyncState) state.getValue()).readStatus != readStatus) {
                        viewModel.retryCount = 0;
                        // The list starts over with the new filter: its items are dropped and
                        // paging begins again.
                        viewModel.changeFilter(readStatus);
                        CoroutineScope streamJob = viewModel.streamJob;
                        if (streamJob != null) {
                            // A new read-status task starts only when a stream scope exists;
                            // otherwise only the filter change happens.
                            SyncUtilsKt.createStateFlowDefaults(streamJob, null, null, new ReadStatusLambda(viewModel, null, 2), 3);
                        }
                    }
                }
                return obj;
        }
    }

    public SuspendWorker(Object owner, Object first, boolean flag, Object second, ContinuationCallback completion, int switchId) {
        // Every constructor passes arity 2 and the completion to the SuspendBlock base.
        super(2, completion);
        this.switchId = switchId;
        this.owner = owner;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
    public SuspendWorker(boolean flag, Object first, String second, ContinuationCallback completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    // the constructor of the kinds whose owner is a view model (7 and 11): see SuspendWorkerOtherKinds

    public SuspendWorker(boolean flag, Object owner, Object first, Object second, ContinuationCallback completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.flag = flag;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
