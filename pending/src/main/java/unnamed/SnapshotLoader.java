/*
 * Single-shot suspend block that restores settings through a SettingsRestoreTask. h builds a fresh
 * copy bound to the continuation from CompletionBridge.of and runs its w with pnc.a. w passes the
 * incoming result to rk6.J first, then hands context and a new task to store.execute.
 */
package unnamed;

import java.util.Map;

public final class SnapshotLoader extends heb implements q65 {
    public final EncryptedSettings context;
    public final long timestamp;
    public final String sourceName;
    public final ContentSlots snapshotOptions;
    public final Map extras;
    public final String targetName;
    public final SettingsCache cache;
    public final SettingsSync repository;
    public final ScopedExecutor store;

    /**
     * Field names differ from parameter names: executor is stored as store, dataState as context,
     * dataSync as repository, and str and str2 as sourceName and targetName.
     */
    public SnapshotLoader(ScopedExecutor executor, EncryptedSettings dataState, SettingsSync dataSync, SettingsCache settingsCache,
                          long j, String str, String str2, ContentSlots snapshotClipboard, Map map,
                          nl1 continuation) {
        super(1, continuation);
        this.store = executor;
        this.context = dataState;
        this.repository = dataSync;
        this.cache = settingsCache;
        this.timestamp = j;
        this.sourceName = str;
        this.targetName = str2;
        this.snapshotOptions = snapshotClipboard;
        this.extras = map;
    }

    @Override
    public final Object h(Object obj) {
        return ((SnapshotLoader) s((nl1) CompletionBridge.of(obj))).w(pnc.a);
    }

    /**
     * Copies every captured field into a new instance with the new continuation; a field added to
     * this class must also be passed here, or the copy will not carry it.
     */
    @Override
    public final nl1 s(nl1 continuation) {
        return new SnapshotLoader(this.store, this.context, this.repository, this.cache, this.timestamp, this.sourceName, this.targetName, this.snapshotOptions, this.extras, continuation);
    }

    @Override
    public final Object w(Object obj) {
        rk6.J(obj);

        OperationResult result = (OperationResult) this.store.execute(this.context, new SettingsRestoreTask(this.context, this.repository, this.cache, this.timestamp, this.sourceName, this.targetName, this.snapshotOptions, this.extras));

        // A null result from store.execute is replaced by SettingsSync.errorResult() instead of
        // being returned.
        return result == null ? SettingsSync.errorResult() : result;
    }
}
