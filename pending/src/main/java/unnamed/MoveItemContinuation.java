/*
 * Moves one item of a CacheList from one index to another, written as a suspend lambda whose body
 * never suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class MoveItemContinuation extends SuspendLambda implements ComposableLambda4 {

    public final CacheList cache;

    public ItemIndex from;

    public ItemIndex to;

    public MoveItemContinuation(CacheList cacheList, ContinuationCallback continuationCallback) {
        super(4, continuationCallback);
        this.cache = cacheList;
    }

    /**
     * Each call builds a fresh continuation holding the two indices and runs its body at once,
     * leaving this instance's from and to untouched; it always returns UnitValue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ItemIndex itemIndex = (ItemIndex) obj2;
        ItemIndex itemIndex2 = (ItemIndex) obj3;
        ContinuationCallback continuationCallback = (ContinuationCallback) CompletionBridge.of(obj4);
        MoveItemContinuation continuation = new MoveItemContinuation(cache, continuationCallback);
        continuation.from = itemIndex;
        continuation.to = itemIndex2;
        UnitValue unitValue = UnitValue.INSTANCE;
        continuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ItemIndex itemIndex = this.from;
        ItemIndex itemIndex2 = this.to;
        ResultKt.throwOnFailure(obj);
        CacheList itemList = this.cache;
        ArrayList arrayList = CollectionsKt.toMutableList(itemList);
        // Removes first, then inserts into the shortened copy: moving index 0 to 2 in [a, b, c, d]
        // gives [b, c, a, d]. A bad index throws before clear, leaving the list unchanged, and
        // refilling keeps the same CacheList object.
        arrayList.add(itemIndex2.index, arrayList.remove(itemIndex.index));
        itemList.clear();
        itemList.addAll(arrayList);
        return UnitValue.INSTANCE;
    }
}
