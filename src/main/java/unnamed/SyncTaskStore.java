/*
 * Stores sync tasks, their run history and per-run lists of failed items as Base64-encoded
 * protobuf text files in a sync-tasks folder under the app's files directory. Tasks go to
 * tasks/task-<id>.pb64, and each task's runs sit one record per line in runs/<taskId>.pb64l.
 * Failed items go to runs/<taskId>/<runId>.failed.pb64l, and meta.pb64 keeps the nextId counter
 * that saveTask uses to assign ids. One static lock is shared by every instance; readMeta,
 * writeMeta, readRuns, flushFailures and deleteRunFiles do not take it, and within this class they
 * are called only while it is held. Read and decode failures are generally logged with a localized
 * message and turned into null, an empty list or a default SyncMeta, while write failures are
 * logged and then rethrown.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

public final class SyncTaskStore {
    public final String baseDir;
    /**
     * Static, so every SyncTaskStore instance serializes on the same lock.
     */
    public static final SnapshotLock lock = new SnapshotLock(1);

    public SyncTaskStore() {
        File filesDir = ContextHolder2.getContext().getFilesDir();

        String baseDir = filesDir.getAbsolutePath();
        // The files directory path goes through the same TextOps.replace('/', '\\') step as
        // ensureParentDir before "sync-tasks" is joined on, so parent paths computed there match
        // paths built from baseDir.
        this.baseDir = ShareTargetFactory.join(TextOps.replace(baseDir, '/', '\\'), "sync-tasks");
    }

    // Deletes the file if it exists and logs a failed deletion.
    public static void logError(String path, String message) {
        // If the Allowed policy check fails, nothing is deleted or logged.
        if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
            // The existence probe runs through HashUtils.getOrCompute keyed by the path. A probe
            // that itself failed is treated as not there, so no delete is tried.
            Object exists = HashUtils.getOrCompute(path, new FileOperation2(path, 18));
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                Throwable failure = ResultBox.exceptionOrNull(ContentAccess.delete(path));
                if (failure != null) {
                    // Uses the current language's delete template when present, else
                    // DELETE_FILE_ERROR; message fills the first argument slot and path the
                    // second.
                    ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    MessageTemplate template;
                    if (entry == null || (template = entry.getDeleteErrorTemplate()) == null) {
                        template = ErrorMessages.DELETE_FILE_ERROR;
                    }
                    String text = MessageFormatter.format(new String[]{message, path}, template.pattern);
                    String time = ComposeRuntimeUtils.formatNow();
                    // Log lines share one prefix shape, "[<timestamp>] [ERROR] [<now>] ", followed
                    // by the formatted text, with the failure attached at ERROR level.
                    ErrorLog.write(StringConcat.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", time, "] "), text, LogLevel.ERROR, failure);
                }
            }
        }
    }

    /**
     * Creates the directory part of path: everything before the last separator found by
     * TextOps.lastIndexOf, or the separator itself when idx is 0 or below. Example with separator
     * "\": "d\runs\5.pb64l" gives idx 6 and creates "d\runs".
     */
    public static void ensureParentDir(String path) {
        String separator = File.separator;
        String normalized = TextOps.replace(path, '/', '\\');
        int idx = TextOps.lastIndexOf(6, normalized, separator);
        StateReaderUtils.createDirectories(idx > 0 ? normalized.substring(0, idx) : separator);
    }

    /**
     * Reads path, trims and Base64-decodes the text, and decodes the bytes as a SyncTask with
     * ProtoCodec. Any failure is logged with the path and turns into a null return.
     */
    public static SyncTask loadTask(String path) {
        Object result;

        try {
            Object bytesResult = ContentAccess.readAllBytes(path);
            Throwable readFailure = ResultBox.exceptionOrNull(bytesResult);
            // Rethrowing the read failure sends it into the catch below, so read and decode errors
            // share one logging path.
            if (readFailure != null) {
                throw readFailure;
            }

            String text = StringOps.decodeString((byte[]) bytesResult);
            byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT_CODEC, TextOps.trim(text).toString());
            ProtoCodec instance = ProtoCodec.instance;
            result = (SyncTask) instance.decode(SyncTask.Companion.serializer(), bytes);
        } catch (Throwable exception) {
            result = new ResultFailure(exception);
        }

        Throwable failure = ResultBox.exceptionOrNull(result);
        if (failure != null) {
            ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            MessageTemplate message;
            if (entry != null) {
                // Language 0 picks LOAD_TASK_ERROR and any other language picks
                // LOAD_TASK_ERROR_ALT. A null pick, or no entry for the language code, falls back
                // to LOAD_TASK_ERROR. readMeta, readRuns, persistRun and writeMeta repeat this
                // choice with their own pairs.
                switch (entry.language) {
                    case 0:
                        message = ErrorMessages.LOAD_TASK_ERROR;
                        break;
                    default:
                        message = ErrorMessages.LOAD_TASK_ERROR_ALT;
                        break;
                }
                if (message == null) {
                    message = ErrorMessages.LOAD_TASK_ERROR;
                }
            } else {
                message = ErrorMessages.LOAD_TASK_ERROR;
            }

            String text = MessageFormatter.format(new String[]{path}, message.pattern);
            String time = ComposeRuntimeUtils.formatNow();
            ErrorLog.write(StringConcat.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", time, "] "), text, LogLevel.ERROR, failure);
        }

        // listTasks checks for this null to skip unreadable task files.
        return (SyncTask) (result instanceof ResultFailure ? null : result);
    }

    /**
     * Creates the parent directory and writes content through AppUtils4.writeFileAtomically. On
     * failure it logs failPrefix and path, then rethrows, so callers see write errors.
     */
    public static void writeFile(String path, String content, String failPrefix) {
        ensureParentDir(path);

        Object result;
        try {
            AppUtils4.writeFileAtomically(path, content);
            result = UnitValue.INSTANCE;
        } catch (Throwable exception) {
            result = new ResultFailure(exception);
        }

        Throwable failure = ResultBox.exceptionOrNull(result);
        if (failure != null) {
            ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            FormatTemplate message;
            if (entry == null || (message = entry.getErrorTemplate()) == null) {
                message = ErrorMessages.WRITE_FILE_ERROR;
            }

            String text = MessageFormatter.format(new String[]{failPrefix, path}, message.pattern);
            String time = ComposeRuntimeUtils.formatNow();
            ErrorLog.write(StringConcat.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", time, "] "), text, LogLevel.ERROR, failure);
        }

        ResultUtils.throwOnFailure(result);
    }

    /** Runs block under the shared lock; the same as withLock. */
    public static Object runUpdate(Computation block) {
        return withLock(block);
    }

    /**
     * The finally releases the shared lock even when block throws, and the block's value is
     * returned as is.
     */
    public static Object withLock(Computation block) {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();
        try {
            return block.compute();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Writes run as one line to its task's run log under the lock. It then calls flushFailures
     * while still holding the lock, to cut the log to 30 distinct runs and drop stale failure
     * files.
     */
    public final void persistRun(SyncRunRecord run) {
        long taskId = run.taskId;
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        try {
            ensureParentDir(runFilePath(taskId));
            // Only the failure of this getContent probe on the run file is used. It is logged with
            // the WRITE_RUN_LOG messages and does not stop the write that follows.
            Throwable createFailure = ResultBox.exceptionOrNull(ContentAccess.getContent(runFilePath(taskId)));

            LogLevel level = LogLevel.ERROR;
            if (createFailure != null) {
                ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                MessageTemplate template;
                if (entry != null) {
                    switch (entry.language) {
                        case 0:
                            template = ErrorMessages.WRITE_RUN_LOG;
                            break;
                        default:
                            template = ErrorMessages.WRITE_RUN_LOG_ALT;
                            break;
                    }
                    if (template == null) {
                        template = ErrorMessages.WRITE_RUN_LOG;
                    }
                } else {
                    template = ErrorMessages.WRITE_RUN_LOG;
                }

                String[] args = new String[]{String.valueOf(taskId)};
                String text = MessageFormatter.format(args, template.pattern);
                String time = ComposeRuntimeUtils.formatNow();
                Logger2.log(level, createFailure, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + time + "] " + text);
            }

            Object result;
            try {
                String path = runFilePath(taskId);
                Codec codec = Base64Codec.DEFAULT_CODEC;
                ProtoCodec instance = ProtoCodec.instance;
                // Record format is protobuf bytes, then Base64 text, then "\n", which is the
                // one-record-per-line layout readRuns parses.
                ContentAccess.checkWrite(path, Base64Codec.encode(codec, instance.encode(SyncRunRecord.Companion.serializer(), run)).concat("\n"));
                result = UnitValue.INSTANCE;
            } catch (Throwable exception) {
                result = new ResultFailure(exception);
            }

            Throwable writeFailure = ResultBox.exceptionOrNull(result);
            if (writeFailure != null) {
                ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                LocalizedMessage2 message;
                if (entry != null) {
                    switch (entry.language) {
                        case 0:
                            message = ErrorMessages.WRITE_RUN_ERROR;
                            break;
                        default:
                            message = ErrorMessages.WRITE_RUN_ERROR_ALT;
                            break;
                    }
                    if (message == null) {
                        message = ErrorMessages.WRITE_RUN_ERROR;
                    }
                } else {
                    message = ErrorMessages.WRITE_RUN_ERROR;
                }

                String[] args = new String[]{String.valueOf(taskId)};
                String text = MessageFormatter.format(args, message.pattern);
                String time = ComposeRuntimeUtils.formatNow();
                Logger2.log(level, writeFailure, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + time + "] " + text);
            }

            // A write failure is thrown here after logging, so flushFailures runs only when the
            // write succeeded; the finally still unlocks.
            ResultUtils.throwOnFailure(result);

            this.flushFailures(taskId);
        } finally {
            lock.unlock();
        }
    }

    /** The file saveTask writes the task with this id to. */
    public final String taskFilePath(long taskId) {
        // Example: taskId 7 maps to tasks/task-7.pb64 under baseDir, the same path deleteTask and
        // saveTask build inline.
        return ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "tasks"), "task-" + taskId + ".pb64");
    }

    /**
     * Run log of one task: taskId 7 gives runs/7.pb64l, and the task's failure files sit in the
     * sibling directory runs/7.
     */
    public final String runFilePath(long taskId) {
        return ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "runs"), taskId + ".pb64l");
    }

    public final void removeRun(long taskId) {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        try {
            this.deleteRunFiles(taskId);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Deletes the run log through logError, then recursively removes the runs/<taskId> directory
     * of failure files if it exists and the policy allows.
     */
    public final void deleteRunFiles(long taskId) {
        String path = runFilePath(taskId);
        logError(path, LocalizedStrings.runsLabel());

        String dir = ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "runs"), String.valueOf(taskId));
        if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
            Object exists = HashUtils.getOrCompute(dir, new FileOperation2(dir, 18));
            // As in logError, a failed existence probe counts as absent, so nothing is deleted.
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                StateReaderUtils.deleteRecursively(dir);
            }
        }
    }

    /**
     * Deletes the task file and then all run data of that task within one lock hold, so other
     * locking calls never see the task half removed.
     */
    public final void deleteTask(long id) {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        try {
            String path = ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "tasks"), "task-" + id + ".pb64");
            logError(path, LocalizedStrings.taskLabel());

            this.deleteRunFiles(id);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the decoded failure entries of one run, or null when the policy check fails, the
     * file is absent or reading fails. Read failures are logged with the runs label.
     */
    public final List readFailedTasks(long taskId, long runId) {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        List list;
        try {
            String path = ShareTargetFactory.join(ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "runs"), String.valueOf(taskId)), runId + ".failed.pb64l");
            boolean allowed = PolicyChecker.isAllowed(AccessPolicy.Allowed);
            list = null;
            if (allowed) {
                // As in listTasks, the existence probe goes through ComposeRuntimeUtils.runChecked
                // with a ListIteratorWrapperFactory rather than HashUtils.getOrCompute.
                Object exists = ComposeRuntimeUtils.runChecked(new FileOperation2(path, 18), new ListIteratorWrapperFactory(path, 3));
                if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                    Object result;
                    try {
                        Object bytesResult = ContentAccess.readAllBytes(path);
                        ResultUtils.throwOnFailure(bytesResult);
                        String text = StringOps.decodeString((byte[]) bytesResult);
                        // The text is split by TextSequence, filtered by ChunkFilter(4) and capped
                        // at 10000 items, the same cap appendFailed applies when writing.
                        // ChunkFilter(5) then maps each item to an entry.
                        SliceableSequence lines = ListUtil.take(ListUtil.filter(new TextSequence(3, text), new ChunkFilter(4)), 10000);
                        ChunkFilter mapper = new ChunkFilter(5);
                        result = ListUtil.toList(new MappedSequence(lines, mapper, 1));
                    } catch (Throwable exception) {
                        result = new ResultFailure(exception);
                    }

                    Throwable failure = ResultBox.exceptionOrNull(result);
                    if (failure != null) {
                        String message = LocalizedStrings.runsLabel();
                        String time = ComposeRuntimeUtils.formatNow();
                        Logger2.log(LogLevel.ERROR, failure, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + time + "] " + message);
                    }

                    // Null covers both a read failure and a missing file, so callers cannot tell
                    // them apart.
                    list = (List) (result instanceof ResultFailure ? null : result);
                }
            }
        } finally {
            lock.unlock();
        }

        return list;
    }

    /**
     * Reads meta.pb64 the same way loadTask reads a task. A denied policy, a missing file or a
     * decode failure each yield a fresh default SyncMeta instead of null.
     */
    public final SyncMeta readMeta() {
        String path = ShareTargetFactory.join(this.baseDir, "meta.pb64");
        if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
            Object exists = HashUtils.getOrCompute(path, new FileOperation2(path, 18));
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                Object result;
                try {
                    Object bytesResult = ContentAccess.readAllBytes(path);
                    Throwable readFailure = ResultBox.exceptionOrNull(bytesResult);
                    if (readFailure != null) {
                        throw readFailure;
                    }

                    String text = StringOps.decodeString((byte[]) bytesResult);
                    byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT_CODEC, TextOps.trim(text).toString());
                    ProtoCodec instance = ProtoCodec.instance;
                    result = (SyncMeta) instance.decode((ValueSerializer) SyncMeta.Companion.serializer(), bytes);
                } catch (Throwable exception) {
                    result = new ResultFailure(exception);
                }

                Throwable failure = ResultBox.exceptionOrNull(result);
                if (failure != null) {
                    ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    LocalizedMessage2 message;
                    if (entry != null) {
                        switch (entry.language) {
                            case 0:
                                message = ErrorMessages.READ_META_ERROR;
                                break;
                            default:
                                message = ErrorMessages.READ_META_ERROR_ALT;
                                break;
                        }
                        if (message == null) {
                            message = ErrorMessages.READ_META_ERROR;
                        }
                    } else {
                        message = ErrorMessages.READ_META_ERROR;
                    }

                    String text = MessageFormatter.format(new String[]{path}, message.pattern);
                    String time = ComposeRuntimeUtils.formatNow();
                    ErrorLog.write(StringConcat.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", time, "] "), text, LogLevel.ERROR, failure);
                }

                SyncMeta fallback = new SyncMeta();
                return (SyncMeta) (result instanceof ResultFailure ? fallback : result);
            }
        }

        return new SyncMeta();
    }

    /**
     * Returns the run log's records in file order. Blank lines are skipped silently, and a line
     * that fails to decode is logged with the task id and skipped, so one bad line does not drop
     * the rest. A denied policy or no file gives EmptyItems.INSTANCE.
     */
    public final List readRuns(long taskId) {
        String path = runFilePath(taskId);
        if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
            Object exists = HashUtils.getOrCompute(path, new FileOperation2(path, 18));
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                Iterable lines = ContentAccess.readList(path);
                ArrayList ret = new ArrayList<>();
                for (String line : (Iterable<String>) lines) {
                    String trimmed = TextOps.trim(line).toString();
                    Object record = null;
                    if (trimmed.length() != 0) {
                        Object result;
                        try {
                            byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT_CODEC, TextOps.trim(trimmed).toString());
                            ProtoCodec instance = ProtoCodec.instance;
                            result = (SyncRunRecord) instance.decode(SyncRunRecord.Companion.serializer(), bytes);
                        } catch (Throwable exception) {
                            result = new ResultFailure(exception);
                        }

                        Throwable failure = ResultBox.exceptionOrNull(result);
                        if (failure != null) {
                            ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            LocalizedMessage2 template;
                            if (entry != null) {
                                switch (entry.language) {
                                    case 0:
                                        template = ErrorMessages.LOAD_RUNS_ERROR;
                                        break;
                                    default:
                                        template = ErrorMessages.LOAD_RUNS_ERROR_ALT;
                                        break;
                                }
                                if (template == null) {
                                    template = ErrorMessages.LOAD_RUNS_ERROR;
                                }
                            } else {
                                template = ErrorMessages.LOAD_RUNS_ERROR;
                            }

                            String[] args = new String[]{String.valueOf(taskId)};
                            String msg = MessageFormatter.format(args, template.pattern);
                            String time = ComposeRuntimeUtils.formatNow();
                            ErrorLog.write(StringConcat.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", time, "] "), msg, LogLevel.ERROR, failure);
                        }

                        if (!(result instanceof ResultFailure)) {
                            record = result;
                        }
                    }
                    if (record != null) {
                        ret.add(record);
                    }
                }

                return ret;
            }
        }

        return EmptyItems.INSTANCE;
    }

    /**
     * Under the lock, returns at most 30 runs of the task, one per run id, ordered by
     * ItemComparator2(21).
     */
    public final List loadRecentRuns(long taskId) {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        try {
            List runs = this.readRuns(taskId);

            // Walk the runs from newest to oldest, keeping the first record per run id.
            List reversed = ReversedLists.asReversed(runs);
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            Iterator iterator = reversed.iterator();
            // The reversed view is driven through its delegate's hasPrevious/previous, from the
            // last line back, and seen.add is false for a runId met before. Example: lines A1, B1,
            // A2 are visited as A2, B1, A1 and give A2, B1.
            while ((((ReversedIterator) iterator).delegate).hasPrevious()) {
                Object run = (((ReversedIterator) iterator).delegate).previous();
                if (seen.add(((SyncRunRecord) run).runId)) {
                    unique.add(run);
                }
            }

            // Sorting happens before the cut, so the 30 kept are the first 30 in comparator order,
            // not the 30 last written.
            return CollectionOps.take(CollectionOps.sortedWith(unique, new ItemComparator2(21)), 30);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Under the lock, loads every regular file in tasks whose name starts with "task-", drops
     * those loadTask returns null for, and sorts the rest by the key ItemComparator2(22) selects.
     */
    public final List listTasks() {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        try {
            String path = ShareTargetFactory.join(this.baseDir, "tasks");
            AccessPolicy allowed = AccessPolicy.Allowed;
            List result = EmptyItems.INSTANCE;
            Object entries = result;
            if (PolicyChecker.isAllowed(allowed)) {
                Object exists = ComposeRuntimeUtils.runChecked(new FileOperation2(path, 18), new ListIteratorWrapperFactory(path, 3));
                if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                    Object listing = StateReaderUtils.openPathStream(allowed, path);
                    // When listing fails, entries keeps the empty list it started with, so the
                    // method returns an empty list instead of throwing; flushFailures throws in
                    // the same case.
                    if (ResultBox.exceptionOrNull(listing) == null) {
                        entries = listing;
                    }

                    ArrayList taskFiles = new ArrayList<>();
                    for (Object item : (Iterable) entries) {
                        FileSimpleInfo info = (FileSimpleInfo) item;
                        if (!info.isDirectory && StringOps.startsWith(info.name, "task-", false)) {
                            taskFiles.add(item);
                        }
                    }

                    ArrayList tasks = new ArrayList<>();
                    int size = taskFiles.size();
                    int i = 0;
                    while (i < size) {
                        Object item = taskFiles.get(i);
                        i++;
                        SyncTask task = loadTask(((FileSimpleInfo) item).path);
                        if (task != null) {
                            tasks.add(task);
                        }
                    }

                    ItemComparator2 keySelector = new ItemComparator2(22);
                    // With no tasks folder or a denied policy, the sort is skipped and the empty
                    // list is returned.
                    result = CollectionOps.sortedWith(tasks, new SortKeyComparator(0, keySelector));
                }
            }

            return result;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Under the lock, writes the first 10000 entries of failed to
     * runs/<taskId>/<runId>.failed.pb64l and returns how many were left out.
     */
    public final int appendFailed(long taskId, long runId, List failed) {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        try {
            String path = ShareTargetFactory.join(ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "runs"), String.valueOf(taskId)), runId + ".failed.pb64l");
            // Each entry becomes a line via ChunkFilter(3), joined with "\n". A trailing "\n" is
            // added only when failed is nonempty, so an empty list writes an empty file.
            String content = CollectionOps.joinToString(CollectionOps.take(failed, 10000), "\n", null, failed.isEmpty() ? "" : "\n", new ChunkFilter(3), 26);

            writeFile(path, content, LocalizedStrings.runsLabel());

            // Number of entries that did not fit into the file.
            int overflow = failed.size() - 10000;
            // Example: 10250 entries gives 250; 40 entries gives -9960, which is clamped to 0.
            return overflow < 0 ? 0 : overflow;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Encodes meta as Base64 protobuf text into meta.pb64 through writeFile, so failures are
     * logged and rethrown. The failure prefix is the writeMetaError string chosen by language as
     * in loadTask. This method takes no lock; saveTask calls it under the lock.
     */
    public final void writeMeta(SyncMeta meta) {
        String path = ShareTargetFactory.join(this.baseDir, "meta.pb64");
        Codec codec = Base64Codec.DEFAULT_CODEC;
        ProtoCodec instance = ProtoCodec.instance;
        String encoded = Base64Codec.encode(codec, instance.encode((ValueSerializer) SyncMeta.Companion.serializer(), meta));

        ErrorMessages entry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
        String failure;
        if (entry != null) {
            switch (entry.language) {
                case 0:
                    failure = ErrorMessages.writeMetaError;
                    break;
                default:
                    failure = ErrorMessages.writeMetaErrorAlt;
                    break;
            }
            if (failure == null) {
                failure = ErrorMessages.writeMetaError;
            }
        } else {
            failure = ErrorMessages.writeMetaError;
        }
        writeFile(path, encoded, failure);
    }

    /**
     * Under the lock, keeps the meta counter ahead of every saved id, assigns an id to a task
     * without one, writes the task file, and returns the task as written.
     */
    public final SyncTask saveTask(SyncTask task) {
        SnapshotLock lock = SyncTaskStore.lock;
        lock.lock();

        SyncTask saved = task;
        try {
            long id = task.id;
            // A positive id is kept as is, and the counter moves to id + 1 only when it is not
            // already past id. Example: nextId 5 and id 9 set it to 10; nextId 12 and id 9 leave
            // it unchanged.
            if (id > 0L) {
                if (this.readMeta().nextId <= id) {
                    this.writeMeta(new SyncMeta(id + 1L));
                }
            } else {
                // Tasks without an id take the next one from the meta counter.
                long nextId = this.readMeta().nextId;
                // A counter below 1 is raised to 1, so ids start at 1. Example: a stored nextId of
                // 0 gives the task id 1 and writes 2; nextId 4 gives id 4 and writes 5.
                if (nextId < 1L) {
                    nextId = 1L;
                }
                this.writeMeta(new SyncMeta(1L + nextId));
                // The copy, not the argument, is what gets written and returned, so callers learn
                // the assigned id from the return value.
                saved = SyncTask.copy(task, nextId, null, false, null, null, null, null, null, null, false, false, null, false, null,
                        null, null, 0L, 0L, 0L, null, null, 0L, 0L, null, null, 0L, false, null, null, 0, 0, 0, null,
                        null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null, -2, 262143);
            }

            long savedId = saved.id;
            String path = ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "tasks"), "task-" + savedId + ".pb64");
            Codec codec = Base64Codec.DEFAULT_CODEC;
            ProtoCodec instance = ProtoCodec.instance;
            String encoded = Base64Codec.encode(codec, instance.encode(SyncTask.Companion.serializer(), saved));

            // The counter is written before this file, so if this write throws, the id has already
            // been consumed.
            writeFile(path, encoded, LocalizedStrings.taskLabel());
        } finally {
            lock.unlock();
        }

        return saved;
    }

    // Rewrites the run log with the 30 latest distinct runs and deletes failure files of runs no longer kept.
    public final void flushFailures(long taskId) {
        // Takes no lock of its own; persistRun calls it while holding the lock.
        List runs = this.readRuns(taskId);

        List reversed = ReversedLists.asReversed(runs);
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        Iterator iterator = reversed.iterator();
        // Same newest-first walk as loadRecentRuns: the last record written for each runId is the
        // one kept.
        while (true) {
            ListIterator delegate = ((ReversedIterator) iterator).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            Object run = delegate.previous();
            if (seen.add(((SyncRunRecord) run).runId)) {
                unique.add(run);
            }
        }

        // ItemComparator2(23) orders the records and at most 30 survive; every other run is
        // dropped from the log below.
        List kept = CollectionOps.take(CollectionOps.sortedWith(unique, new ItemComparator2(23)), 30);

        List keptReversed = ReversedLists.asReversed(kept);
        // The kept list is written in reverse, with each record turned into a line by
        // ChunkFilter(2).
        String joined = CollectionOps.joinToString(keptReversed, "\n", null, null, new ChunkFilter(2), 30);

        // A trailing newline is added only when there is content, so zero runs leave an empty log
        // file.
        String content = joined.length() != 0 ? joined.concat("\n") : joined;

        String path = this.runFilePath(taskId);
        writeFile(path, content, LocalizedStrings.runsLabel());

        LinkedHashSet names = new LinkedHashSet<>();
        Iterator keptIterator = keptReversed.iterator();
        while (true) {
            ListIterator delegate = ((ReversedIterator) keptIterator).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            // Collects the failure file name of each kept run; for example, runId 42 gives
            // "42.failed.pb64l".
            names.add(((SyncRunRecord) delegate.previous()).runId + ".failed.pb64l");
        }

        String dir = ShareTargetFactory.join(ShareTargetFactory.join(this.baseDir, "runs"), String.valueOf(taskId));
        AccessPolicy allowed = AccessPolicy.Allowed;
        if (PolicyChecker.isAllowed(allowed)) {
            Object exists = HashUtils.getOrCompute(dir, new FileOperation2(dir, 18));
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                Object listing = StateReaderUtils.openPathStream(allowed, dir);
                // Unlike listTasks, a failed listing is thrown here, after the log has already
                // been rewritten.
                ResultUtils.throwOnFailure(listing);

                ArrayList stale = new ArrayList<>();
                for (Object item : (Iterable) listing) {
                    FileSimpleInfo info = (FileSimpleInfo) item;
                    boolean isDirectory = info.isDirectory;
                    String name = info.name;
                    // Only regular files ending in .failed.pb64l whose name is not among the kept
                    // names count as stale. Example: with kept runs 41 and 42, 42.failed.pb64l
                    // stays and 17.failed.pb64l is marked.
                    if (!isDirectory && StringOps.endsWith(name, ".failed.pb64l", false) && !names.contains(name)) {
                        stale.add(item);
                    }
                }

                int size = stale.size();
                int i = 0;
                while (i < size) {
                    Object item = stale.get(i);
                    i++;
                    String stalePath = ((FileSimpleInfo) item).path;
                    // logError performs the delete and logs only when it fails.
                    logError(stalePath, LocalizedStrings.runsLabel());
                }
            }
        }
    }
}
