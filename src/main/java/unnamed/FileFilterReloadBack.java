package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The filter manager's back action: the store's filters are reloaded, and the page goes back. */
public final class FileFilterReloadBack implements ActionCallback {
    public final Object payloadD;
    public final Object payloadX;
    public final Object payloadY;

    /** The scope, the navigator and the filter store. */
    public FileFilterReloadBack(Object first, Object second, Object third) {
        this.payloadD = first;
        this.payloadX = second;
        this.payloadY = third;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    @Override
    public final Object b() {
                CoroutineScope coroutineScope4 = (CoroutineScope) this.payloadD;
                Context3 context32 = (Context3) this.payloadX;
                FileFilterStore fileFilterStore = (FileFilterStore) this.payloadY;
                // context32.a() runs right after the launch, without waiting for the fetch.
                SyncUtilsKt.createStateFlowDefaults(coroutineScope4, null, null, new FetchListSuspend(fileFilterStore, null, 0), 3);
                context32.a();
                return UnitValue.INSTANCE;
    }
}
