package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareHistoryScreen;

import java.util.List;

/** The share history screen's fetch: loads the history for the direction flags and status into the item list. */
public final class ShareHistoryFetch extends SuspendLambda implements SuspendBiFunction {
    public int label;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill0;

    /** The outgoing and incoming flags, the history store, the status filter and the item list. */
    public ShareHistoryFetch(MutableScreenState first, MutableScreenState second, ShareHistoryStore filter, MutableScreenState third, MutableScreenState history, ContinuationCallback callback) {
        super(2, callback);
        this.spill5 = first;
        this.spill1 = second;
        this.spill0 = filter;
        this.spill2 = third;
        this.spill3 = history;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                return ((ShareHistoryFetch) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback callback, Object value) {
                return new ShareHistoryFetch((MutableScreenState) this.spill5, (MutableScreenState) this.spill1, (ShareHistoryStore) this.spill0, (MutableScreenState) this.spill2, (MutableScreenState) this.spill3, callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
                Object unit = UnitValue.INSTANCE;
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                MutableScreenState target;
                Object history;
                switch (this.label) {
                    case 0: {
                        ResultSupport.throwOnFailure(result);
                        target = (MutableScreenState) this.spill3;
                        MutableScreenState first = (MutableScreenState) this.spill5;
                        MutableScreenState second = (MutableScreenState) this.spill1;
                        ShareHistoryStore filter = (ShareHistoryStore) this.spill0;
                        MutableScreenState third = (MutableScreenState) this.spill2;
                        // The target holder is kept in spill4 across the load, so state 1 can
                        // store the history in it.
                        this.spill4 = target;
                        this.label = 1;
                        Object call = FileShareHistoryScreen.fetchHistory(first, second, filter, third, this);
                        if (call == suspended) {
                            return suspended;
                        }
                        history = call;
                        break;
                    }
                    case 1:
                        target = (MutableScreenState) this.spill4;
                        ResultSupport.throwOnFailure(result);
                        history = result;
                        break;
                    default:
                        Checks.fail("call to 'resume' before 'invoke' with coroutine");
                        return null;
                }
                target.setValue((List) history);
                return unit;
    }
}
