/*
 * Runs one of two coroutine bodies for a task id, chosen by caseId. Case 0 cleans a task's
 * recovery data. It stops with a warning and a null result while a password spool is unverified, a
 * matching upload session is uncertain or a recorded content write lacks its completion flag.
 * Otherwise it unstages the task's files, deletes its cache directory, removes its preference
 * entries and staged-file records, and returns Unit. Case 1 creates a temporary input file in the
 * task directory, registers it in stages under the owner's lock and returns its NIO path.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;

import okio.FileMetadata;
import okio.Path;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpoolCleanupJob extends SuspendLambda implements SuspendBiFunction {

    /**
     * Selects which body runs. create passes it on, so every copy runs the same case.
     */
    public final int caseId;
    public final EncryptedContentStore owner;
    public final long requestId;

    public SpoolCleanupJob(EncryptedContentStore appendableContentStore, long j, Continuation2 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = appendableContentStore;
        this.requestId = j;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the caller's continuation and runs it. Case 0 discards
        // the body's result and yields Unit, while the other case yields whatever invokeSuspend
        // returns.
        return switch (caseId) {
            case 0 -> {
                CoroutineScope bq = (CoroutineScope) p1;
                Continuation2 continuation = (Continuation2) CompletionBridge.of(p2);
                Unit unit = Unit.INSTANCE;

                SpoolCleanupJob newOb = (SpoolCleanupJob) create(continuation, bq);
                newOb.invokeSuspend(unit);
                yield unit;
            }
            default -> {
                Unit unit = Unit.INSTANCE;

                SpoolCleanupJob newOb = (SpoolCleanupJob) create((Continuation2) CompletionBridge.of(p2), (CoroutineScope) p1);
                yield newOb.invokeSuspend(unit);
            }
        };
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return switch (caseId) {
            case 0 -> new SpoolCleanupJob(owner, requestId, continuation, 0);
            default -> new SpoolCleanupJob(owner, requestId, continuation, 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0 -> {
                // Rethrows if the resumed value is a failed result.
                ResultUtils.throwOnFailure(obj);
                SnapshotLock lock = owner.lock;
                okio.FileSystem cache = owner.cache;
                EncryptedSettings prefs = owner.preferences;

                // The first pass decrypts every password-location spool entry. Keys whose value
                // decrypts to null are skipped, and decode errors propagate out of the job.
                List passwordKeys = new ArrayList();
                for (Object key : (Iterable) prefs.keys()) {
                    if (StringOps.startsWith((String) key, "auth.storage.password-location.spool.", false)) {
                        passwordKeys.add(key);
                    }
                }

                List filtered = new ArrayList();
                int idx = 0;
                while (idx < passwordKeys.size()) {
                    String key = (String) passwordKeys.get(idx);
                    idx++;
                    String encoded = prefs.decryptValue(key);
                    Pair entry;
                    if (encoded != null) {
                        Object spool = owner.json.decodeFromString(PasswordSpool.Companion.serializer(), encoded);
                        entry = new Pair(key, spool);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        filtered.add(entry);
                    }
                }

                // Keeps only this task's spools. entries is reused at the end to remove their
                // keys.
                List entries = new ArrayList();
                idx = 0;
                while (idx < filtered.size()) {
                    Pair entry = (Pair) filtered.get(idx);
                    idx++;
                    if (((PasswordSpool) entry.getSecond()).taskKey == requestId) {
                        entries.add(entry);
                    }
                }

                // An unfinished original operation must be verified first
                for (Object item : entries) {
                    PasswordSpool spool = (PasswordSpool) ((Pair) item).getSecond();
                    if (spool.record != null && !spool.completed) {
                        Preconditions.warn("Verify the original content operation before cleaning its recovery data");
                        return null;
                    }
                }

                // Upload sessions are read under the class-wide upload lock, which finally
                // releases even if parsing throws.
                UploadSessionStore store = new UploadSessionStore(prefs);
                SnapshotLock uploadLock = UploadSessionStore.LOCK;
                uploadLock.lock();

                boolean withUncertain = false;
                try {
                    List uploadKeys = new ArrayList();
                    for (Object key : (Iterable) prefs.keys()) {
                        String s2 = (String) key;
                        // The owner key shares the upload prefix but is not a session, so it is
                        // left out.
                        if (StringOps.startsWith(s2, "auth.storage.upload.", false)
                                && !s2.equals("auth.storage.upload.owner")) {
                            uploadKeys.add(key);
                        }
                    }

                    for (Object key : uploadKeys) {
                        String encoded = prefs.decryptValue((String) key);
                        ProtectedUploadSession record;
                        if (encoded != null) {
                            record = UploadSessionStore.parse(encoded);
                        } else {
                            record = null;
                        }

                        // A session counts only when id, owner and UNCERTAIN status (no longer
                        // uploading: every byte sent, or expired) all match; one match stops the scan.
                        if (record != null && (record.fingerprint.id.equals(String.valueOf(requestId)) && Objects2.equals(record.fingerprint.ownerId, store.ownerId()) && !(record.confirmedBytes < record.targetSize && record.expiresAt > System.currentTimeMillis()))) {
                            // For example, confirmedBytes 100 of targetSize 100 counts whatever
                            // expiresAt is, while 40 of 100 counts only once expiresAt has passed.
                            withUncertain = true;
                            break;
                        }
                    }
                } finally {
                    uploadLock.unlock();
                }

                // Before anything is deleted, each content spool of this task is checked. One
                // recorded write without its completion flag aborts the cleanup.
                if (!withUncertain) {
                    List spoolKeys = new ArrayList();
                    for (Object key : (Iterable) prefs.keys()) {
                        if (StringOps.startsWith((String) key, "auth.storage.content-spool.", false)) {
                            spoolKeys.add(key);
                        }
                    }

                    List spools = new ArrayList();
                    idx = 0;
                    while (idx < spoolKeys.size()) {
                        String encoded = prefs.decryptValue((String) spoolKeys.get(idx));
                        idx++;
                        Spool spool;
                        if (encoded == null
                                || (spool = owner.json.decodeFromString(Spool.Companion.serializer(), encoded)) == null
                                || spool.taskKey != requestId) {
                            spool = null;
                        }
                        if (spool != null) {
                            spools.add(spool);
                        }
                    }

                    for (Object item : spools) {
                        Spool spool = (Spool) item;
                        if (spool.intentRecorded && !prefs.getBoolean("auth.storage.content-completed." + spool.operationId, false)) {
                            Preconditions.warn("An encrypted write is still pending; retry or verify it before cleaning its recovery spool");
                            return null;
                        }
                    }

                    Iterable stagedPaths;
                    // Stage keys are copied into a list under the lock, so unstage below runs with
                    // the lock released and not over the live map.
                    lock.lock();
                    try {
                        Map stages = owner.stages;
                        LinkedHashMap matching = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) stages.entrySet()) {
                            // Each stage value is a pair whose first part is the task id, as case
                            // 1 registers it.
                            if (((Number) ((Pair) entry.getValue()).getFirst()).longValue() == requestId) {
                                matching.put(entry.getKey(), entry.getValue());
                            }
                        }
                        stagedPaths = CollectionUtils.toList((Iterable) matching.keySet());
                    } finally {
                        lock.unlock();
                    }

                    for (Path stagedPath : (Iterable<Path>) stagedPaths) {
                        owner.unstage(stagedPath);
                    }

                    String pathStr = owner.root.toString();
                    String separator = Path.DIRECTORY_SEPARATOR;
                    // The task directory is requestId resolved against the normalized absolute
                    // root, so task 42 maps to root/42.
                    Path path = Path.get(Paths.get(pathStr).toAbsolutePath().normalize().toString(), false).resolve(String.valueOf(requestId));
                    // Metadata is read a second time. The directory is deleted only if it is still
                    // a directory and not a symlink, otherwise cleanup stops with a warning.
                    if (PrivateCacheFiles.metadataOrNull(cache, path) != null) {
                        FileMetadata record = PrivateCacheFiles.metadataOrNull(cache, path);

                        if (record == null || !record.isDirectory() || (record.getSymlinkTarget()) != null) {
                            Preconditions.warn("Content cache ownership changed");
                            return null;
                        }

                        cache.getClass();
                        PrivateCacheFiles.deleteRecursively(cache, path);
                    }

                    // Keys are collected first so that preferences are not changed while being
                    // iterated.
                    List removableKeys = new ArrayList();
                    for (Object key : (Iterable) prefs.keys()) {
                        if (StringOps.startsWith((String) key, "auth.storage.content-spool.", false)) {
                            removableKeys.add(key);
                        }
                    }

                    idx = 0;
                    while (idx < removableKeys.size()) {
                        String key = (String) removableKeys.get(idx);
                        idx++;
                        String encoded = prefs.decryptValue(key);
                        Spool spool;
                        if (encoded != null) {
                            spool = owner.json.decodeFromString(Spool.Companion.serializer(), encoded);
                        } else {
                            spool = null;
                        }
                        // The pending check is repeated for each entry just before its key and
                        // completion flag are removed.
                        if (spool != null && spool.taskKey == requestId) {
                            boolean intentRecorded = spool.intentRecorded;
                            String operationId = spool.operationId;
                            if (intentRecorded && !prefs.getBoolean("auth.storage.content-completed." + operationId, false)) {
                                Preconditions.warn("An encrypted write is still pending; retry or verify it before cleaning its recovery spool");
                                return null;
                            }
                            prefs.remove(key);
                            prefs.remove("auth.storage.content-completed." + operationId);
                        }
                    }

                    // Password spool keys are removed last, after the content spools and the cache
                    // directory.
                    for (Object item : entries) {
                        prefs.remove((String) ((Pair) item).getFirst());
                    }

                    lock.lock();
                    try {
                        // Staged-file records are removed under the same lock as stages, and
                        // ActionHandler2 built with this task id selects them.
                        IterableUtils.removeAllMatching((Iterable) owner.stagedFiles.entrySet(), new ActionHandler2(17, requestId));
                    } finally {
                        lock.unlock();
                    }

                    return Unit.INSTANCE;
                } else {
                    // An uncertain upload session leaves all of the task's data in place.
                    Preconditions.warn("Verify uncertain upload completion before cleaning encrypted recovery data");
                    return null;
                }
            }
            default -> {
                ResultUtils.throwOnFailure(obj);
                SnapshotLock lock = this.owner.lock;
                byte[] magic = EncryptedContentStore.MAGIC;
                // The file is created before the lock is taken. The catch below deletes it on any
                // failure, including a closed store or a missing file key.
                Path inputPath = AppUtils2.createTempPart(this.owner.taskDirectory(this.requestId), ".input-");

                try {
                    lock.lock();

                    try {
                        if (this.owner.closed) {
                            throw new IllegalStateException("Content context is closed");
                        }
                        Map stages = this.owner.stages;
                        Long id = requestId;
                        String fileKey = AppUtils2.getFileKey(inputPath);
                        if (fileKey == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Maps the path to the task id and its file key. Case 0 later finds the
                        // entry by that id.
                        stages.put(inputPath, new Pair(id, fileKey));
                    } finally {
                        lock.unlock();
                    }
                    return inputPath.toNioPath();
                } catch (Throwable error) {
                    okio.FileSystem cache = this.owner.cache;
                    cache.getClass();
                    PrivateCacheFiles.delete(cache, inputPath);
                    // The caught Throwable is rethrown unchanged after the file is deleted.
                    throw error;
                }
            }
        }
    }
}
