/*
 * Coroutine body with two variants chosen by variant. Variant 0 reads the COPY file nodes of one
 * cache entry for two entry kinds, finds each node's journal record, keeps the first record per
 * key and turns what the CollectionsKt helpers return into TaskUploadProgress values. Variant 1
 * only returns the entry's file system from taskManager. q builds a fresh copy through u and runs
 * w on it with the unit value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;

public final class FileListLoader extends heb implements u65 {
    public final int variant;
    public final TaskManager taskManager;
    public final CacheEntry cacheEntry;

    public FileListLoader(TaskManager taskManager, CacheEntry cacheEntry, nl1 continuation, int variant) {
        this.variant = variant;
        this.taskManager = taskManager;
        this.cacheEntry = cacheEntry;
        super(2, continuation);
    }

    @Override
    public final nl1 u(nl1 continuation, Object obj) {
        int i = this.variant;
        CacheEntry cacheEntry = this.cacheEntry;
        TaskManager taskManager = this.taskManager;
        // Each call makes a new instance and leaves this one untouched; any variant other than 0
        // comes back as 1.
        switch (i) {
            case 0:
                return new FileListLoader(taskManager, cacheEntry, continuation, 0);
            default:
                return new FileListLoader(taskManager, cacheEntry, continuation, 1);
        }
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.variant;
        pnc unit = pnc.a;
        CoroutineScope scope = (CoroutineScope) obj;
        nl1 continuation = (nl1) CompletionBridge.of(obj2);
        switch (i) {
            case 0:
                return ((FileListLoader) u(continuation, scope)).w(unit);
            default:
                return ((FileListLoader) u(continuation, scope)).w(unit);
        }
    }

    @Override
    public final Object w(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                rk6.J(obj);
                long id = this.cacheEntry.id;
                // Nodes are collected FILES first and then EMPTY_FILES, each read passing 64, and
                // that order decides which record wins when two records share a key below.
                Iterable kinds = p91.O(new EntryKind[]{EntryKind.FILES, EntryKind.EMPTY_FILES});
                ArrayList nodes = new ArrayList();
                for (Object kind : kinds) {
                    t91.r0(nodes, this.taskManager.readFiles(id, FileAction.COPY, (EntryKind) kind, 64));
                }
                ArrayList<NodeRecord> records = new ArrayList<>();
                for (Object node : nodes) {
                    FileOperation operation = ((FileNode) node).operation;
                    FileLocation source = operation.source;
                    FileLocation target = operation.target;
                    // The journal is first searched by a key built from the source and target
                    // path, storage, name and flags, and only when that finds nothing by the
                    // operation's own journalKey.
                    NodeRecord record = this.taskManager.readJournalEntry(id, IconFactory.build(OperationType.COPY, source.path, source.storage, source.name, target.path, target.storage, target.name, source.flags, target.flags));
                    if (record == null) {
                        record = this.taskManager.readJournalEntry(id, operation.journalKey);
                    }
                    // Records without transfer data are dropped here, which lets the progress loop
                    // below read record.transfer.totalBytes without a null check.
                    if (record == null || record.transfer == null) {
                        record = null;
                    }
                    if (record != null) {
                        records.add(record);
                    }
                }
                // keep only the first record per key
                HashSet hashSet = new HashSet();
                ArrayList<NodeRecord> unique = new ArrayList<>();
                for (NodeRecord record : records) {
                    if (hashSet.add(record.key)) {
                        unique.add(record);
                    }
                }
                Iterable<NodeRecord> latest = CollectionsKt.g1(CollectionsKt.e1(unique, new ItemComparator2(19)), 3);
                ArrayList progressList = new ArrayList(p91.t(latest, 10));
                // Each remaining record becomes one TaskUploadProgress of its name, its total
                // transfer bytes and its timestamp.
                for (NodeRecord record : latest) {
                    progressList.add(new TaskUploadProgress(record.name, record.transfer.totalBytes, record.timestamp));
                }
                return progressList;
            default:
                rk6.J(obj);
                return this.taskManager.getFileSystem(this.cacheEntry);
        }
    }
}
