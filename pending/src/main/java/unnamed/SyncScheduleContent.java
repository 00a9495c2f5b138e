/*
 * One callback class holding four unrelated bodies, chosen by variant, which each constructor
 * fixes: the List-source constructor sets 0, the Map-source one 1, the SessionToken one taking a
 * NetworkStore 2, and the one taking a DownloadScheduler 3. The constructors store their arguments
 * in shared Object slots, and transform casts those slots back to the types its case expects.
 * Variants 0, 2 and 3 take a ListContentScope and add one item per list element, rendered through
 * a ScreenContentLambda2. Variant 1 takes a SyncEvent, stores it in state and hands a
 * RefreshSuspendLambda with scope to SyncUtilsKt.createStateFlowDefaults.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SyncScheduleContent implements Transformer {

    // Selects which of the captured bodies runs in transform.
    public final int variant;

    /**
     * Passed to ScreenContentLambda2 in variants 0, 2 and 3; in variant 1 it goes with the refresh
     * lambda to createStateFlowDefaults.
     */
    public final LaunchScope scope;

    /**
     * Variant 1 writes each incoming SyncEvent here; the other variants pass it on to
     * ScreenContentLambda2.
     */
    public final MutableScreenState state;

    /**
     * A List in variant 0, a Map in variant 1, and in variants 2 and 3 a SessionToken whose
     * getValue() is cast to a List on every transform call.
     */
    public final Object source;

    /**
     * first through sixth have no fixed type: each constructor stores different types in them
     * (variant 2 puts a MutableScreenState in first and a SessionToken in third), and only the
     * matching case in transform casts them correctly.
     */
    public final Object first;

    public final Object second;

    public final Object context;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public SyncScheduleContent(LaunchScope scope, MutableScreenState state, Map source, ContentPath first, SyncRequester second, MutableScreenState context, MutableScreenState third, MutableScreenState fourth, MutableScreenState fifth, MutableScreenState sixth) {
        this.variant = 1;
        this.scope = scope;
        this.state = state;
        this.source = source;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object transform(Object argument) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object context = this.context;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object source = this.source;
        // Each case casts the slots to exactly the types its constructor stored; changing a
        // constructor's argument types without the matching case fails with ClassCastException
        // when transform runs.
        switch (variant) {
            case 0:
                List list = (List) source;
                CacheList cacheList = (CacheList) first;
                StorageRepository storageRepository = (StorageRepository) second;
                Context3 context3 = (Context3) context;
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) third;
                NetworkStore networkStore = (NetworkStore) fourth;
                FileFavoriteStore favoriteStore = (FileFavoriteStore) fifth;
                Notifier notifier = (Notifier) sixth;
                ListContentScope listScope = (ListContentScope) argument;
                // getClass() throws NullPointerException on a null argument, so a null scope fails
                // before any item is added; the other cases check their argument the same way.
                listScope.getClass();
                IndexKeyFunction indexKeyFunction = new IndexKeyFunction(5);
                // The count, the key lambda, the content-type lambda and the row content are all
                // built from the same list, so they describe the same elements.
                int size = list.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(7, indexKeyFunction, list);
                ItemContentTypeLambda itemContentTypeLambda = new ItemContentTypeLambda(14, list);
                ScreenContentLambda2 screenContentLambda2 = new ScreenContentLambda2(list, cacheList, scope, storageRepository, context3, deviceConnectionManager, networkStore, favoriteStore, state, notifier);
                listScope.items(size, itemKeyLambda, itemContentTypeLambda, new ComposableContent(-1117249557, true, screenContentLambda2));
                return unitValue;
            case 1:
                Map map = (Map) source;
                ContentPath contentPath = (ContentPath) first;
                SyncRequester syncRequester = (SyncRequester) second;
                MutableScreenState mutableScreenState = (MutableScreenState) context;
                MutableScreenState mutableScreenState2 = (MutableScreenState) third;
                MutableScreenState mutableScreenState3 = (MutableScreenState) fourth;
                MutableScreenState mutableScreenState4 = (MutableScreenState) fifth;
                MutableScreenState mutableScreenState5 = (MutableScreenState) sixth;
                SyncEvent syncEvent = (SyncEvent) argument;
                syncEvent.getClass();
                // The event is stored before the refresh lambda is handed off, so state already
                // holds it when that call runs.
                state.setValue(syncEvent);
                RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(map, contentPath, syncRequester, mutableScreenState, mutableScreenState2, mutableScreenState3, mutableScreenState4, mutableScreenState5, null, 2);
                SyncUtilsKt.createStateFlowDefaults(scope, null, null, refreshSuspendLambda, 3);
                return unitValue;
            case 2:
                SessionToken sessionToken = (SessionToken) source;
                Context3 context32 = (Context3) context;
                NetworkStore networkStore2 = (NetworkStore) fourth;
                StorageRepository storageRepository2 = (StorageRepository) second;
                MutableScreenState mutableScreenState6 = (MutableScreenState) first;
                SessionToken sessionToken2 = (SessionToken) third;
                Notifier notifier2 = (Notifier) sixth;
                MutableScreenState mutableScreenState7 = (MutableScreenState) fifth;
                ListContentScope listScope2 = (ListContentScope) argument;
                listScope2.getClass();
                // Reading the token on each call means a new token value changes the item count on
                // the next transform.
                List list2 = (List) sessionToken.getValue();
                ListKeyProvider listKeyProvider = new ListKeyProvider(4);
                int size2 = list2.size();
                ItemBuilder itemBuilder = new ItemBuilder(6, listKeyProvider, list2);
                ItemContentTypeLambda itemContentTypeLambda2 = new ItemContentTypeLambda(27, list2);
                ScreenContentLambda2 screenContentLambda22 = new ScreenContentLambda2(list2, state, context32, scope, networkStore2, storageRepository2, mutableScreenState6, sessionToken2, notifier2, mutableScreenState7);
                listScope2.items(size2, itemBuilder, itemContentTypeLambda2, new ComposableContent(-1117249557, true, screenContentLambda22));
                return unitValue;
            default:
                SessionToken sessionToken3 = (SessionToken) source;
                DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                TaskManager taskManager = (TaskManager) second;
                LinkedHashMap linkedHashMap = (LinkedHashMap) third;
                Context3 context33 = (Context3) context;
                MutableScreenState mutableScreenState8 = (MutableScreenState) fourth;
                Notifier notifier3 = (Notifier) sixth;
                MutableScreenState mutableScreenState9 = (MutableScreenState) fifth;
                ListContentScope listScope3 = (ListContentScope) argument;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                listScope3.getClass();
                // A single fixed item keyed "sync-schedule-scope" is added before the list items,
                // so within this scope the rows come after it.
                ListContentScope.item(listScope3, "sync-schedule-scope", new DispatchFunction4(5), ErrorMapper2.content, 4);
                List list3 = (List) sessionToken3.getValue();
                DispatchFunction4 dispatchFunction4 = new DispatchFunction4(6);
                int size3 = list3.size();
                ItemBuilder itemBuilder2 = new ItemBuilder(11, dispatchFunction4, list3);
                // Unlike the other list variants, the content-type slot here is an ItemsLambda
                // built from the list with 0 and false.
                ItemsLambda itemsLambda = new ItemsLambda(list3, 0, false);
                ScreenContentLambda2 screenContentLambda23 = new ScreenContentLambda2(list3, downloadScheduler, taskManager, linkedHashMap, state, context33, scope, mutableScreenState8, notifier3, mutableScreenState9);
                listScope3.items(size3, itemBuilder2, itemsLambda, new ComposableContent(-1117249557, true, screenContentLambda23));
                return unitValue;
        }
    }

    /**
     * Builds variant 2; as in variant 0, second, fourth and sixth hold a StorageRepository, a
     * NetworkStore and a Notifier.
     */
    public SyncScheduleContent(SessionToken source, MutableScreenState state, Context3 context, LaunchScope scope, NetworkStore fourth, StorageRepository second, MutableScreenState first, SessionToken third, Notifier sixth, MutableScreenState fifth) {
        this.variant = 2;
        this.source = source;
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    /**
     * Builds variant 3, which transform reaches through its default branch; third holds the
     * LinkedHashMap handed to each row.
     */
    public SyncScheduleContent(SessionToken source, DownloadScheduler first, TaskManager second, LinkedHashMap third, MutableScreenState state, Context3 context, LaunchScope scope, MutableScreenState fourth, Notifier sixth, MutableScreenState fifth) {
        this.variant = 3;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    /**
     * Builds variant 0, whose source is a List used directly rather than read from a SessionToken.
     */
    public SyncScheduleContent(List source, CacheList first, LaunchScope scope, StorageRepository second, Context3 context, DeviceConnectionManager third, NetworkStore fourth, FileFavoriteStore fifth, MutableScreenState state, Notifier sixth) {
        this.variant = 0;
        this.source = source;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.context = context;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = state;
        this.sixth = sixth;
    }
}
