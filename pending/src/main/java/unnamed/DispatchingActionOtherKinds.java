package unnamed;

import java.util.LinkedHashMap;

// Cases of DispatchingAction for kinds that nothing in the tree constructs; kept out of the build.
// Kind 21 (a device connector leaving the registry when its session ends) is done by
// DeviceConnectionManager.release in DeviceSessionConnect.kt.
public final class DispatchingActionOtherKinds {
    /** The fields of DispatchingAction that these cases read. */
    static final class DispatchingAction {
        public final int opcode;
        public final Object payloadD;
        public final Object payloadX;
        public final Object payloadY;

        public DispatchingAction(Object first, Object second, Object third, int opcode) {
            this.opcode = opcode;
            this.payloadD = first;
            this.payloadX = second;
            this.payloadY = third;
        }

        public final Object invoke() {
            switch (this.opcode) {
            case 21:
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) this.payloadD;
                DeviceEntry deviceEntry = (DeviceEntry) this.payloadX;
                SessionConnector sessionConnector = (SessionConnector) this.payloadY;
                String str3 = deviceEntry.id;
                LinkedHashMap linkedHashMap = deviceConnectionManager.activeConnectors;
                // Identity check: the entry is removed only if it still maps to this connector, so
                // a newer connector registered under the same id, and its job, are left alone.
                // Reconnecting is reset in every case.
                if (linkedHashMap.get(str3) == sessionConnector) {
                    linkedHashMap.remove(str3);
                    Page page = (Page) deviceConnectionManager.connectorJobs.remove(str3);
                    if (page != null) {
                        page.n(null);
                    }
                }
                sessionConnector.setReconnecting(false);
                return Boolean.TRUE;
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.payloadD;
                MutableScreenState mutableState = (MutableScreenState) this.payloadX;
                SyncController syncController = (SyncController) this.payloadY;
                // The flag is set before the task is launched, so it is already true when b()
                // returns.
                mutableState.setValue(Boolean.TRUE);
                SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new CacheActionTask(syncController, null, 0), 3);
                return UnitValue.INSTANCE;
            case 3:
                FeedbackLauncher launchFeedbackSupport = (FeedbackLauncher) this.payloadD;
                CrashReporter crashReporter = (CrashReporter) this.payloadX;
                HomeViewModel navigator = (HomeViewModel) this.payloadY;
                DisplayNamed initStorageInfo = ScreenUtils.initStorage(launchFeedbackSupport.destination);
                crashReporter.reportJob.n(null);
                crashReporter.settings.remove("settings.app.lastCrash");
                navigator.c(initStorageInfo);
                return UnitValue.INSTANCE;
            case 4:
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) this.payloadD;
                SessionToken sessionToken = (MutableScreenState) this.payloadX;
                FloatParcel floatParcel = (FloatParcel) this.payloadY;
                suspendBiFunction.q((AvatarEditorState) sessionToken.getValue(), floatParcel.i());
                return UnitValue.INSTANCE;
            case 5:
                b90 task = (b90) this.payloadD;
                AppRuntime appRuntime = (AppRuntime) this.payloadX;
                Counter counter = (Counter) this.payloadY;
                // task.a() runs before the counter update. Example with value 5: current
                // 0x28000003 (tag 5, low part 3) becomes 0x28000002, while with tag 6 the same
                // value is written back. If a concurrent change makes compareAndSet fail, the loop
                // rereads and retries.
                task.a();
                AtomicInteger atomicCounter = (AtomicCounter) appRuntime.cache;
                int value = counter.value;
                int current;
                // decrements only while the 4-bit tag in bits 27-30 still matches
                do {
                    current = atomicCounter.get();
                } while (!atomicCounter.compareAndSet(current, ((current >>> 27) & 15) == value ? current - 1 : current));
                return UnitValue.INSTANCE;
            case 6:
                FavoriteToggler favoriteToggler = (FavoriteToggler) this.payloadY;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.payloadD;
                MutableScreenState mutableState3 = (MutableScreenState) this.payloadX;
                // Nothing happens when the toggler's b() is false; the flag is cleared only after
                // a task is launched.
                if (favoriteToggler.b()) {
                    SyncUtilsKt.createStateFlowDefaults(coroutineScope2, null, null, new FavoriteToggleTask(favoriteToggler, null, 5), 3);
                    mutableState3.setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 8:
                CacheList cacheList = (CacheList) this.payloadD;
                SessionToken sessionToken3 = (MutableScreenState) this.payloadX;
                SessionToken sessionToken4 = (MutableScreenState) this.payloadY;
                String query = tab.a1((String) sessionToken3.getValue()).toString();
                // Filtering runs over the sorted copy, so the returned list keeps that order. This
                // case returns the list, not UnitValue.
                Iterable sorted = CollectionsKt.e1(cacheList, new SortComparator2(16));
                ArrayList arrayList = new ArrayList();
                for (Object obj : sorted) {
                    DrawerBookmark drawerBookmark = (DrawerBookmark) obj;
                    BookmarkKind value2 = (BookmarkKind) sessionToken4.getValue();
                    // A null kind matches every type, and an empty query matches every bookmark of
                    // that kind.
                    boolean z = value2 == null || drawerBookmark.type == value2;
                    boolean zIsEmpty = query.length() == 0;
                    if (z && (zIsEmpty || tab.e0(drawerBookmark.title, query, true) || tab.e0(drawerBookmark.path, query, true))) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 10:
                uja sheet = (uja) this.payloadD;
                MarkerInterface markerInterface = (MarkerInterface) this.payloadX;
                MarkerInterface markerInterface2 = (MarkerInterface) this.payloadY;
                sheet.f = markerInterface;
                sheet.g = markerInterface2;
                return UnitValue.INSTANCE;
            case 11:
                Object expanded = ((uja) this.payloadX).c.h(vja.Expanded);
                if (((Boolean) expanded).booleanValue()) {
                    SyncUtilsKt.createStateFlowDefaults((CoroutineScope) this.payloadD, null, null, new SheetStateTask((uja) this.payloadY, null, 4), 3);
                }
                // Returns TRUE whether or not the task was launched.
                return Boolean.TRUE;
            case 12:
                vk0 requesterNode = (vk0) this.payloadD;
                Rect2 rect = vk0.X0(requesterNode, (Coordinator) this.payloadX, (k3) this.payloadY);
                if (rect != null) {
                    ik1 contentNode = requesterNode.k2;
                    // An r2 of -1L takes the failure path with the message below before the rect
                    // is mapped.
                    if (h16.a(contentNode.r2, -1L)) {
                        dz5.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the XOR flips the sign of both packed float components
                    return rect.j(contentNode.b1(rect, contentNode.Y0(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 13:
                ik1 viewNode = (ik1) this.payloadD;
                ZeroAnimator zeroAnimator = (ZeroAnimator) this.payloadX;
                yk0 yk0Value = (yk0) this.payloadY;
                RequestQueue requestQueue = viewNode.p2;
                // Requests are taken newest first, from the last index. Each one whose rect is
                // null or passes Z0 is removed, and its b.f is called with UnitValue. The first
                // one that fails stays queued, along with every older one.
                while (true) {
                    vm7 requests = requestQueue.requests;
                    int size = requests.x;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        e38.A("MutableVector is empty.");
                        return null;
                    }
                    Rect2 rect2 = (Rect2) ((RequestRecord) requests.c[size - 1]).a.b();
                    boolean fits;
                    if (rect2 == null) {
                        fits = true;
                    } else {
                        fits = ik1.Z0(viewNode, rect2, 0L, 0L, 3);
                    }
                    if (!fits) {
                        break;
                    }
                    vm7 requests2 = requestQueue.requests;
                    ((RequestRecord) requests2.l(requests2.x - 1)).b.f(UnitValue.INSTANCE);
                }
                // q2 is cleared only once o2 yields a rect that passes Z0; a null rect leaves it
                // set.
                if (viewNode.q2) {
                    Rect2 rect22 = (Rect2) viewNode.o2.b();
                    if (rect22 != null && ik1.Z0(viewNode, rect22, 0L, 0L, 3)) {
                        viewNode.q2 = false;
                    }
                }
                zeroAnimator.currentValue = viewNode.X0(yk0Value, 0L);
                return UnitValue.INSTANCE;
            case 15:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.payloadD;
                FeedbackLauncher launchFeedbackSupport2 = (FeedbackLauncher) this.payloadX;
                Notifier notifier = (Notifier) this.payloadY;
                SyncUtilsKt.createStateFlowDefaults(coroutineScope3, null, null, new CoroutineLambda(launchFeedbackSupport2, notifier, null, 13), 3);
                return UnitValue.INSTANCE;
            case 16:
                Holder holder = (Holder) this.payloadD;
                DataEncryptionKeyProvider dataEncryptionKeyProvider = (DataEncryptionKeyProvider) this.payloadX;
                String str2 = (String) this.payloadY;
                // holder.c receives the key stored before this call; it is read before the lock is
                // taken and the new key is written.
                holder.c = dataEncryptionKeyProvider.source.getString("settings.crypto.key");
                TaggedHolder taggedHolder = SettingsCrypto.lock;
                boolean stored = true;
                ((ReentrantLock) taggedHolder.target).lock();
                try {
                    EncryptedSettings encryptedSettings = SettingsCrypto.settings;
                    // Nothing is written when the settings are unset or str2 fails isValidKey;
                    // Preconditions.p is then called and b() returns null.
                    if (encryptedSettings == null || !SettingsCrypto.isValidKey(str2)) {
                        stored = false;
                    } else {
                        encryptedSettings.putString("settings.crypto.key", str2);
                    }
                } finally {
                    taggedHolder.unlock2();
                }
                if (stored) {
                    return UnitValue.INSTANCE;
                }
                Preconditions.p("加密配置无法恢复");
                return null;
            case 17:
                Holder holder2 = (Holder) this.payloadD;
                TypedHolder typedHolder = (TypedHolder) this.payloadX;
                List list = (List) this.payloadY;
                // The previous history is copied into holder2.c before the new list is saved.
                holder2.c = ((EncryptedSettings) typedHolder.data).getString("settings.editor.searchHistory");
                MultiStateHolder multiStateHolder = (MultiStateHolder) typedHolder.extra2;
                // getClass() on null throws NullPointerException, so these two calls reject a null
                // holder or list before anything is saved.
                multiStateHolder.getClass();
                list.getClass();
                multiStateHolder.saveSearchHistory(MultiStateHolder.normalizeHistory(list), false);
                return UnitValue.INSTANCE;
            case 18:
                DeviceInfo deviceInfo = (DeviceInfo) this.payloadD;
                ServiceAdapter serviceAdapter = (ServiceAdapter) this.payloadX;
                DeviceInfo deviceInfo2 = (DeviceInfo) this.payloadY;
                return DecoderSizeKt.computeSize(SourceType.Device, ServiceAdapter.findAvailableIndex(deviceInfo, serviceAdapter, deviceInfo2), ServiceAdapter.hasAvailableEntry(deviceInfo, serviceAdapter, deviceInfo2));
            case 19:
                AccountStatus accountStatus = (AccountStatus) this.payloadD;
                Transformer transformer4 = (Transformer) this.payloadX;
                Long l = (Long) this.payloadY;
                // A null status skips the callback.
                if (accountStatus != null) {
                    transformer4.transform(new ServerTracker(accountStatus, l));
                }
                return UnitValue.INSTANCE;
            case 20:
                ApiResponse apiResponse = (ApiResponse) this.payloadD;
                SettingsSync settingsSync = (SettingsSync) this.payloadX;
                EncryptedSettings encryptedSettings2 = (EncryptedSettings) this.payloadY;
                // Only a success writes the key; the response is returned unchanged either way.
                if (apiResponse instanceof ApiSuccess) {
                    settingsSync.writeSecret(encryptedSettings2, (JsonElement) ((ApiSuccess) apiResponse).value, "app.secrets.dataEncryptionKey");
                }
                return apiResponse;
            case 23:
                TextCaseAction textCaseAction = (TextCaseAction) this.payloadD;
                String whichField = (String) this.payloadX;
                ata anchor = (ata) this.payloadY;
                textCaseAction.b();
                // This is an exact, case-sensitive match, and a non-null anchor must be a b52.
                if (whichField.equals("PrimaryEditable") && anchor != null) {
                    ((b52) anchor).b();
                }
                return Boolean.TRUE;
            case 24:
                Context3 context3 = (Context3) this.payloadD;
                MutableScreenState mutableState6 = (MutableScreenState) this.payloadX;
                CacheList newName = (CacheList) this.payloadY;
                // In selection mode this only leaves selection mode; context3.a() runs otherwise.
                if (FavoriteScreen.isSelectionMode(mutableState6)) {
                    FavoriteScreen.exitSelectionMode(mutableState6, newName);
                } else {
                    context3.a();
                }
                return UnitValue.INSTANCE;
            case 25:
                Transformer transformer7 = (Transformer) this.payloadD;
                ActionCallback extrudeFlange = (ActionCallback) this.payloadY;
                transformer7.transform((SelectedOption) ((MutableScreenState) this.payloadX).getValue());
                extrudeFlange.b();
                return UnitValue.INSTANCE;
            case 26:
                FileEditorDocumentState fileEditorDocumentState = (FileEditorDocumentState) this.payloadD;
                ActionCallback actionCallback2 = (ActionCallback) this.payloadX;
                SearchController searchController = (SearchController) this.payloadY;
                if (fileEditorDocumentState.isSearching) {
                    actionCallback2.b();
                } else {
                    searchController.a(false);
                }
                return UnitValue.INSTANCE;
            case 27:
                AnalysisSession analysisSession = (AnalysisSession) this.payloadD;
                MutableScreenState mutableState7 = (MutableScreenState) this.payloadX;
                MutableScreenState mutableState8 = (MutableScreenState) this.payloadY;
                // Both states are reset before any check, so an earlier message is cleared even
                // when no new one follows.
                mutableState7.setValue(Boolean.FALSE);
                mutableState8.setValue(null);
                MutableStateFlow mutableStateFlow = analysisSession.stateFlow;
                FileEditorDocumentState fileEditorDocumentState2 = (FileEditorDocumentState) mutableStateFlow.getValue();
                Object feedback;
                // Read-only is checked first, then loading or saving; the state is copied only
                // when neither applies.
                if (!fileEditorDocumentState2.sourceCanWrite) {
                    ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String message;
                    if (errorMessages != null) {
                        switch (errorMessages.variant) {
                            case 0:
                                message = ErrorMessages.readOnlyText;
                                break;
                            default:
                                message = ErrorMessages.readOnlyTextAlt;
                                break;
                        }
                        if (message == null) {
                            message = ErrorMessages.readOnlyText;
                        }
                    } else {
                        message = ErrorMessages.readOnlyText;
                    }
                    feedback = analysisSession.toErrorMessage(message);
                } else if (!fileEditorDocumentState2.isLoading && !fileEditorDocumentState2.isSaving) {
                    // -641 is every bit except 128 and 512; 1572863 is bits 0-18 plus bit 20.
                    mutableStateFlow.o(null, FileEditorDocumentState.copyWith(fileEditorDocumentState2, 0L, 0L, 0L, 0L, 0L, null, null, false, null, null, false, null, null, null, null, null, false, 0.0f, false, 0.0f, null, 0L, false, false, null, null, false, 0.0f, null, null, null, false, null, false, false, false, null, false, false, 0, 0L, 0L, null, false, false, false, 0.0f, null, false, -641, 1572863));
                    feedback = UnitValue.INSTANCE;
                } else {
                    feedback = analysisSession.toErrorMessage(LocalizedStrings.getBusyText());
                }
                SearchViewKt.setErrorMessage(mutableState8, feedback);
                return UnitValue.INSTANCE;
            // Same computeSize shape as opcode 18, with the dispatcher taken from payloadD instead
            // of SourceType.Device.
            default:
                SourceType dispatcher = (SourceType) this.payloadD;
                FileCopier fileCopier = (FileCopier) this.payloadX;
                ArrayList arrayList2 = (ArrayList) this.payloadY;
                return DecoderSizeKt.computeSize(dispatcher, fileCopier.findAvailableIndex(arrayList2), fileCopier.hasAvailableEntry(arrayList2));
            }
        }

    // The constructors that set opcodes 11, 10 and 6 (as DispatchingAction's own).
    /**
     * Opcode 11: section goes to payloadX, which is read for the expanded check, and targetSheet
     * goes to payloadY, which is handed to the launched task.
     */
    public DispatchingAction(uja section, CoroutineScope coroutineScope, uja targetSheet) {
        this.opcode = 11;
        this.payloadX = section;
        this.payloadD = coroutineScope;
        this.payloadY = targetSheet;
    }

    /**
     * Opcode 10: item becomes the sheet whose f and g fields are set from the markers when b()
     * runs.
     */
    public DispatchingAction(uja item, MarkerInterface it, MarkerInterface marker2, MarkerInterface target) {
        this.opcode = 10;
        this.payloadD = item;
        this.payloadX = it;
        this.payloadY = marker2;
    }

    public DispatchingAction(FavoriteToggler toggler, CoroutineScope scope, MutableScreenState flag) {
        this.opcode = 6;
        this.payloadY = toggler;
        this.payloadD = scope;
        this.payloadX = flag;
    }
    }
}
