/*
 * Coroutine body that reconciles selection state in one of three variants chosen by label. invoke
 * builds a fresh instance through create, carrying the same three states and label, and runs
 * invokeSuspend once to completion, returning unit. Labels 0 and 1 merge the given set into a
 * stored set and reset the selection when the flag is on but the given set is empty. Label 2
 * instead prunes a stored string set down to entries still in the given set and turns the flag off
 * once pruning empties it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareManageScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ShareSelectionSyncContinuation extends SuspendLambda implements SuspendBiFunction {
    /**
     * Selects which body invokeSuspend runs; create copies it so every fresh instance keeps the
     * same variant.
     */
    public final int label;
    public final MutableState selectedItems;
    public final Set selectedState;
    public final MutableState flagState;

    /**
     * This constructor always uses label 2, and its argument order differs from the labelled
     * constructor; create passes fields so each keeps the same role either way.
     */
    public ShareSelectionSyncContinuation(MutableState mutableState, MutableState mutableState2, Set set, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.label = 2;
        this.selectedItems = mutableState;
        this.flagState = mutableState2;
        this.selectedState = set;
    }

    public ShareSelectionSyncContinuation(Set set, MutableState mutableState, MutableState mutableState2, ContinuationCallback continuationCallback, int label) {
        super(2, continuationCallback);
        this.label = label;
        this.selectedState = set;
        this.selectedItems = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every label takes the same path here; the label only matters inside invokeSuspend.
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ContinuationCallback continuationCallback = (ContinuationCallback) CompletionBridge.of(obj2);
        switch (i) {
            case 0:
                ((ShareSelectionSyncContinuation) create(continuationCallback, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((ShareSelectionSyncContinuation) create(continuationCallback, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((ShareSelectionSyncContinuation) create(continuationCallback, coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback continuationCallback, Object obj) {
        switch (this.label) {
            case 0:
                return new ShareSelectionSyncContinuation(this.selectedState, this.selectedItems, this.flagState, continuationCallback, 0);
            case 1:
                return new ShareSelectionSyncContinuation(this.selectedState, this.selectedItems, this.flagState, continuationCallback, 1);
            default:
                return new ShareSelectionSyncContinuation(this.selectedItems, this.flagState, this.selectedState, continuationCallback);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2 = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.flagState;
        Set set = this.selectedState;
        MutableState mutableState2 = this.selectedItems;
        switch (i2) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                Set set2 = (Set) mutableState2.getValue();
                set2.getClass();
                // Union keeps every current entry and adds the given ones. Example: current {a}
                // with given {b} gives {a, b} and a write; given {a} leaves the state untouched,
                // since equal sets skip setValue.
                Set union = CollectionsKt.union((Iterable) set2, (Iterable) set);
                if (!union.equals((Set) mutableState2.getValue())) {
                    mutableState2.setValue(union);
                }
                // Flag on with an empty given set resets: the selection becomes the shared empty
                // value, then the flag goes false.
                if (((Boolean) mutableState.getValue()).booleanValue() && set.isEmpty()) {
                    mutableState2.setValue(Disconnected.EMPTY);
                    mutableState.setValue(Boolean.FALSE);
                }
                return unitValue;
            case 1:
                ResultUtils.throwOnFailure(obj);
                Set set3 = (Set) mutableState2.getValue();
                set3.getClass();
                Set union2 = CollectionsKt.union((Iterable) set3, (Iterable) set);
                if (!union2.equals((Set) mutableState2.getValue())) {
                    mutableState2.setValue(union2);
                }
                if (((Boolean) mutableState.getValue()).booleanValue() && set.isEmpty()) {
                    // Same reset condition as label 0, but delegated to the screen helper with
                    // true as its third argument.
                    FileShareManageScreen.resetPickerState(mutableState2, mutableState, true);
                }
                return unitValue;
            default:
                ResultUtils.throwOnFailure(obj);
                // In this branch selectedItems holds the Boolean flag and flagState holds the
                // string set, so nothing is pruned while the flag is off.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    Set set4 = (Set) mutableState.getValue();
                    Iterable iterable = (Iterable) set4;
                    ArrayList arrayList = new ArrayList();
                    for (Object item : iterable) {
                        // Keeps only items still present in the given set; each item is cast to
                        // String, so a non-string entry throws ClassCastException.
                        if (set.contains((String) item)) {
                            arrayList.add(item);
                        }
                    }
                    Set set5 = CollectionsKt.toSet(arrayList);
                    if (!set5.equals(set4)) {
                        mutableState.setValue(set5);
                    }
                    // Example: stored {a, b} with given {c} filters to an empty set, which is
                    // written and, since the stored set was non-empty, turns the flag off; an
                    // already empty stored set leaves the flag as it is.
                    if (!((Collection) set4).isEmpty() && set5.isEmpty()) {
                        mutableState2.setValue(Boolean.FALSE);
                    }
                }
                return unitValue;
        }
    }
}
