/*
 * Holds the bodies of the CoroutineLambda2 variants numbered 1 to 9, 11 to 15 and 18 to 25, each
 * keyed on the int variant. u maps the three slots captured, extra and extraTwo onto a new
 * CoroutineLambda2 for the same variant; for some variants it also stores the incoming value into
 * captured. invoke casts its argument, passes the continuation through CompletionBridge.of into u,
 * and calls w with pnc.a on the new instance. It returns either pnc.a or w's own result. w reads
 * the slots back as the types its variant's constructor call stored, so slot order in u and the
 * reads in w must stay in step.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Cases of CoroutineLambda2 for the variants that nothing in the program constructs (1 to 9, 11 to
 * 15 and 18 to 25); kept out of the build. Variants 0, 10, 16, 17, 26 and 27 are in CoroutineLambda2.
 */
public final class CoroutineLambda2OtherKinds extends heb implements SuspendFunction2 {

    /**
     * Picks the case in u, invoke and w. A value with no case of its own falls to default, which
     * in u builds a variant 27 instance and in w returns null.
     */
    public final int variant;
    /**
     * Not final, so the invocation argument can be written here after construction. This is the
     * same pattern u uses on the CoroutineLambda2 instances it builds.
     */
    public Object captured;
    public final Object extra;
    public final Object extraTwo;

    /**
     * The first argument lands in extraTwo, the second in captured and the third in extra. A
     * caller passing values in field order would therefore swap them.
     */
    public CoroutineLambda2OtherKinds(Object extraTwo, pm7 captured, pm7 extra, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.extraTwo = extraTwo;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Each case casts the slots to the types that variant's w expects, and may reorder them. For
     * example, variant 14 moves the EditorState from extraTwo into the first argument. Variants 2,
     * 11, 13, 18, 19, 20 and 21 build with only extra and extraTwo, then set captured to value,
     * which is the argument invoke received. The other variants ignore value.
     */
    @Override public final Continuation2 u(Continuation2 completion, Object value) {
        Object extraTwo = this.extraTwo;
        Object extra = this.extra;
        switch (this.variant) {
            case 1:
                return new CoroutineLambda2((Navigator) this.captured, (NavRoute) extra, (NavRoute) extraTwo, completion, 1);
            case 2:
                // The new instance has no captured value until the next line sets it. w for this
                // variant then reads captured as the Controller passed to invoke.
                CoroutineLambda2 coro2 = new CoroutineLambda2((Entry) extra, (String) extraTwo, completion, 2);
                coro2.captured = value;
                return coro2;
            case 3:
                return new CoroutineLambda2((ClockProvider) this.captured, (DeviceMessageScreen) extra, (DeviceRef) extraTwo, completion, 3);
            case 4:
                return new CoroutineLambda2((SessionConnector) this.captured, (DeviceEntry) extra, (ConnectionPhase) extraTwo, completion, 4);
            case 5:
                return new CoroutineLambda2((ClockProvider) this.captured, (String) extra, (SessionKind) extraTwo, completion, 5);
            case 6:
                return new CoroutineLambda2((ClockProvider) this.captured, (DeviceEntry) extra, (ActiveEntry) extraTwo, completion, 6);
            case 7:
                return new CoroutineLambda2((ClockProvider) this.captured, (DeviceEntry) extra, (String) extraTwo, completion, 7);
            case 8:
                return new CoroutineLambda2((ClockProvider) this.captured, (DeviceEntry) extra, (Throwable) extraTwo, completion, 8);
            case 9:
                return new CoroutineLambda2((ClockProvider) this.captured, (DeviceEntry) extra, (SubmissionStatus) extraTwo, completion, 9);
            case 11:
                // captured becomes the CoroutineScope from invoke. w passes it to drc.O twice.
                CoroutineLambda2 coro11 = new CoroutineLambda2((Callback3) extra, (Callback3) extraTwo, completion, 11);
                coro11.captured = value;
                return coro11;
            case 12:
                // w for variant 12 reads the favorites list from extra, the Handler2 selection
                // from extraTwo and the pm7 flag from captured, so this argument order has to
                // produce that layout.
                return new CoroutineLambda2((List) extra, (Handler2) extraTwo, (pm7) this.captured, completion, 12);
            case 13:
                // captured becomes the List argument of invoke. This is the batch of search hits
                // that w maps and appends.
                CoroutineLambda2 coro13 = new CoroutineLambda2((ArrayList) extra, (ValueMapper) extraTwo, completion, 13);
                coro13.captured = value;
                return coro13;
            case 14:
                // Matches the constructor whose first parameter is stored in extraTwo. The
                // EditorState ends up in extraTwo and the two pm7 states in captured and extra.
                return new CoroutineLambda2((EditorState) extraTwo, (pm7) this.captured, (pm7) extra, completion, 14);
            case 15:
                return new CoroutineLambda2((FileFilterStore) this.captured, (Map) extra, (List) extraTwo, completion, 15);
            case 18:
                // captured becomes the String argument of invoke, which w passes on as the device
                // name.
                CoroutineLambda2 coro18 = new CoroutineLambda2((FolderCopier) extra, (TransferRequest2) extraTwo, completion, 18);
                coro18.captured = value;
                return coro18;
            case 19:
                CoroutineLambda2 coro19 = new CoroutineLambda2((CoroutineScope4) extra, (ServiceHandler) extraTwo, completion, 19);
                coro19.captured = value;
                return coro19;
            case 20:
                // captured becomes the Throwable argument of invoke. w reads its message.
                CoroutineLambda2 coro20 = new CoroutineLambda2((ConnectionManager) extra, (ConnectionToken) extraTwo, completion, 20);
                coro20.captured = value;
                return coro20;
            case 21:
                // captured becomes the CoroutineScope from invoke. w asks it isActive when
                // building its result.
                CoroutineLambda2 coro21 = new CoroutineLambda2((CopyRequest) extra, (EncryptedContentStore) extraTwo, completion, 21);
                coro21.captured = value;
                return coro21;
            case 22:
                return new CoroutineLambda2((DownloadScheduler) this.captured, (SyncTask) extra, (SyncTask) extraTwo, completion, 22);
            case 23:
                return new CoroutineLambda2((DownloadScheduler) this.captured, (List) extra, (Map) extraTwo, completion, 23);
            case 24:
                return new CoroutineLambda2((DownloadScheduler) this.captured, (SyncTask) extra, (String) extraTwo, completion, 24);
            case 25:
                return new CoroutineLambda2((DownloadScheduler) this.captured, (SyncTask) extra, (Callback3) extraTwo, completion, 25);
            // variant 26: see CoroutineLambda2
            default:
                // Any variant not handled above, including 0, 10, 16, 17 and 26, yields a variant
                // 27 instance built from this instance's slots.
                return new CoroutineLambda2((ArrayList) this.captured, (HashMap) extra, (TaskManager) extraTwo, completion, 27);
        }
    }

    /**
     * Variants 5, 9, 11, 19, 21 and the default return what w produced. Every other case discards
     * w's result and returns pnc.a. The argument's cast type varies by variant: a Controller for
     * 2, a List for 13, a String for 18, a Throwable for 20, and a CoroutineScope otherwise.
     */
    @Override public final Object invoke(Object arg, Object continuation) {
        switch (this.variant) {
            case 1: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 2: {
                    // The cast fails with ClassCastException before any state changes if the
                    // argument is not a Controller.
                    Controller controller = (Controller) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), controller)).w(pnc.a);
                    return pnc.a;
                }
            case 3: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 4: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 5: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    // Returns w's result, which is a copy of the matching DeviceEntry or null.
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
            case 6: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 7: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 8: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 9: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    // Returns w's result, which is pnc.a when a pairing with a file list exists
                    // and null otherwise.
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
            case 11: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
            case 12: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 13: {
                    // The list becomes captured in the new instance through u.
                    List list = (List) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), list)).w(pnc.a);
                    return pnc.a;
                }
            case 14: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 15: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 18: {
                    // The string becomes captured in the new instance and is used as the device
                    // name when the transfer request is persisted.
                    String text = (String) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), text)).w(pnc.a);
                    return pnc.a;
                }
            case 19: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
            case 20: {
                    // The throwable becomes captured. Its message, if non-null, is what w
                    // publishes as the error text.
                    Throwable error = (Throwable) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), error)).w(pnc.a);
                    return pnc.a;
                }
            case 21: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
            case 22: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 23: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 24: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            case 25: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            // variant 26: see CoroutineLambda2
            default: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
        }
    }

    /**
     * Stores the slots in field order extra, extraTwo, captured. Only the third parameter is typed
     * pm7.
     */
    public CoroutineLambda2OtherKinds(Object extra, Object extraTwo, pm7 captured, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.extra = extra;
        this.extraTwo = extraTwo;
        this.captured = captured;
    }

    /**
     * Stores all three slots in declaration order with no type constraint.
     */
    public CoroutineLambda2OtherKinds(Object captured, Object extra, Object extraTwo, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.captured = captured;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    /**
     * Every case first hands result to rk6.J and then works only with the slots. The return value
     * is either pnc.a, a variant-specific result, or null.
     */
    @Override
    public final Object w(Object result) {
        switch (this.variant) {
            case 1: {
                    rk6.J(result);
                    Navigator navigator = (Navigator) this.captured;
                    NavRoute old = (NavRoute) this.extra;
                    NavRoute navRoute = (NavRoute) this.extraTwo;
                    // Pairs the previous route in extra with the new route in extraTwo and hands
                    // the pair to the navigator's actions with a null first argument.
                    NavAction navAction = new NavAction(old, navRoute);
                    navigator.actions.o(null, navAction);
                    return pnc.a;
                }
            case 2: {
                    Controller controller = (Controller) this.captured;
                    rk6.J(result);
                    // The entry and string come from the slots; the controller comes from the
                    // invoke argument stored by u.
                    controller.update((Entry) this.extra, (String) this.extraTwo);
                    return pnc.a;
                }
            case 3: {
                    rk6.J(result);
                    ClockProvider clockProvider = (ClockProvider) this.captured;
                    String deviceId = ((DeviceMessageScreen) this.extra).deviceId;
                    DeviceRef selected = (DeviceRef) this.extraTwo;
                    // Calling getClass throws NullPointerException for a null deviceId before any
                    // flow is written.
                    deviceId.getClass();
                    bwa mutableStateFlow = clockProvider.activeDevice;
                    mutableStateFlow.getClass();
                    // The active device is written first, so the selection check below can compare
                    // against this deviceId.
                    mutableStateFlow.o(null, deviceId);
                    bwa mutableStateFlow2 = clockProvider.selectedDevice;
                    // The previous selection survives only when it is non-null, its id equals the
                    // new deviceId, and the current device list set still contains it; otherwise
                    // the selection is cleared. For example, switching from device "a" to "b"
                    // while "a" is selected clears it.
                    mutableStateFlow2.n(selected == null || !EqualityUtils.nullSafeEquals(selected.id, deviceId) || !((Set) clockProvider.deviceListFlow.c.getValue()).contains(selected) ? null : selected);
                    // Reads the selection back after n, so status reflects the value just written
                    // rather than the extraTwo argument.
                    DeviceRef current = (DeviceRef) mutableStateFlow2.getValue();
                    CacheEntry status;
                    if (current != null) {
                        String id = current.id;
                        SelectionKind kind = SelectionKind.Session;
                        status = new CacheEntry(id, kind);
                    } else {
                        status = null;
                    }
                    // currentStatus is a Session-kind CacheEntry for the selected id, or null when
                    // nothing stayed selected.
                    clockProvider.currentStatus = status;
                    // A DeviceConnectLambda for deviceId is handed to drc.O with the provider's
                    // scope. This happens whether or not a selection survived.
                    drc.O(clockProvider.scope, null, null, new DeviceConnectLambda(clockProvider, deviceId, null, 0), 3);
                    return pnc.a;
                }
            case 4: {
                    rk6.J(result);
                    ((SessionConnector) this.captured).updateSession((DeviceEntry) this.extra, (ConnectionPhase) this.extraTwo, "", null);
                    return pnc.a;
                }
            case 5: {
                    rk6.J(result);
                    Handler2 handler2 = ((ClockProvider) this.captured).sessionList;
                    String id = (String) this.extra;
                    SessionKind type = (SessionKind) this.extraTwo;
                    Object match = null;
                    // Linear scan that stops at the first entry matching both id and type. Two
                    // entries with the same id but different types are therefore told apart.
                    ListIterator listIterator = handler2.listIterator();
                    while (listIterator.hasNext()) {
                        Object next = listIterator.next();
                        DeviceEntry deviceEntry2 = (DeviceEntry) next;
                        if (EqualityUtils.nullSafeEquals(deviceEntry2.id, id) && deviceEntry2.type == type) {
                            match = next;
                            break;
                        }
                    }
                    DeviceEntry entry = (DeviceEntry) match;
                    // Returns the result of DeviceEntry.copy on the match, or null when no entry
                    // matched; invoke passes this value to its caller.
                    return entry != null ? DeviceEntry.copy(entry, null, null, null, 0, null, null, null, 0, null, null, null, null, null, 32767) : null;
                }
            case 6: {
                    rk6.J(result);
                    LinkedHashMap activeByAccount = ((ClockProvider) this.captured).activeByAccount;
                    DeviceEntry session = (DeviceEntry) this.extra;
                    // Compares by identity, so the mapping is removed only if it still holds this
                    // exact ActiveEntry. A newer entry stored for the same id stays in place.
                    if (activeByAccount.get(session.id) == (ActiveEntry) this.extraTwo) {
                        activeByAccount.remove(session.id);
                    }
                    return pnc.a;
                }
            case 7: {
                    rk6.J(result);
                    ClockProvider clockProvider2 = (ClockProvider) this.captured;
                    DeviceEntry session2 = (DeviceEntry) this.extra;
                    // The session is upserted into the list before the state check, so it is
                    // recorded even when no connection attempt follows.
                    Assertions.upsert(clockProvider2.sessionList, session2, true);
                    ReadonlyStateFlow connectionState = clockProvider2.httpConnectionState;
                    // A new connection is attempted only from Idle, Disconnected or Error. In any
                    // other state the variant ends after the upsert.
                    if (connectionState.c.getValue() == ConnectionState2.Idle || connectionState.c.getValue() == ConnectionState2.Disconnected || connectionState.c.getValue() == ConnectionState2.Error) {
                        ConnectionManager connectionManager = clockProvider2.httpSession;
                        String address = (String) this.extraTwo;
                        connectionManager.getClass();
                        address.getClass();
                        String str;
                        // Chooses the error label for the current language code: DEFAULT_LABEL
                        // when the entry's kind is 0, ALT_LABEL for any other kind. It falls back
                        // to DEFAULT_LABEL when the language has no entry or the chosen label is
                        // null.
                        ErrorMessages2 entry2 = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (entry2 != null) {
                            switch (entry2.kind) {
                                case 0:
                                    str = ErrorMessages2.DEFAULT_LABEL;
                                    break;
                                default:
                                    str = ErrorMessages2.ALT_LABEL;
                                    break;
                            }
                            if (str == null) {
                                LocalizedStrings.fallback.getClass();
                                str = ErrorMessages2.DEFAULT_LABEL;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            str = ErrorMessages2.DEFAULT_LABEL;
                        }
                        String trim = StringUtils.trim(address).toString();
                        String credential = ConnectionManager.getCredential();
                        // Busy is set before the input check, so it is set on both the error path
                        // and the connect path.
                        connectionManager.setBusy(true);
                        // A blank address or a blank stored credential shows the localized error
                        // and skips every step of the connect path.
                        if (StringUtils.isBlank(trim) || StringUtils.isBlank(credential)) {
                            connectionManager.showError(str);
                        } else {
                            String trimmed = StringUtils.trim(trim).toString();
                            List session3 = SessionConfig.parseIceServers("", "", "", "");
                            EmptyMaps settings = EmptyMaps.INSTANCE;
                            // The descriptor uses the doubly trimmed address, the "browser-http"
                            // kind, the ICE server list parsed from four empty strings, false and
                            // the empty settings map.
                            SessionDescriptor request = new SessionDescriptor(trimmed, "browser-http", session3, false, settings);
                            connectionManager.session = request;
                            connectionManager.credential = credential;
                            // State moves to Connecting only after the descriptor and credential
                            // are stored on the manager, and before prepare and connectSession
                            // run.
                            connectionManager.stateFlow.o(null, ConnectionState2.Connecting);
                            connectionManager.prepare();
                            NetworkSession session4 = new NetworkSession(trimmed);
                            connectionManager.connectSession(session4, request, true);
                            ConnectionScope tunnelManager = connectionManager.messageChannel;
                            // The MultiStepCoroutine job is started on the message channel only
                            // when the session has no job yet, so a second pass over the same
                            // session does not start another.
                            if (session4.job == null) {
                                session4.job = drc.O(tunnelManager, null, null, new MultiStepCoroutine(session4, null, 7), 3);
                            }
                        }
                    }
                    return pnc.a;
                }
            case 8: {
                    rk6.J(result);
                    bwa mutableStateFlow2 = ((ClockProvider) this.captured).pendingDevice;
                    DeviceEntry session5 = (DeviceEntry) this.extra;
                    Throwable error = (Throwable) this.extraTwo;
                    // Records which session failed together with its throwable as the pending
                    // device value.
                    PendingFailure pendingFailure = new PendingFailure(session5, error);
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.o(null, pendingFailure);
                    return pnc.a;
                }
            case 9: {
                    rk6.J(result);
                    ClockProvider clockProvider3 = (ClockProvider) this.captured;
                    IdSet pairings = clockProvider3.getPairingStore().pairings;
                    DeviceEntry session6 = (DeviceEntry) this.extra;
                    // Looks up the pairing for this session's id; its secondary value holds the
                    // files that were offered.
                    CacheEntry pairing = (CacheEntry) pairings.get(session6.id);
                    if (pairing != null) {
                        List files = (List) pairing.secondary;
                        if (files != null) {
                            SubmissionStatus successful = (SubmissionStatus) this.extraTwo;
                            // Saves one HistoryEntry per file, with Platform.JS as the local
                            // platform, the session's id, name and platform as the peer, and the
                            // status from extraTwo. An empty list saves nothing but still returns
                            // pnc.a.
                            for (FileSimpleInfo cached : (List<FileSimpleInfo>) files) {
                                ShareHistoryStore historyStore = (ShareHistoryStore) clockProvider3.scope2.getValue();
                                String name = cached.name;
                                String path = cached.path;
                                long size = cached.size;
                                boolean isDirectory = cached.isDirectory;
                                ErrorMessages2 fallback = LocalizedStrings.fallback;
                                String fileKind = LocalizedStrings.getFileKindText();
                                Platform platform = Platform.JS;
                                String deviceId = session6.id;
                                String deviceName = session6.name;
                                Platform devicePlatform = session6.platform;
                                historyStore.saveEntry(new HistoryEntry(name, path, size, isDirectory, "", fileKind, platform, deviceId, deviceName, devicePlatform, true, successful, "", ""));
                            }
                            return pnc.a;
                        }
                    }
                    // Reached when there is no pairing for the id or it has no file list; invoke
                    // returns this null to its caller.
                    return null;
                }
            case 11: {
                    CoroutineScope scope = (CoroutineScope) this.captured;
                    rk6.J(result);
                    // Both ActionLambda calls use the same scope and differ in their first
                    // argument, 4 or 5, and in which callback they wrap. Only the second drc.O
                    // result is returned.
                    drc.O(scope, null, null, new ActionLambda(4, null, (Callback3) this.extra), 3);
                    return drc.O(scope, null, null, new ActionLambda(5, null, (Callback3) this.extraTwo), 3);
                }
            case 12: {
                    Handler2 selection = (Handler2) this.extraTwo;
                    rk6.J(result);
                    Iterable favorites = (List) this.extra;
                    // The capacity comes from CollectionUtils2.sizeOr with 10 as the second
                    // argument, and only presizes the id list.
                    int capacity = CollectionUtils2.sizeOr(favorites, 10);
                    ArrayList ids = new ArrayList<>(capacity);
                    for (FileFavorite favorite : (Iterable<FileFavorite>) favorites) {
                        long id = favorite.id;
                        ids.add(new Long(id));
                    }
                    Set set = CollectionUtils.toSet(ids);
                    // Entries matched by SetContainsPredicate over the favorite ids are removed
                    // from the selection. Only when that call reports a change and leaves the
                    // selection empty are the selection cleared and the flag set to false; a
                    // selection that was already empty is left alone.
                    if (ListHelpers.removeAllMatching(selection, new SetContainsPredicate(set, 2)) && selection.isEmpty()) {
                        pm7 mutableState = (pm7) this.captured;
                        selection.clear();
                        mutableState.setValue(Boolean.FALSE);
                    }
                    return pnc.a;
                }
            case 13: {
                    List list = (List) this.captured;
                    rk6.J(result);
                    ArrayList hits = (ArrayList) this.extra;
                    int size = hits.size();
                    // The cap counts hits already held plus the new batch. For example, 9,000 held
                    // plus 1,000 new is exactly 10,000 and passes, while 1,001 new would throw.
                    if (list.size() + size <= 10000) {
                        LongMapper longMapper = ((ValueMapper) this.extraTwo).mapper;
                        int capacity = CollectionUtils2.sizeOr(list, 10);
                        ArrayList mapped = new ArrayList<>(capacity);
                        for (SearchHit hit : (List<SearchHit>) list) {
                            long start = hit.startOffset;
                            // Both offsets go through the same mapper. The end offset is
                            // exclusive, and copyWithOffsets gets the mapped start and the mapped
                            // end.
                            long startOffset = ((Number) longMapper.apply(new Long(start))).longValue();
                            long end = hit.endOffsetExclusive;
                            mapped.add(SearchHit.copyWithOffsets(hit, startOffset, ((Number) longMapper.apply(new Long(end))).longValue()));
                        }
                        // Called only once the whole batch has been mapped, so a mapper failure
                        // leaves hits unchanged.
                        ListHelpers.replaceAll(hits, mapped);
                        return pnc.a;
                    }
                    // Chooses the limit message for the current language: DEFAULT_LIMIT for kind
                    // 0, ALT_LIMIT otherwise, and DEFAULT_LIMIT when the language has no entry or
                    // the choice is null.
                    ErrorMessages2 entry5 = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    VariantValue entry6;
                    if (entry5 != null) {
                        switch (entry5.kind) {
                            case 0:
                                entry6 = ErrorMessages2.DEFAULT_LIMIT;
                                break;
                            default:
                                entry6 = ErrorMessages2.ALT_LIMIT;
                                break;
                        }
                        if (entry6 == null) {
                            LocalizedStrings.fallback.getClass();
                            entry6 = ErrorMessages2.DEFAULT_LIMIT;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        entry6 = ErrorMessages2.DEFAULT_LIMIT;
                    }
                    entry6.getClass();
                    String text = entry6.text;
                    // The message text is formatted with "10000", matching the cap checked above.
                    // Nothing is added to hits on this path.
                    throw new IllegalStateException(MessageFormatter.format(new String[]{"10000"}, text));
                }
            case 14: {
                    rk6.J(result);
                    pm7 scopedCompositionState2 = (pm7) this.captured;
                    List searchTypes = SearchViewKt.searchTypes;
                    Long l3 = (Long) scopedCompositionState2.getValue();
                    EditorState editorState = (EditorState) this.extraTwo;
                    long j2 = editorState.currentPage;
                    boolean isLoading = editorState.isLoading;
                    // Clears only when a page is pending in captured, the editor has stopped
                    // loading, and its current page equals the pending one. For example, pending 3
                    // with current page 3 clears, but the same values while loading change
                    // nothing.
                    if (l3 != null && !isLoading && j2 == l3.longValue()) {
                        ((pm7) this.extra).setValue(new ClearedStatus());
                        // The pending page is reset after the status is set, so the check above
                        // cannot match again for the same page.
                        scopedCompositionState2.setValue(null);
                    }
                    return pnc.a;
                }
            case 15: {
                    rk6.J(result);
                    FileFilterStore fileFilterStore = (FileFilterStore) this.captured;
                    // Replaces the map reference rather than copying into it, so the store holds
                    // the exact Map passed in.
                    fileFilterStore.iconsByName = (Map) this.extra;
                    Handler2 handler23 = fileFilterStore.iconCache;
                    handler23.clear();
                    handler23.addAll((List) this.extraTwo);
                    // The revision is bumped only after both the map and the icon cache hold their
                    // new contents.
                    fileFilterStore.incrementRevision();
                    return pnc.a;
                }
            case 18: {
                    String deviceName = (String) this.captured;
                    rk6.J(result);
                    FolderCopier folderCopier = (FolderCopier) this.extra;
                    TransferRequest2 request = (TransferRequest2) this.extraTwo;
                    // The device name is the string argument invoke received, stored in captured
                    // by u.
                    TransferPersistence.persistRequest(folderCopier.store, request, deviceName);
                    return pnc.a;
                }
            case 19: {
                    rk6.J(result);
                    CoroutineScope scope = (CoroutineScope) this.captured;
                    CoroutineScope4 viewModel = (CoroutineScope4) this.extra;
                    ServiceHandler item = (ServiceHandler) this.extraTwo;
                    LaunchContinuation launchContinuation = new LaunchContinuation(viewModel, item, null, 1);
                    // Both LaunchContinuation calls use UNDISPATCHED and the same scope, viewModel
                    // and item, and differ only in their last constructor argument, 1 or 2. Only
                    // the second result is returned.
                    eq1 start = eq1.UNDISPATCHED;
                    drc.O(scope, null, start, launchContinuation, 1);
                    return drc.O(scope, null, start, new LaunchContinuation(viewModel, item, null, 2), 1);
                }
            case 20: {
                    Throwable it = (Throwable) this.captured;
                    rk6.J(result);
                    ConnectionManager connectionManager2 = (ConnectionManager) this.extra;
                    // Acts only if the manager's active token is still this exact instance. An
                    // error from an older connection attempt therefore leaves the current state
                    // alone.
                    if (connectionManager2.activeToken == ((ConnectionToken) this.extraTwo)) {
                        bwa mutableStateFlow3 = connectionManager2.errorState;
                        String str5 = it.getMessage();
                        // A null message is replaced by the localized error: DEFAULT_ERROR for
                        // kind 0, ALT_ERROR otherwise, and DEFAULT_ERROR when the language has no
                        // entry or the choice is null.
                        if (str5 == null) {
                            ErrorMessages2 entry7 = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (entry7 != null) {
                                switch (entry7.kind) {
                                    case 0:
                                        str5 = ErrorMessages2.DEFAULT_ERROR;
                                        break;
                                    default:
                                        str5 = ErrorMessages2.ALT_ERROR;
                                        break;
                                }
                                if (str5 == null) {
                                    LocalizedStrings.fallback.getClass();
                                    str5 = ErrorMessages2.DEFAULT_ERROR;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                str5 = ErrorMessages2.DEFAULT_ERROR;
                            }
                        }
                        // The error text is written before the state moves to Error.
                        mutableStateFlow3.n(str5);
                        connectionManager2.stateFlow.o(null, ConnectionState2.Error);
                    }
                    return pnc.a;
                }
            case 21: {
                    CoroutineScope scope = (CoroutineScope) this.captured;
                    rk6.J(result);
                    String key = ContentKey2.buildPasswordLocationRef((CopyRequest) this.extra);
                    ContentKeyring contentKeyStore = ((EncryptedContentStore) this.extraTwo).index;
                    // The first value of the pair is read as whether a credential is stored, the
                    // second as whether the content exists.
                    Pair state = contentKeyStore.getContentState(key);
                    boolean credentialStored = (Boolean) state.getFirst();
                    boolean exists = (Boolean) state.getSecond();
                    SnapshotLock lock = contentKeyStore.lock;
                    // The lock covers both the find and the record load. The finally block
                    // releases it even if either throws.
                    lock.lock();
                    boolean protectedPath;
                    try {
                        // The record is loaded only when find returns something for the storage
                        // key, so a missing entry yields false without calling loadContentRecord.
                        protectedPath = contentKeyStore.store.find(ContentKeyring.contentStorageKey(key)) != null && contentKeyStore.loadContentRecord(key).enabled;
                    } finally {
                        lock.unlock();
                    }
                    boolean hasKey = contentKeyStore.hasContentKey(key);
                    boolean active = scope.isActive();
                    // The result carries the key, the three flags above, false, hasKey, the
                    // scope's isActive value and 16. invoke returns this object.
                    return new ResultValue(key, credentialStored, exists, protectedPath, false, hasKey, active, 16);
                }
            case 22: {
                    rk6.J(result);
                    DownloadScheduler fetcher = (DownloadScheduler) this.captured;
                    SyncTask mediaItem = (SyncTask) this.extra;
                    // Re-reads the stored task by id, because the copy in extra may be out of
                    // date.
                    SyncTask mediaItem2 = fetcher.findTaskById(mediaItem.id);
                    // Updates only if the stored task exists, has the same schedule as the
                    // snapshot, and its nextRunAt still equals the snapshot's. Any change in
                    // between makes this a no-op.
                    if (mediaItem2 != null && SharedUtils2.isSameSchedule(mediaItem, mediaItem2) && mediaItem2.nextRunAt == mediaItem.nextRunAt) {
                        // The stored task is copied with only the nextRunAt taken from extraTwo,
                        // per the two mask values passed last, and the copy is upserted.
                        fetcher.upsertRequest(SyncTask.copy(mediaItem2, 0L, null, false, null, null, null, null, null, null, false, false, null, false, null, null, null, 0L, 0L, ((SyncTask) this.extraTwo).nextRunAt, null, null, 0L, 0L, null, null, 0L, false, null, null, 0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null, -262145, 262143));
                    }
                    return pnc.a;
                }
            case 23: {
                    rk6.J(result);
                    DownloadScheduler fetcher = (DownloadScheduler) this.captured;
                    Handler2 request2 = fetcher.activeRequests;
                    // The active requests are cleared and refilled, so the list ends up holding
                    // exactly the list from extra.
                    request2.clear();
                    request2.addAll((List) this.extra);
                    IdSet cached2 = fetcher.completed;
                    cached2.clear();
                    // Rebuilds the completed map from extraTwo, skipping empty file lists. For
                    // example, {1: [a], 2: []} leaves only key 1.
                    for (Map.Entry entry8 : (Set<Map.Entry>) ((Map) this.extraTwo).entrySet()) {
                        long task = ((Number) entry8.getKey()).longValue();
                        List files = (List) entry8.getValue();
                        if (!files.isEmpty()) {
                            cached2.put(new Long(task), files);
                        }
                    }
                    // The retry count is bumped once, after both collections are rebuilt.
                    fetcher.incrementRetryCount();
                    return pnc.a;
                }
            case 24: {
                    rk6.J(result);
                    DownloadScheduler fetcher2 = (DownloadScheduler) this.captured;
                    SyncTask initialRequest = (SyncTask) this.extra;
                    SyncTask request3 = fetcher2.findTaskById(initialRequest.id);
                    // Saves only if the stored task still exists, has the same owner device id,
                    // and serializes to exactly the string captured in extraTwo.
                    if (request3 != null && EqualityUtils.nullSafeEquals(request3.ownerDeviceId, initialRequest.ownerDeviceId) && AppUtil2.serializeTaskState(request3).equals((String) this.extraTwo)) {
                        // The incoming request is upserted as given, not merged with the stored
                        // copy, and the retry count is then bumped.
                        fetcher2.upsertRequest(initialRequest);
                        fetcher2.incrementRetryCount();
                        return pnc.a;
                    }
                    // Any mismatch, including a task that no longer exists, goes through
                    // Preconditions.fail with this message. The null after it is returned only if
                    // that call returns normally.
                    Preconditions.fail("Synchronization was removed or changed before saving its source reference");
                    return null;
                }
            case 25: {
                    rk6.J(result);
                    // Passes the scheduler's settings, the task and the callback to
                    // CoroutineUtils.queryOne, and ignores whatever it returns.
                    CoroutineUtils.queryOne(((DownloadScheduler) this.captured).settings, (SyncTask) this.extra, (Callback3) this.extraTwo);
                    return pnc.a;
                }
            // variant 26: see CoroutineLambda2
            default: {
                    // variant 27: see CoroutineLambda2
                    return null;
                }
        }
    }
}
