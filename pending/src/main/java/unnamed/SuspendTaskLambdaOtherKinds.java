package unnamed;

/**
 * Cases of SuspendTaskLambda for kinds that nothing in the build constructs; kept out of the build.
 * Kinds 2, 3, 14 and 18 are built by SwitchContinuation, FileStreamCoroutine, ServiceStartCoroutine and ArchiveCommitCoroutine, which wait; the others are built nowhere.
 */
public final class SuspendTaskLambdaOtherKinds {

    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (UnitValue) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 8:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 9:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 10:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 11:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 12:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 13:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 15:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 16:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (ChunkProducer) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 17:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 18:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (byte[]) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 19:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 20:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 21:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
        return null;
    }

    public final ContinuationCallback create(ContinuationCallback callback, Object value) {
        switch (caseId) {
            case 0: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((ActionCallback) this.arg1, callback, 0);
                newInstance.arg0 = value;
                return newInstance;
            }
            case 1: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((HttpServer) this.arg1, callback, 1);
                newInstance.arg0 = value;
                return newInstance;
            }
            case 3:
                return new SuspendTaskLambda((StateStoreViewModel) this.arg0, (MutableScreenState) this.arg1, callback, 3);
            case 4:
                return new SuspendTaskLambda((ConnectionManager) this.arg0, (SignalingChannel) this.arg1, callback, 4);
            case 5:
                return new SuspendTaskLambda((Disposable2) this.arg0, (FocusRequester) this.arg1, callback, 5);
            case 7:
                return new SuspendTaskLambda((CacheList) this.arg0, (MutableScreenState) this.arg1, callback, 7);
            case 8:
                return new SuspendTaskLambda((AuthViewModel2) this.arg0, (MutableScreenState) this.arg1, callback, 8);
            case 9:
                return new SuspendTaskLambda((Backend) this.arg0, (MutableScreenState) this.arg1, callback, 9);
            case 10:
                return new SuspendTaskLambda((AuthViewModel) this.arg0, (MutableScreenState) this.arg1, callback, 10);
            case 11:
                return new SuspendTaskLambda((ShareRequestHandler) this.arg0, (DeviceEntry) this.arg1, callback, 11);
            case 12:
                return new SuspendTaskLambda((OutputStream) this.arg0, (OutgoingPacket) this.arg1, callback, 12);
            case 13:
                return new SuspendTaskLambda((List) this.arg0, (CacheList) this.arg1, callback, 13);
            case 15:
                return new SuspendTaskLambda((ResultChannel) this.arg0, (List) this.arg1, callback, 15);
            case 16: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((ChunkWriter2) this.arg1, callback, 16);
                newInstance.arg0 = value;
                return newInstance;
            }
            case 17: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((ResourceHandle) this.arg1, callback, 17);
                newInstance.arg0 = value;
                return newInstance;
            }
            case 18: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((ByteSink) this.arg1, callback, 18);
                newInstance.arg0 = value;
                return newInstance;
            }
            case 19: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((DeviceScope) this.arg1, callback, 19);
                newInstance.arg0 = value;
                return newInstance;
            }
            case 20:
                return new SuspendTaskLambda((DeviceScope) this.arg0, (SyncTask) this.arg1, callback, 20);
            case 21:
                return new SuspendTaskLambda((DownloadScheduler) this.arg0, (DownloadEntry) this.arg1, callback, 21);
        }
        return null;
    }

    public final Object invokeSuspend(Object result) {
        switch (caseId) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.arg0;
                    ResultKt.throwOnFailure(result);
                    Flow2 context = scope.getCoroutineContext();
                    ActionCallback action = (ActionCallback) this.arg1;
                    // Runs the action on the calling thread while the scope's job can interrupt
                    // it.
                    try {
                        // Lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The lock is registered on the scope's job before the action starts, so
                        // completion of the job can reach a call that is already blocking.
                        SuspendLock lock = new SuspendLock();
                        lock.cancelHandle = ShareHelpers.invokeOnCompletionSafe(ShareHelpers.requireJob(context), true, lock);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = SuspendLock.STATE_OFFSET;
                            int state = unsafe.getIntVolatile(lock, offset);
                            // States 0, 2 and 3 let the action run, and any other state is
                            // rejected by invalidState.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    SuspendLock.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(lock, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return action.invoke();
                            } finally {
                                // Runs on both normal return and throw, so an interrupt meant for
                                // this call does not carry over to the thread's later work.
                                lock.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // The cause is kept, so the interrupt stays visible while callers see an
                        // ordinary cancellation.
                        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 1: {
                    CoroutineScope scope = (CoroutineScope) this.arg0;
                    ResultKt.throwOnFailure(result);
                    HttpServer server = (HttpServer) this.arg1;
                    // The socket and job are detached from the server before they are closed. A
                    // second call then finds null and does nothing twice.
                    ServerSocket serverSocket = (ServerSocket) server.serverSocket;
                    server.serverSocket = null;
                    if (serverSocket != null) {
                        // Close failures are dropped so closeAll and the job cancel still run.
                        try {
                            serverSocket.close();
                        } catch (Throwable unused) {
                        }
                    }
                    server.closeAll();
                    JobState serverJob = (JobImpl) server.serverJob;
                    server.serverJob = null;
                    if (serverJob != null) {
                        serverJob.cancel(null);
                    }
                    // Returns the detached job, which is null when none was running.
                    return serverJob;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    StateStoreViewModel viewModel = (StateStoreViewModel) this.arg0;
                    viewModel.pendingJob = (AuthSession) ((MutableScreenState) this.arg1).getValue();
                    StateFlow stateFlow = viewModel.stateFlow;
                    Object value;
                    // Recomputes from the latest value on each retry, so an update made between
                    // read and write is not lost.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, StoreUiState.copyWith((StoreUiState) value, AppHelpers3.hasPrivacyConsent(viewModel.repository), null, false, null, 14)));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // Only the channel captured here is cleared. A newer channel installed in the
                    // meantime is left in place.
                    if (((ConnectionManager) this.arg0).signalingChannel == ((SignalingChannel) this.arg1)) {
                        ((ConnectionManager) this.arg0).signalingChannel = null;
                        if (((ConnectionManager) this.arg0).activeSession != null) {
                            ((ConnectionManager) this.arg0).disconnect("WebRTC signaling disconnected");
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    Disposable2 disposable = (Disposable2) this.arg0;
                    // Focus nodes are visited only while the disposable is still active.
                    if (disposable.isActive()) {
                        FocusRequester.visitFocusNodes((FocusRequester) this.arg1);
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    // Brings the top of the back stack in line with whether a session exists.
                    CacheList profilesCacheList = (CacheList) this.arg0;
                    AuthSession authState = (AuthSession) ((MutableScreenState) this.arg1).getValue();
                    profilesCacheList.getClass();
                    Object lastEntry = CollectionsKt.P0(profilesCacheList);
                    // A last entry that is not a ProfileSource counts as null, and null never
                    // reaches Unreachable.fail.
                    ProfileSource lastProfile = lastEntry instanceof ProfileSource ? (ProfileSource) lastEntry : null;
                    // An empty stack is reset to SignInRoute without a session and to HomeRoute
                    // with one.
                    if (profilesCacheList.isEmpty()) {
                        ContextHolder2.resetTo(profilesCacheList, authState == null ? SignInRoute.INSTANCE : HomeRoute.INSTANCE);
                    } else if (authState == null && lastProfile instanceof ProtectedRoute) {
                        PendingRoute nextState = new PendingRoute(lastProfile);
                        if (!profilesCacheList.isEmpty()) {
                            profilesCacheList.remove(CollectionsKt2.lastIndex(profilesCacheList));
                        }
                        profilesCacheList.add(nextState);
                    } else if (authState == null) {
                        if (Equality.nullSafeEquals(lastProfile, SessionStartRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, HomeRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, AccountRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, SettingsRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, DeviceListRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, TransferRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, SyncRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, StorageRoute.INSTANCE) ||
                                lastProfile instanceof ProtectedRoute) {
                            // Routes that need a session fall back to sign-in.
                            ContextHolder2.resetTo(profilesCacheList, SignInRoute.INSTANCE);
                        } else if (!Equality.nullSafeEquals(lastProfile, SignInRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, SignUpRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, PasswordResetRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, AboutRoute.INSTANCE) &&
                                !(lastProfile instanceof PendingRoute) &&
                                lastProfile != null) {
                            // While signed out, any top route outside the sign-in, sign-up,
                            // password-reset, about and pending routes is treated as impossible.
                            Unreachable.fail();
                            return null;
                        }
                    } else if (authState != null && lastProfile instanceof PendingRoute) {
                        // Restores the route that was wrapped while signed out, replacing the
                        // wrapper in place.
                        ProfileSource sourceState = ((PendingRoute) lastProfile).target;
                        if (!profilesCacheList.isEmpty()) {
                            profilesCacheList.remove(CollectionsKt2.lastIndex(profilesCacheList));
                        }
                        profilesCacheList.add(sourceState);
                    } else if (authState != null && Equality.nullSafeEquals(lastProfile, SignInRoute.INSTANCE)) {
                        // A finished sign-in drops the whole stack for HomeRoute.
                        ContextHolder2.resetTo(profilesCacheList, HomeRoute.INSTANCE);
                    } else if (authState != null) {
                        if (Equality.nullSafeEquals(lastProfile, SignInRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, SignUpRoute.INSTANCE) ||
                                Equality.nullSafeEquals(lastProfile, PasswordResetRoute.INSTANCE)) {
                            // Sign-up and password-reset routes give way to SessionStartRoute once
                            // a session exists.
                            ContextHolder2.resetTo(profilesCacheList, SessionStartRoute.INSTANCE);
                        } else if (!Equality.nullSafeEquals(lastProfile, SessionStartRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, HomeRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, AccountRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, SettingsRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, DeviceListRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, TransferRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, SyncRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, StorageRoute.INSTANCE) &&
                                !Equality.nullSafeEquals(lastProfile, AboutRoute.INSTANCE) &&
                                !(lastProfile instanceof ProtectedRoute) &&
                                !(lastProfile instanceof PendingRoute) &&
                                lastProfile != null) {
                            // While signed in, any top route outside the known session-bearing
                            // routes is treated as impossible.
                            Unreachable.fail();
                            return null;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    ((AuthViewModel2) this.arg0).cachedSession = (AuthSession) ((MutableScreenState) this.arg1).getValue();
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    ((Backend) this.arg0).cachedSession = (AuthSession) ((MutableScreenState) this.arg1).getValue();
                    // The cached session is set before the updater starts, so the updater reads
                    // the new value.
                    SyncUtilsKt.createStateFlowDefaults(CoroutineFileUtils.scopeOf((Backend) this.arg0), null, null, new SessionStateUpdater((Backend) this.arg0, null, 0), 3);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    ((AuthViewModel) this.arg0).cachedSession = (AuthSession) ((MutableScreenState) this.arg1).getValue();
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure(result);
                    CacheList deviceList = ((ShareRequestHandler) this.arg0).getService().deviceList;
                    // A device whose id is already listed causes an early return with no change. A
                    // new device is added as a copy whose connection state is forced to UnConnect.
                    DeviceEntry device = (DeviceEntry) this.arg1;
                    if (deviceList == null || !deviceList.isEmpty()) {
                        ListIterator iterator = deviceList.listIterator();
                        while (true) {
                            CacheListIterator cursor = (CacheListIterator) iterator;
                            if (!cursor.hasNext()) {
                                break;
                            } else if (Equality.nullSafeEquals(((DeviceEntry) cursor.next()).id, device.id)) {
                                return UnitValue.INSTANCE;
                            }
                        }
                    }
                    ((ShareRequestHandler) this.arg0).getService().deviceList.add(DeviceEntry.copyWith((DeviceEntry) this.arg1, null, null, null, 0, null, ConnectionState.UnConnect, null, 0, null, null, null, null, null, 32703));
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    // Flushing right after the write sends the packet at once instead of leaving
                    // it in the stream's buffer.
                    ResultKt.throwOnFailure(result);
                    ((OutputStream) this.arg0).write(((OutgoingPacket) this.arg1).payload);
                    ((OutputStream) this.arg0).flush();
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    Iterable entries = (List) this.arg0;
                    // The initial capacity is the entry count, or 10 when the source is not a
                    // collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(entries, 10));
                    for (IdEntry entry : (Iterable<IdEntry>) entries) {
                        long id = entry.id;
                        arrayList.add(new Long(id));
                    }
                    // The list is filtered in place by the collected ids, so no new list replaces
                    // it.
                    ListHelpers.filterInPlace((CacheList) this.arg1, new IdSetFilter(CollectionsKt.q1(arrayList), 6));
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    Mutex emptyList = DocumentShareHelper.EMPTY_LIST;
                    // Returns whatever prepareShareFiles produces for the activity held by the
                    // channel.
                    return DocumentShareHelper.prepareShareFiles((MainActivity) ((ResultChannel) this.arg0).activity, (List) this.arg1);
                }
                case 16: {
                    ChunkProducer producer = (ChunkProducer) this.arg0;
                    ResultKt.throwOnFailure(result);
                    ChunkWriter2 writer = (ChunkWriter2) this.arg1;
                    SuspendLambdaImpl lambda = new SuspendLambdaImpl(producer, writer, null, 16);
                    return new FlowBlock(5, lambda);
                }
                case 17: {
                    ResultKt.throwOnFailure(result);
                    // Close failures are ignored, so this cleanup never throws.
                    try {
                        ((ResourceHandle) this.arg1).resource.close();
                    } catch (Throwable unused) {
                    }
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    byte[] chunk = (byte[]) this.arg0;
                    ResultKt.throwOnFailure(result);
                    ((ByteSink) this.arg1).write(chunk);
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    ResultKt.throwOnFailure(result);
                    SyncUtilsKt.createStateFlowDefaults((CoroutineScope) this.arg0, null, null, new RefreshJob((DeviceScope) this.arg1, null, 0), 3);
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    ResultKt.throwOnFailure(result);
                    DeviceScope deviceScope = (DeviceScope) this.arg0;
                    DownloadScheduler downloadScheduler = deviceScope.scheduler;
                    SyncTask task = (SyncTask) this.arg1;
                    // The task is looked up again by id, so a task that was removed meanwhile
                    // returns false.
                    SyncTask current = downloadScheduler.findTaskById(task.id);
                    boolean verified = false;
                    // Matching serialized keys keep a stale copy of a changed task from being
                    // acted on.
                    if (current != null
                            && downloadScheduler.shouldProcess(current)
                            && AppUtil2.serializeTaskKey(current).equals(AppUtil2.serializeTaskKey(task))) {
                        // A tracked task is only untracked, and the method returns false.
                        if (FilterUtils.isTracked(downloadScheduler, current)) {
                            FilterUtils.untrack(downloadScheduler, current.id);
                        } else {
                            verified = downloadScheduler.enqueueWrite(new RecoveryCoroutine(deviceScope, current, null, 4), current, false);
                        }
                    }
                    // True only when enqueueWrite accepted the recovery job.
                    return verified;
                }
                case 21: {
                    ResultKt.throwOnFailure(result);
                    ((DownloadScheduler) this.arg0).getRepository().save((DownloadEntry) this.arg1);
                    return UnitValue.INSTANCE;
                }
        }
        return null;
    }
}
