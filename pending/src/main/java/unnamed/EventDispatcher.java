/*
 * Owns an executor pool built with 3 and three helpers, each constructed with a reference back to
 * this dispatcher. dispatchShutdown drains the holders kept in the registry's concurrent map,
 * builds one AppRuntime from the pool and the session store's context, and calls getOrCreate on
 * each drained holder in turn, timing the run with MonotonicClock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventDispatcher {
    public final ProfileInstallerHelper executorPool;
    public final MultiTypeHolder refCounter;
    public final pz5 sessionStore;
    public final IdPool listenerRegistry;

    public EventDispatcher() {
        ProfileInstallerHelper executorPool = new ProfileInstallerHelper(3);
        this.executorPool = executorPool;
        this.refCounter = new MultiTypeHolder(this);
        this.sessionStore = new pz5(this);
        this.listenerRegistry = new IdPool(this);
        new ConcurrentHashMap();
        new HashMap();
        new HashMap();
    }

    public final void dispatchShutdown() {
        this.executorPool.getClass();
        LogLevel2 none = LogLevel2.NONE;
        LogLevel2 debug = LogLevel2.DEBUG;
        none.compareTo(debug);
        long start = MonotonicClock.now();
        IdPool idPool = this.listenerRegistry;
        // The registry keeps its holders as the values of this map under extra2.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) idPool.extra2;
        Collection values = concurrentHashMap.values();
        SingleInstanceHolder[] holders = (SingleInstanceHolder[]) values.toArray(new SingleInstanceHolder[0]);
        // Takes a snapshot of the pending holders before the registry is cleared.
        ArrayList pending = ListFactory.toArrayList(Arrays.copyOf(holders, holders.length));
        // Clearing after the copy means holders added from here on wait for a later call, while
        // the loop below works only on the copy.
        concurrentHashMap.clear();
        EventDispatcher eventDispatcher = (EventDispatcher) idPool.data;
        ProfileInstallerHelper executorPool = eventDispatcher.executorPool;
        ContextHolder contextHolder = (ContextHolder) eventDispatcher.sessionStore.extra;
        // Built once and handed to every holder in this pass.
        AppRuntime appRuntime = new AppRuntime(executorPool, contextHolder, Companion3.kotlinClass(ComposeHelpers.class), null, null);
        int size = pending.size();
        for (int index = 0; index < size; index++) {
            ((SingleInstanceHolder) pending.get(index)).getOrCreate(appRuntime);
        }
        long elapsed = TimeMarks.elapsedSince(start);
        DurationCompanion companion = IoDispatcher.COMPANION;
        IoDispatcher.convert(elapsed, TimeUnitKind.MICROSECONDS);
        none.compareTo(debug);
    }
}
