/*
 * Holds further kinds of the switch-based suspend worker, each spread over three methods that run
 * in order. invoke casts its first argument and passes it to create together with a wrapped
 * continuation. create copies the captured owner, first, second and flag into a fresh worker of
 * the same kind. invokeSuspend then performs that kind's work on the fresh worker. The kinds
 * remove device sessions, replace a page batch, delete remote files or directories, rewrite text
 * files, update session records, request focus, record sync run history and refresh a stored
 * artifact fingerprint. The boolean flag either gates or selects behaviour in every kind.
 */
package unnamed;

// Cases of SuspendWorker for kinds that nothing in the tree constructs; kept out of the build.
// As they stood in SuspendWorker, grouped by the method they were in.
public final class SuspendWorkerOtherKinds {
    /**
     * Each case casts v1 to the type its create expects, wraps v2 as the completion and runs the
     * new worker. Kinds 0, 1 and 3 return the body's result, 9 and 10 return TRUE, and the rest
     * return obj.
     */
    final Object invoke(Object... args) {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                // For kind 0 the caller receives the set of session ids that were removed.
                return worker.invokeSuspend(obj);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                return worker.invokeSuspend(obj);
            }
            case 3: {
                // Kinds 3, 9 and 10 pass a client, session or writer as value, which create stores
                // as the new worker's owner so invokeSuspend can use it.
                FtpClient ftpClient = (FtpClient) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), ftpClient);
                return worker.invokeSuspend(obj);
            }
            case 5: {
                UnitValue unit = (UnitValue) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), unit);
                worker.invokeSuspend(obj);
                return obj;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                worker.invokeSuspend(obj);
                return obj;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                worker.invokeSuspend(obj);
                return obj;
            }
            case 9: {
                SftpSession sftpSession = (SftpSession) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), sftpSession);
                worker.invokeSuspend(obj);
                // TRUE is returned regardless of which removal ran.
                return Boolean.TRUE;
            }
            case 10: {
                TextWriter textWriter = (TextWriter) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), textWriter);
                worker.invokeSuspend(obj);
                return Boolean.TRUE;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                worker.invokeSuspend(obj);
                return obj;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) v1;
                SuspendWorker worker = (SuspendWorker) create((ContinuationCallback) CompletionBridge.of(v2), scope);
                worker.invokeSuspend(obj);
                return obj;
            }
        }
    }

    /**
     * Only kinds 3, 9 and 10 read value; every other kind copies its owner from the current worker
     * and ignores value.
     */
    final Object create(Object... args) {
        switch (kind) {
            case 0: {
                DeviceConnectionManager manager = (DeviceConnectionManager) owner;
                Set set = (Set) first;
                StorageRepository storageRepository = (StorageRepository) second;
                return new SuspendWorker(manager, set, flag, storageRepository, completion, 0);
            }
            case 1: {
                PageRepository repository = (PageRepository) owner;
                PageBatch pageBatch = (PageBatch) first;
                List list = (List) second;
                return new SuspendWorker(repository, pageBatch, flag, list, completion, 1);
            }
            case 3: {
                FileSystem fileSystem = (FileSystem) first;
                String str = (String) second;
                // The constructor used here leaves owner unset, so value is assigned right after
                // construction.
                SuspendWorker worker = new SuspendWorker(flag, fileSystem, str, completion, 3);
                worker.owner = value;
                return worker;
            }
            case 5:
                return new SuspendWorker((ConnectionManager) owner, (DeviceRef) first, flag, (SessionDescriptor) second, completion, 5);
            case 7:
                return new SuspendWorker((ShareRequestHandler) owner, (SessionRecord) first, (ConnectionState) second, flag, completion, 7);
            case 8: {
                String str = (String) second;
                return new SuspendWorker(flag, (FocusController) owner, (Transformer) first, str, completion, 8);
            }
            case 9: {
                String str = (String) second;
                SuspendWorker worker = new SuspendWorker(flag, (FileStore) first, str, completion, 9);
                worker.owner = value;
                return worker;
            }
            case 10: {
                String str = (String) second;
                SuspendWorker worker = new SuspendWorker(flag, (TextFile) first, str, completion, 10);
                worker.owner = value;
                return worker;
            }
            case 11:
                return new SuspendWorker((DownloadScheduler) owner, (SyncTask) first, (Pair) second, flag, completion, 11);
            default:
                // Any kind not listed above falls here, and the copy is tagged 12.
                return new SuspendWorker(flag, (Holder) owner, (TaskManager) first, (CacheEntry) second, completion, 12);
        }
    }

    final Object invokeSuspend(Object... args) {
        switch (kind) {
            case 0: {
                // Kind 0 removes sessions of kind Session that have no pairing info and whose id
                // is in the set, or any id when the set is null. When the flag is set, active
                // sessions are kept.
                DeviceConnectionManager manager = (DeviceConnectionManager) owner;
                StateFlow selectedSession = manager.selectedSession;
                StateList sessions = manager.sessionList;
                Set set = (Set) first;
                ArrayList targets = new ArrayList<>();
                ListIterator iterator = sessions.listIterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SessionRecord session = (SessionRecord) element;
                    if (session.deviceType == SessionKind.Session && (set == null || set.contains(session.id))
                            && session.pairingInfo == null && (!z2 || !session.isActive())) {
                        targets.add(element);
                    }
                }
                // Ids are collected and then turned into a set, so a duplicate id counts once.
                ArrayList ids = new ArrayList<>(ListOps.sizedList(targets, 10));
                for (Object item : targets) {
                    ids.add(((SessionRecord) item).id);
                }
                Set triggeredIds = IterableOps.toSet(ids);
                // Sessions are removed from the shared list before the selection check, so a
                // selected session that was just removed is cleared next.
                ListHelpers.removeIf(sessions, new SyncListMutation(triggeredIds, 0));
                SessionRecord current = (SessionRecord) selectedSession.getValue();
                if (IterableOps.contains(triggeredIds, current != null ? current.id : null)) {
                    selectedSession.setValue(null);
                }
                StorageRepository storageRepository = (StorageRepository) second;
                for (String id : (Iterable<String>) triggeredIds) {
                    // For each removed id, any stored job in deviceClocks is cancelled and dropped
                    // before the manager clears and reports the session.
                    Page job = (Page) manager.deviceClocks.remove(id);
                    if (job != null) {
                        job.cancel(null);
                    }
                    manager.clearSessionState(id);
                    manager.onSessionRemoved(id, storageRepository);
                }
                // E.g. inactive, unpaired Session records a, b and c with the set {a, c} leave
                // only b in the list, and {a, c} is returned.
                return triggeredIds;
            }
            case 1: {
                PageRepository repository = (PageRepository) owner;
                PageBatch pageBatch = (PageBatch) first;
                // Kind 1 sets the current batch and a loading value equal to the flag, then
                // replaces the page contents. It returns the result of addAll.
                repository.currentBatch.setValue(pageBatch);
                repository.loading.setValue(z2);
                StateList pages = repository.pages;
                // Clearing first makes the pages equal the given list instead of appending to the
                // old pages.
                pages.clear();
                return pages.addAll((List) second);
            }
            case 3: {
                String path = (String) second;
                FtpCommandClient client = (FtpClient) owner;
                FileSystem fileSystem = (FileSystem) first;
                boolean success;
                // The flag picks RMD, for a directory, or DELE, for a file, on the path resolved
                // against the file system. The result is whether isSuccessful accepts the server's
                // reply.
                if (z2) {
                    FileSystemCompanion companion = FileSystem.companion;
                    success = NttTablesB.isSuccessful(client.sendCommand("RMD", fileSystem.resolvePath(path)));
                } else {
                    FileSystemCompanion companion = FileSystem.companion;
                    success = NttTablesB.isSuccessful(client.sendCommand("DELE", fileSystem.resolvePath(path)));
                }
                return success;
            }
            case 5: {
                ConnectionManager connectionManager = (ConnectionManager) owner;
                // Kind 5 acts only when the manager's coroutineScope is the very object passed as
                // first and the flag is set.
                if (connectionManager.coroutineScope == (DeviceRef) first && z2) {
                    SessionDescriptor session = connectionManager.connectedSession;
                    SessionDescriptor expected = (SessionDescriptor) second;
                    DeviceHolder holder;
                    // A null holder means the connected session no longer equals the expected one,
                    // so nothing is recorded.
                    if (!EqualityUtils.nullSafeEquals(session, expected)) {
                        holder = null;
                    } else {
                        holder = new DeviceHolder(expected);
                    }
                    if (holder != null) {
                        // Records the holder's value and a Connected status on the manager.
                        connectionManager.reconnectAttempts.set(null, holder.value);
                        connectionManager.seenSessionIds.set(null, SessionStatus.Connected);
                    }
                }
                return obj;
            }
            case 7: {
                ShareRequestHandler handler = (ShareRequestHandler) owner;
                StateList sessions = handler.getService().sessionList;
                SessionRecord device = (SessionRecord) first;
                // Linear search by id: position ends at the index of the first matching record, or
                // -1 when no record has the device's id.
                int position = 0;
                ListIterator iterator = sessions.listIterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (EqualityUtils.nullSafeEquals(((SessionRecord) iterator.next()).id, device.id)) {
                        break;
                    }
                    position++;
                }
                if (position == -1) {
                    // A device not yet listed is appended as a copy carrying the connection state
                    // passed as second.
                    handler.getService().sessionList.add(SessionRecord.copy(device, null, null, null, 0, null, (ConnectionState) second, null, 0, null, null, null, null, null, 32703));
                } else if (z2) {
                    SessionRecord existing = (SessionRecord) handler.getService().sessionList.get(position);
                    if (!existing.isActive()) {
                        handler.getService().sessionList.set(position,
                                SessionRecord.copy(device, null, null, null, 0, null, existing.state, null, 0, null, null, null, null, null, 32703));
                    }
                }
                return obj;
            }
            case 8:
                // Kind 8 requests focus on the owner only when the flag is set.
                if (z2) {
                    FocusController.request((FocusController) owner);
                }
                return obj;
            case 9: {
                SftpSession fs = (SftpSession) owner;
                String path = (String) second;
                // Kind 9 removes a directory when the flag is set and a file otherwise, at the
                // path resolved against the session.
                if (z2) {
                    fs.removeDirectory(FileStore.resolvePath(fs, path, false));
                } else {
                    fs.removeFile(FileStore.resolvePath(fs, path, false));
                }
                return Boolean.TRUE;
            }
            case 10: {
                String path = (String) second;
                FileOperations writer = (TextWriter) owner;
                // Kind 10 calls writeTo with true when the flag is set and replaceWith otherwise,
                // on the path built from second.
                if (z2) {
                    writer.writeTo(TextFile.toPath(path), true);
                } else {
                    writer.replaceWith(TextFile.toPath(path));
                }
                return Boolean.TRUE;
            }
            case 11: {
                DownloadScheduler scheduler = (DownloadScheduler) owner;
                StateList requests = scheduler.pendingRequests;
                SnapshotStateMap completed = scheduler.completed;
                // requests and activeRequests are the same list, so an index found in one is valid
                // for the other.
                StateList activeRequests = scheduler.pendingRequests;
                SyncTask task = (SyncTask) first;
                int index = -1;
                int position = 0;
                ListIterator iterator = requests.listIterator();
                while (iterator.hasNext()) {
                    // Stops at the first request with the task's pendingId; if none matches, index
                    // stays -1 and nothing else happens.
                    if (((SyncTask) iterator.next()).pendingId == task.pendingId) {
                        index = position;
                        break;
                    }
                    position++;
                }
                if (index >= 0) {
                    String ownerDeviceId = ((SyncTask) activeRequests.get(index)).ownerDeviceId;
                    String taskOwnerDeviceId = task.ownerDeviceId;
                    long pendingId = task.pendingId;
                    // History is recorded only while the listed request still has the same owner
                    // device id as the task.
                    if (EqualityUtils.nullSafeEquals(ownerDeviceId, taskOwnerDeviceId)) {
                        Pair holder = (Pair) second;
                        SyncTask updated = (SyncTask) holder.getFirst();
                        SyncRunRecord record = (SyncRunRecord) holder.getSecond();
                        Long key = new Long(pendingId);
                        List latest = ListOps.listOf(record);
                        // Missing history counts as an empty list.
                        Iterable stored = (List) completed.get(new Long(pendingId));
                        Iterable history = stored == null ? EmptyItems.EMPTY_LIST : stored;
                        ArrayList others = new ArrayList<>();
                        for (Object item : history) {
                            // Drops stored runs with the new record's runId, so a repeated run
                            // replaces its old entry. E.g. stored runs 7, 6 and 5 plus a new run 6
                            // give 6, 7, 5.
                            if (((SyncRunRecord) item).runId != record.runId) {
                                others.add(item);
                            }
                        }
                        // The new record goes first, then the rest, and only the first 30 are kept.
                        // For example, 20 stored runs plus the new one gives 21, all kept.
                        completed.put(key, IterableOps.take(IterableOps.plus(latest, others), 30));
                        // When the flag is set, the listed request takes the last-run time,
                        // next-run time, status, message and update time from the updated task.
                        if (z2) {
                            SyncTask current = (SyncTask) activeRequests.get(index);
                            long lastRunAt = updated.lastRunAt;
                            SyncRunStatus lastStatus = updated.lastStatus;
                            String lastMessage = updated.lastMessage;
                            activeRequests.set(index,
                                    SyncTask.copy(current, 0L, null, false, null, null, null, null, null, null, false, false,
                                    null, false, null, null, null, 0L, lastRunAt, updated.nextRunAt, lastStatus, lastMessage, 0L,
                                    updated.updatedAt, null, null, 0L, false, null, null, 0, 0, 0, null, null, null, null, false,
                                    0, 0, null, 0, 0, false, false, false, false, null, null, -6160385, 262143));
                        }
                        // The retry count is incremented whenever history was recorded, whether or
                        // not the flag is set.
                        scheduler.incrementRetryCount();
                    }
                }
                return obj;
            }
            default: {
                Holder holder = (Holder) owner;
                // The default kind works only when the flag is set. It rescans the stored source
                // path and, if the fresh identity equals the stored one, saves a copy with the new
                // fingerprint under the cache entry's key.
                if (z2) {
                    LocalTaskArtifactIdentity scanned = FileFingerprints.fingerprintFile(((ZipEntryRecord) holder.value).source.path, false);
                    // A null scan or a changed identity leaves the saved result untouched.
                    if (scanned != null && EqualityUtils.nullSafeEquals(scanned.identity, ((ZipEntryRecord) holder.value).storedIdentity)) {
                        ((TaskManager) first).saveResult(((CacheEntry) second).key,
                                ZipEntryRecord.copy((ZipEntryRecord) holder.value, null, null, null, null, scanned.fingerprint, false, 2015));
                    }
                }
                return obj;
            }
        }
    }

    /**
     * Passes arity 2 and the completion to the SuspendBlock base. Its parameter order is owner,
     * first, second, then flag.
     */
    public SuspendWorker(BaseViewModel owner, Object first, Serializable second, boolean flag, ContinuationCallback completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
