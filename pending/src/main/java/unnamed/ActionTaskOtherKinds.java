/*
 * Runs the per-kind actions of ActionTask: invoke switches on kind, casts the six slots (primary
 * to senary) to the types that kind expects, then updates value holders, navigates, launches a job
 * through SyncUtilsKt.createStateFlowDefaults, or saves a task. Which slot holds which value
 * differs per kind, so each case's casts must match the constructor that set that kind; the two
 * constructors at the end fill the slots that cases 12 and 3 read. Most cases return unit. Cases 5
 * and 6 return null after calling vf.p with a message, and the default case returns a SyncTask
 * from the store.
 */
package unnamed;

// Cases of ActionTask that nothing in the tree's build constructs, and the constructors of two of
// them (kinds 3 and 12) whose types no class of the build holds; kept out of the build. They
// serve host checks, sync restores, device messages, file shares, home jobs, downloads and other
// screens through names no class of the build holds, and the files that construct them wait too.
public final class ActionTaskOtherKinds {
    /** The cases as they stood in ActionTask's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                ChunkWriter2 this$0 = (ChunkWriter2) this.primary;
                ReadableState host = (pm7) this.quinary;
                pm7 hostError = (pm7) this.secondary;
                ReadableState port = (pm7) this.tertiary;
                pm7 portError = (pm7) this.quaternary;
                ReadableState protocol = (pm7) this.senary;
                // Both holders are set from StringUtils.trimValue of the raw text and then read
                // back as Booleans, so submit runs only when both read false; either one true
                // leaves the form as it is.
                hostError.setValue(StringUtils.trimValue((String) host.getValue()));
                portError.setValue(StringUtils.trimValue((String) port.getValue()));
                if (!((Boolean) hostError.getValue()).booleanValue() && !((Boolean) portError.getValue()).booleanValue()) {
                    // Host and port are trimmed again with StringUtils.trim for the call, and the
                    // protocol is whatever BookmarkKind the protocol holder has at that moment.
                    this$0.submit(StringUtils.trim((String) host.getValue()).toString(), StringUtils.trim((String) port.getValue()).toString(), (BookmarkKind) protocol.getValue());
                    return unit;
                }
                return unit;
            case 1:
                CacheList bookmarks = (CacheList) this.primary;
                CoroutineScope scope = (CoroutineScope) this.tertiary;
                ScreenNavigator screenNavigator = (ScreenNavigator) this.quaternary;
                pm7 isImporting = (pm7) this.quinary;
                pm7 isExporting = (pm7) this.secondary;
                CacheRepository bookmarkRepository = (CacheRepository) this.senary;
                // The back action undoes one state per press, in this priority: an active import
                // clears the bookmarks and resets its flag; otherwise an active export launches a
                // RepositoryJob and resets its flag; only when neither is active does the screen
                // go back.
                if (BookmarkManageScreen.isImporting(isImporting)) {
                    bookmarks.clear();
                    isImporting.setValue(Boolean.FALSE);
                    return unit;
                }
                if (BookmarkManageScreen.isExporting(isExporting)) {
                    // In every createStateFlowDefaults call in this document, a call that passes a
                    // dispatcher ends with 2, and a call that passes null ends with 3.
                    SyncUtilsKt.createStateFlowDefaults(scope, Dispatchers2.a, null, new RepositoryJob(bookmarkRepository, null, 4), 2);
                    isExporting.setValue(Boolean.FALSE);
                    return unit;
                }
                screenNavigator.goBack();
                return unit;
            case 2:
                DownloadController controller = (DownloadController) this.quinary;
                CacheEntry entry = (CacheEntry) this.secondary;
                TransferState state = (TransferState) this.tertiary;
                ResultHolder resultHolder = (ResultHolder) this.quaternary;
                SyncTask item = (SyncTask) this.senary;
                // The stored value is either a Boolean outcome or a failure wrapper.
                if ((Boolean) (this.primary instanceof ik9 ? Boolean.FALSE : this.primary)) {
                    // On a true outcome the entry is finished in the store, the key and label of
                    // the completed transfer are recorded in the controller's state holder, and t0
                    // is called with TRUE; state must be a CompletedTransfer here, or the cast
                    // throws ClassCastException.
                    controller.store.finish(entry);
                    SegmentScope segmentScope = controller.stateHolder;
                    DownloadResult result = ((CompletedTransfer) state).result;
                    String label = result.label;
                    segmentScope.record(result.key, label);
                    ((uc1) resultHolder.extra).t0(Boolean.TRUE);
                } else {
                    // On false, or on an ik9 value, the failure is reported as StagingFailure with
                    // the task's source name and a localized text.
                    controller.reportFailure(
                        entry,
                        (String) item.source.name,
                        ErrorCause.StagingFailure,
                        LocalizedStrings.localizedText22());
                }
                // pendingId is cleared after either branch.
                controller.pendingId = null;
                return unit;
            case 3:
                DeviceItem selectedDevice = (DeviceItem) this.primary;
                CoroutineScope scope2 = (CoroutineScope) this.tertiary;
                ReadableState aliasState = (pm7) this.quinary;
                pm7 isLoading = (pm7) this.secondary;
                ClockProvider db = (ClockProvider) this.quaternary;
                Notifier nc = (Notifier) this.senary;
                // When no device is selected nothing happens. Otherwise the alias is read before
                // isLoading is set to true, and LaunchedJob receives the clock, the device, that
                // alias, the notifier and both holders.
                if (selectedDevice != null) {
                    String deviceAlias = (String) aliasState.getValue();
                    isLoading.setValue(Boolean.TRUE);
                    SyncUtilsKt.createStateFlowDefaults(
                        scope2, null, null, new LaunchedJob(db, selectedDevice, deviceAlias, nc, isLoading, aliasState, null, 7), 3);
                    return unit;
                }
                return unit;
            case 4:
                CoroutineScope scope3 = (CoroutineScope) this.primary;
                pm7 messages = (pm7) this.quinary;
                pm7 isSending = (pm7) this.secondary;
                ClockProvider clock = (ClockProvider) this.quaternary;
                DeviceMessageScreen messageScreen = (DeviceMessageScreen) this.senary;
                pm7 sentState = (pm7) this.tertiary;
                // The PendingMessage that CollectionsKt.I0 returns from the list may be null; in
                // that case no job starts and isSending keeps its value.
                PendingMessage message = (PendingMessage) CollectionsKt.I0((List) messages.getValue());
                if (message == null) {
                    return unit;
                }
                isSending.setValue(Boolean.TRUE);
                SyncUtilsKt.createStateFlowDefaults(scope3, null, null, new LaunchedJob(clock, messageScreen, message, messages, sentState, isSending, null, 6), 3);
                return unit;
            case 5:
                Ref.BooleanRef isFinalStage = (Ref.BooleanRef) this.primary;
                SettingsStore settings = (SettingsStore) this.quinary;
                SettingEntry channel = (SettingEntry) this.secondary;
                Holder mapping = (Holder) this.tertiary;
                Repository2 plan = (Repository2) this.quaternary;
                RestoreTarget target = (RestoreTarget) this.senary;
                // isFinalStage and mapping.c are written before the check, so the caller's Ref and
                // Holder keep these values even when the check fails and vf.p is called with
                // "Check failed." and null is returned.
                isFinalStage.element = settings.contains(channel.key);
                mapping.c = plan.read(settings, channel);
                if (!plan.matches(settings, channel, target.expected)) {
                    vf.p("Check failed.");
                    return null;
                }
                return unit;
            case 6:
                SettingsStore settings2 = (SettingsStore) this.primary;
                String deviceId = (String) this.quinary;
                Map versions = (Map) this.secondary;
                HomeScreenState initialState = (HomeScreenState) this.tertiary;
                List list3 = (List) this.quaternary;
                HomeScreenState finalState = (HomeScreenState) this.senary;
                // Three checks run in order before anything is scheduled: the sync permission,
                // then the fingerprint against deviceId, then each recorded version. The first
                // check that fails calls vf.p with its message and returns null.
                if (!StorageTypes.hasSyncPermission(settings2)) {
                    vf.p("同步许可已变更");
                    return null;
                }
                SettingsCrypto settingsCrypto = SettingsCrypto.INSTANCE;
                if (!ColorUtils.q(SettingsCrypto.fingerprint(), deviceId)) {
                    vf.p("本机加密信息已变更，请重新恢复");
                    return null;
                }
                // An empty versions map skips the per-key check. Example: with versions {a=5}, a
                // lastModified of 6 for key a stops the restore at the first mismatch.
                if (!versions.isEmpty()) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) versions.entrySet()) {
                        String key = (String) entry2.getKey();
                        long expectedVersion = ((Number) entry2.getValue()).longValue();
                        if (SharedHelpers.lastModified(settings2, key) != expectedVersion) {
                            vf.p("本地配置已变更，请重新恢复");
                            return null;
                        }
                    }
                }
                // The list given to scheduleAll is built from initialState, list3 and finalState,
                // and each item goes to SettingsCallback(settings2, 0). The flag
                // settings.sync.restoreInProgress is set only after scheduleAll returns.
                ReplacementHelper.scheduleAll(CollectionsKt.X0(CollectionsKt.W0(CollectionsKt2.N(initialState), list3), finalState), new SettingsCallback(settings2, 0), 0);
                settings2.setFlag("settings.sync.restoreInProgress");
                return unit;
            case 9:
                CacheList selectedFiles = (CacheList) this.primary;
                CoroutineScope scope6 = (CoroutineScope) this.secondary;
                CacheList shareTargets = (CacheList) this.tertiary;
                Notifier notifier2 = (Notifier) this.quaternary;
                EasyShareHost shareHost = (EasyShareHost) this.senary;
                pm7 inviteUrl = (pm7) this.quinary;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                // All share work is done by startShare. The selected files are passed both as the
                // list and through BitSpread.F(...).c, together with the scope, targets, notifier,
                // host and invite holder.
                FileShareScreen.startShare(scope6, shareTargets, notifier2, selectedFiles, shareHost, inviteUrl, BitSpread.F(selectedFiles).c);
                return unit;
            case 10:
                CacheList selection = (CacheList) this.primary;
                ReadableState selectedSet = (pm7) this.quinary;
                pm7 shareResult = (pm7) this.secondary;
                pm7 shareError = (pm7) this.tertiary;
                pm7 shareStatus = (pm7) this.quaternary;
                pm7 dismissed = (pm7) this.senary;
                FileShareScreen fileShareScreen2 = FileShareScreen.INSTANCE;
                // The result, error and status are reset only when the selected set is null; in
                // every case the selection is cleared and dismissed becomes true.
                if (((Set) selectedSet.getValue()) == null) {
                    shareResult.setValue(null);
                    shareError.setValue(null);
                    shareStatus.setValue(ShareStatus.NONE);
                }
                selection.clear();
                dismissed.setValue(Boolean.TRUE);
                return unit;
            case 12:
                CoroutineScope scope8 = (CoroutineScope) this.primary;
                StorageRepository repository = (StorageRepository) this.tertiary;
                RemoteHelper remoteHelper = (RemoteHelper) this.quaternary;
                pm7 progress = (pm7) this.quinary;
                ReadableState counter = (ReadableState) this.senary;
                pm7 distributionCount = (pm7) this.secondary;
                HomeScreen homeScreen2 = HomeScreen.INSTANCE;
                // HomeJob runs on Dispatchers2.a with the repository, the remote helper and the
                // progress, counter and distribution holders.
                SyncUtilsKt.createStateFlowDefaults(scope8, Dispatchers2.a, null, new HomeJob(repository, remoteHelper, progress, counter, distributionCount, null), 2);
                return unit;
            case 17:
                SyncWorkTask holder = (SyncWorkTask) this.primary;
                SyncStage stage = (SyncStage) this.quinary;
                PendingSource source = (PendingSource) this.secondary;
                String input = (String) this.tertiary;
                Object[] objArr = (Object[]) this.senary;
                PendingSource pendingSource = holder.scope;
                int changed = 1;
                if (pendingSource != source) {
                    holder.scope = source;
                    i = 1;
                }
                if (!ColorUtils.q(holder.input, input)) {
                    holder.input = input;
                } else {
                    changed = i;
                }
                // stage, owner and enabled are overwritten on every call, whether or not source or
                // input changed.
                holder.stage = stage;
                holder.owner = this.quaternary;
                holder.enabled = objArr;
                // Re-register only when the source or the input changed.
                Registration registration = holder.flag;
                // When holder.flag is null, register() is not called here even if something
                // changed.
                if (registration != null && changed != 0) {
                    registration.release();
                    holder.flag = null;
                    holder.register();
                }
                return unit;
            case 18:
                CoroutineScope scope11 = (CoroutineScope) this.primary;
                ReadableState devices2 = (ReadableState) this.tertiary;
                Notifier notifier5 = (Notifier) this.quaternary;
                DownloadScheduler scheduler = (DownloadScheduler) this.senary;
                pm7 isLoading4 = (pm7) this.quinary;
                pm7 isRefreshing = (pm7) this.secondary;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                // The list comes from CollectionsKt.m1 over the devices holder's value; an empty
                // result starts no SyncListJob and leaves isLoading4 and isRefreshing untouched.
                List devices3 = CollectionsKt.m1((List) devices2.getValue());
                if (!devices3.isEmpty()) {
                    SyncUtilsKt.createStateFlowDefaults(scope11, null, null, new SyncListJob(notifier5, devices3, scheduler, isLoading4, isRefreshing, null, 0), 3);
                }
                return unit;
            default:
                DownloadScheduler downloadScheduler = (DownloadScheduler) this.primary;
                SyncTask syncTask = (SyncTask) this.quinary;
                String identity = (String) this.secondary;
                String sourceKey = (String) this.tertiary;
                StorageReference path = (StorageReference) this.quaternary;
                FileSimpleInfo fileEntry32 = (FileSimpleInfo) this.senary;
                SyncTaskStore syncTaskStore = downloadScheduler.taskStore;
                // Look up the stored task with the same id.
                Iterator it2 = syncTaskStore.getAll().iterator();
                do {
                    if (!it2.hasNext()) {
                        // When no stored task has the same id, the scan ends with obj null, and
                        // the update below is skipped.
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                } while (((SyncTask) obj).id != syncTask.id);
                SyncTask syncTask2 = (SyncTask) obj;
                // An update needs all four: the task still exists, its signature passes
                // ColorUtils.q against the given one, canUpdate allows it, and its identity equals
                // identity. Otherwise vf.p is called with the message.
                if (syncTask2 != null && ColorUtils.q(syncTask2.signature, syncTask.signature) && downloadScheduler.canUpdate(syncTask2) && AppUtil2.identityOf(syncTask2).equals(identity)) {
                    Map sources = Ks.Z(syncTask2.sources, new km8(sourceKey, path));
                    // The copy adds sourceKey mapped to path into sources. Its source reference
                    // stays as the old sourceRef when ColorUtils.q over the two locations is
                    // false, and becomes path when it is true.
                    SyncTask updated = SyncTask.copy(syncTask2, 0L, null, false, null, null, null, null, null, null, false, false, null, false, null, null, null, 0L, 0L, 0L, null, null, 0L, 0L, !ColorUtils.q(syncTask2.location, fileEntry32.location) ? syncTask2.sourceRef : path, null, 0L, false, null, null, 0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, sources, -8388609, 131071);
                    AppHelpers.validate(updated);
                    // validate runs on the merged copy. Only a copy that differs from the stored
                    // task is saved, with SharedUtils2.now() written into one more field; an equal
                    // copy returns the stored task unchanged.
                    if (!updated.equals(syncTask2)) {
                        savedTask = syncTaskStore.save(SyncTask.copy(updated, 0L, null, false, null, null, null, null, null, null, false, false, null, false, null, null, null, 0L, 0L, 0L, null, null, 0L, SharedUtils2.now(), null, null, 0L, false, null, null, 0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null, -4194305, 262143));
                    } else {
                        savedTask = syncTask2;
                    }
                } else {
                    vf.p("Synchronization definition changed before saving its source reference");
                }
                return savedTask;
        }
        return null;
    }

    // The constructors that set kinds 12 and 3.
    public ActionTask(CoroutineScope primary, StorageRepository repository, RemoteHelper remoteHelper, pm7 quinary, pm7 counter, pm7 secondary) {
        // Puts the values in the slots that case 12 reads: scope in primary, repository in
        // tertiary, helper in quaternary, and the three holders in quinary, senary and secondary.
        this.kind = 12;
        this.primary = primary;
        this.tertiary = repository;
        this.quaternary = remoteHelper;
        this.quinary = quinary;
        this.senary = counter;
        this.secondary = secondary;
    }

    /**
     * Matches the casts of case 3: the device may be null, and case 3 then does nothing.
     */
    public ActionTask(DeviceItem primary, CoroutineScope scope, pm7 quinary, pm7 secondary, ClockProvider clock, Notifier notifier) {
        this.kind = 3;
        this.primary = primary;
        this.tertiary = scope;
        this.quinary = quinary;
        this.secondary = secondary;
        this.quaternary = clock;
        this.senary = notifier;
    }
}
