/*
 * Holds a kind number and six untyped slots, and performs one UI action when called: invoke
 * delegates to run, which switches on kind and casts each slot to the type that kind's constructor
 * stored there. Each typed constructor fixes one kind and one slot layout. The two generic
 * constructors take the kind as an argument, so the caller must pass values in the layout that
 * kind's case reads. Cases check or reset value holders, navigate, cancel servers, store settings,
 * or launch jobs through SyncUtilsKt.createStateFlowDefaults. Every case here, and any kind
 * without a matching case, returns unit.
 */
package unnamed;

import com.teldalor.ui.screen.file.CopyDestinationScreen;
import java.util.HashSet;
import java.util.Objects;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.device.EditRoleScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionTask implements ActionCallback {
    /**
     * Chooses the case in run; it is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * Slot contents depend on kind; if a case's casts do not match what was stored, run throws
     * ClassCastException.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object secondary;

    /**
     * Slot layout for case 11: the navigator in primary, the repository in secondary, the
     * selection in tertiary, the destination holder in quinary, the scope in quaternary and the
     * notifier in senary.
     */
    public ActionTask(ScreenNavigator primary, StorageRepository secondary, ReadableState selectedItems, pm7 quinary, CoroutineScope scope, Notifier notifier) {
        this.kind = 11;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = selectedItems;
        this.quinary = quinary;
        this.quaternary = scope;
        this.senary = notifier;
    }

    /**
     * Slot layout for case 14. The server list goes in quaternary and the owner model in tertiary,
     * not in the positions their parameters have.
     */
    public ActionTask(Context3 primary, MutableScreenState quinary, ReadableState servers, NetworkStore networkStore, MutableScreenState secondary, MutableScreenState ownerModel) {
        this.kind = 14;
        this.primary = primary;
        this.quinary = quinary;
        this.quaternary = servers;
        this.senary = networkStore;
        this.secondary = secondary;
        this.tertiary = ownerModel;
    }

    /**
     * Slot layout for kind 4: the scope in primary, the clock in quaternary, the message list in
     * quinary, the sending flag in secondary, the sent state in tertiary and the screen in senary.
     */
    public ActionTask(CoroutineScope primary, ClockProvider clock, pm7 quinary, pm7 secondary, pm7 sentState, DeviceMessageScreen screen) {
        this.kind = 4;
        this.primary = primary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.quaternary = clock;
        this.senary = screen;
        this.tertiary = sentState;
    }

    // The first commit types the third argument ProfileSource, a route interface that waits (see
    // README); its one caller, NotificationScreen, hands in its DeviceSelection, which ProfileJob reads.
    public ActionTask(CoroutineScope primary, MutableScreenState quinary, DeviceSelection profileSource, ScopeContext database, ClockProvider clock, MutableScreenState secondary) {
        // Case 16 reads quinary as the holder of the profile id, tertiary as the DeviceSelection,
        // quaternary as a database and senary as the clock.
        this.kind = 16;
        this.primary = primary;
        this.quinary = quinary;
        this.tertiary = profileSource;
        this.quaternary = database;
        this.senary = clock;
        this.secondary = secondary;
    }

    /**
     * Slot layout for kind 18: the device list in tertiary, the notifier in quaternary, the
     * scheduler in senary, and the loading and refreshing holders in quinary and secondary.
     */
    public ActionTask(CoroutineScope primary, ReadableState devices, Notifier notifier, DownloadScheduler scheduler, pm7 quinary, pm7 secondary) {
        this.kind = 18;
        this.primary = primary;
        this.tertiary = devices;
        this.quaternary = notifier;
        this.senary = scheduler;
        this.quinary = quinary;
        this.secondary = secondary;
    }

    /**
     * Here primary holds a SettingsStore and the five holders fill the other slots, in the order
     * case 15 resets them.
     */
    public ActionTask(MutableScreenState quinary, MutableScreenState secondary, MutableScreenState allowAnonymous, MutableScreenState requirePassword, SettingsStore primary, MutableScreenState filter) {
        this.kind = 15;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = allowAnonymous;
        this.quaternary = requirePassword;
        this.primary = primary;
        this.senary = filter;
    }

    /**
     * Slot layout for kind 9: the selected files in primary, the scope in secondary, the targets
     * in tertiary, the notifier in quaternary, the host in senary and the invite holder in
     * quinary.
     */
    public ActionTask(CacheList primary, CoroutineScope secondary, CacheList shareTargets, Notifier notifier, EasyShareHost shareHost, pm7 quinary) {
        this.kind = 9;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = shareTargets;
        this.quaternary = notifier;
        this.senary = shareHost;
        this.quinary = quinary;
    }

    /**
     * Generic layout: the caller's kind is stored as given. The two pm7 parameters land in quinary
     * and secondary, and the other parameters keep their slot names.
     */
    public ActionTask(Object primary, Object tertiary, Object quaternary, pm7 quinary, pm7 secondary, Object senary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.senary = senary;
    }

    /**
     * The same slots are filled in a different parameter order, so the same argument list fills
     * different slots. Example: the second argument goes to tertiary above but to quinary here.
     */
    public ActionTask(Object primary, Object quinary, Object secondary, Object tertiary, Object quaternary, Object senary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.senary = senary;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        Object obj;
        SyncTask savedTask = null;
        // unit is the value every case of this switch returns.
        pnc unit = pnc.a;
        String str = "";
        int i = 0;
        switch (this.kind) {
            // kinds 0 to 6: see ActionTaskOtherKinds
            case 7: {
                // Case 7 decides whether the edit screen can close without a save prompt.
                EditRoleScreen roleScreen = (EditRoleScreen) this.primary;
                String roleName = (String) this.quinary;
                String friendlyName = (String) this.secondary;
                CoroutineScope scope4 = (CoroutineScope) this.tertiary;
                ScreenNavigator navigator = (ScreenNavigator) this.quaternary;
                Notifier notifier = (Notifier) this.senary;
                CacheList nameState = roleScreen.nameState;
                DeviceRoleWithCount role = roleScreen.role;
                // With a role, the screen closes directly when the name, the comment (null counts
                // as "") and the name set are all unchanged. The sets are compared as HashSets, so
                // order and duplicates are ignored: [a, b, a] equals [b, a]. Without a role, the
                // screen closes directly only when all fields are empty.
                if (roleScreen.hasRole) {
                    if (Objects.equals(roleName, role.name)) {
                        String description = role.comment;
                        if (Objects.equals(friendlyName, description != null ? description : "") && Objects.equals(new HashSet(nameState), new HashSet(roleScreen.roleState))) {
                            navigator.goBack();
                            return unit;
                        }
                    }
                } else if (roleName.length() <= 0 && friendlyName.length() <= 0 && nameState.isEmpty()) {
                    navigator.goBack();
                    return unit;
                }
                // Any other state launches NotifyJob on the main dispatcher with the notifier and
                // the navigator.
                SyncUtilsKt.createStateFlowDefaults(scope4, Dispatchers.getMain(), null, new NotifyJob(notifier, navigator, null, 6), 2);
                return unit;
            }
            case 8: {
                CoroutineScope scope5 = (CoroutineScope) this.primary;
                EditRoleScreen editRoleScreen = (EditRoleScreen) this.quinary;
                AppDatabase appDatabase = (AppDatabase) this.secondary;
                String roleName2 = (String) this.tertiary;
                String friendlyName2 = (String) this.quaternary;
                ScreenNavigator navigator2 = (ScreenNavigator) this.senary;
                // The role screen, the database, both names and the navigator go to SaveRoleJob,
                // with no dispatcher given.
                SyncUtilsKt.createStateFlowDefaults(scope5, null, null, new SaveRoleJob(editRoleScreen, appDatabase, roleName2, friendlyName2, navigator2), 3);
                return unit;
            }
            // kinds 9 and 10: see ActionTaskOtherKinds
            case 11: {
                ScreenNavigator screenNavigator2 = (ScreenNavigator) this.primary;
                StorageRepository storageRepository = (StorageRepository) this.secondary;
                ReadableState selectedItems = (ReadableState) this.tertiary;
                ReadableState destination = (pm7) this.quinary;
                CoroutineScope scope7 = (CoroutineScope) this.quaternary;
                Notifier notifier3 = (Notifier) this.senary;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Each selected FileSimpleInfo is copied before the CopyDestinationRequest is
                // built and the screen is opened. Any Throwable from these steps is caught into an
                // ik9.
                try {
                    Iterable items = (List) selectedItems.getValue();
                    ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(items, 10));
                    for (FileSimpleInfo fileEntry3 : (Iterable<FileSimpleInfo>) items) {
                        arrayList.add(FileSimpleInfo.copy(fileEntry3, null, null, false, false, null, null, 0L, 0L, 0L, null, null, false, false, null, 131071));
                    }
                    CopyDestinationRequest request = CopyDestinationRequest.create(storageRepository, arrayList, (ContentPath) destination.getValue());
                    screenNavigator2.navigate(new CopyDestinationScreen(request));
                    obj = unit;
                } catch (Throwable th) {
                    obj = new ik9(th);
                }
                // When jk9.b yields a non-null Throwable, ErrorJob is launched with the notifier
                // and that Throwable; the caller still gets unit.
                Throwable failure = jk9.b(obj);
                if (failure != null) {
                    SyncUtilsKt.createStateFlowDefaults(scope7, null, null, new ErrorJob(notifier3, failure, null, 4), 3);
                    return unit;
                }
                return unit;
            }
            // kind 12: see ActionTaskOtherKinds
            case 13: {
                McpServerConnector connector = (McpServerConnector) this.primary;
                McpSettings handshake = (McpSettings) this.tertiary;
                CoroutineScope scope9 = (CoroutineScope) this.quaternary;
                pm7 isBusy = (pm7) this.quinary;
                pm7 isLoading3 = (pm7) this.secondary;
                Notifier notifier4 = (Notifier) this.senary;
                // The server restarts with the new settings; a running job blocks a second launch.
                TaskCoroutine2 onPageReady = new TaskCoroutine2(connector, handshake, null, 23);
                // When isBusy is true the action returns before launch; the TaskCoroutine2 built
                // above is then never handed to a job.
                if (((Boolean) isBusy.getValue()).booleanValue()) {
                    return unit;
                }
                SyncUtilsKt.createStateFlowDefaults(scope9, null, null, new LaunchedJob(onPageReady, isBusy, isLoading3, scope9, notifier4, null), 3);
                return unit;
            }
            case 14: {
                ScreenNavigator closeScreen = (ScreenNavigator) this.primary;
                pm7 isDiscoverable = (pm7) this.quinary;
                ReadableState servers = (ReadableState) this.quaternary;
                NetworkStore networkStore = (NetworkStore) this.senary;
                pm7 connectionState = (pm7) this.secondary;
                pm7 ownerModel = (pm7) this.tertiary;
                // Teardown runs in this order: discovery is switched off, every listed server is
                // cancelled in networkStore, the connection becomes Disconnected, ownerModel
                // becomes false, then the screen goes back. An empty list only skips the cancels.
                isDiscoverable.setValue(Boolean.FALSE);
                Iterator it = ((List) servers.getValue()).iterator();
                while (it.hasNext()) {
                    networkStore.cancel((DownloadEntry) it.next());
                }
                connectionState.setValue(Disconnected.INSTANCE);
                ownerModel.setValue(Boolean.FALSE);
                closeScreen.goBack();
                return unit;
            }
            case 15: {
                pm7 password2 = (pm7) this.quinary;
                pm7 username = (pm7) this.secondary;
                pm7 allowAnonymous = (pm7) this.tertiary;
                pm7 requirePassword = (pm7) this.quaternary;
                SettingsStore settings3 = (SettingsStore) this.primary;
                pm7 filter = (pm7) this.senary;
                // Resets the form to its defaults: empty credentials, both flags true and the
                // filter All. The filter's name is then stored under
                // settings.network.filter.protocol before listeners of that key are notified.
                password2.setValue("");
                username.setValue("");
                allowAnonymous.setValue(Boolean.TRUE);
                requirePassword.setValue(Boolean.TRUE);
                NetworkFilter all = NetworkFilter.All;
                filter.setValue(all);
                settings3.putString("settings.network.filter.protocol", all.name());
                SettingsEvents.notifyChanged("settings.network.filter.protocol");
                return unit;
            }
            case 16: {
                switch (this.kind) {
                    case 16:
                        CoroutineScope scope10 = (CoroutineScope) this.primary;
                        ReadableState profile = (MutableScreenState) this.quinary;
                        DeviceSelection profileSource = (DeviceSelection) this.tertiary;
                        AppDatabase preferences2 = (AppDatabase) this.quaternary;
                        ClockProvider db2 = (ClockProvider) this.senary;
                        MutableScreenState receivedBytes = (MutableScreenState) this.secondary;
                        // A null profile id ends the action. Otherwise ProfileJob gets the
                        // DeviceSelection, the database, the clock, the unboxed id and the
                        // receivedBytes holder.
                        Long id = (Long) profile.getValue();
                        if (id == null) {
                            return unit;
                        }
                        long longValue = id.longValue();
                        SyncUtilsKt.createStateFlowDefaults(scope10, null, null, new ProfileJob(profileSource, preferences2, db2, longValue, receivedBytes, null, 11), 3);
                        return unit;
                    default:
                        return unit;
                }
            }
            // kinds 17 and 18 and the default: see ActionTaskOtherKinds
        }
        // Reached by any kind with no case in this switch.
        return unit;
    }
}
