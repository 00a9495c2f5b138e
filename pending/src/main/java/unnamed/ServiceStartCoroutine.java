/*
 * Wraps four suspend-style tasks on a DeviceConnectionManager, and kind selects the task. Kind 0
 * returns CollectionsKt.m1 applied to the manager's devices, kind 1 returns the device entries of
 * type SessionKind.Session, kind 2 returns the items of a state-store snapshot, and kind 3 starts
 * the manager's background work. q builds a fresh instance through u with the incoming
 * continuation and runs its body w, so every call works on a new object that shares the same
 * manager. The start path uses the manager's started flag so that its setup runs only on the first
 * call made while the scope is active.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ServiceStartCoroutine extends heb implements u65 {
    /**
     * Chooses the body in w; u copies it into each new instance, and any value above 2 behaves as
     * 3.
     */
    public final int kind;
    public final DeviceConnectionManager manager;

    public ServiceStartCoroutine(DeviceConnectionManager deviceConnectionManager, nl1 continuation, int i) {
        // Passes 2 to the superclass along with the continuation.
        super(2, continuation);
        this.kind = i;
        this.manager = deviceConnectionManager;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.kind;
        pnc unit = pnc.a;
        CoroutineScope scope = (CoroutineScope) obj;
        // The second argument is converted through CompletionBridge.of before it is used as the
        // continuation.
        nl1 continuation = (nl1) CompletionBridge.of(obj2);
        switch (i) {
            case 0:
                return ((ServiceStartCoroutine) u(continuation, scope)).w(unit);
            case 1:
                return ((ServiceStartCoroutine) u(continuation, scope)).w(unit);
            case 2:
                return ((ServiceStartCoroutine) u(continuation, scope)).w(unit);
            // For kind 3 the result of w, which is null when the scope is inactive, is dropped and
            // unit is returned instead.
            default:
                ((ServiceStartCoroutine) u(continuation, scope)).w(unit);
                return unit;
        }
    }

    @Override
    public final nl1 u(nl1 continuation, Object obj) {
        int i = this.kind;
        DeviceConnectionManager deviceConnectionManager = this.manager;
        switch (i) {
            case 0:
                return new ServiceStartCoroutine(deviceConnectionManager, continuation, 0);
            case 1:
                return new ServiceStartCoroutine(deviceConnectionManager, continuation, 1);
            case 2:
                return new ServiceStartCoroutine(deviceConnectionManager, continuation, 2);
            default:
                return new ServiceStartCoroutine(deviceConnectionManager, continuation, 3);
        }
    }

    @Override
    public final Object w(Object obj) {
        int i = this.kind;
        DeviceConnectionManager deviceConnectionManager = this.manager;
        switch (i) {
            case 0:
                // Each body first passes its argument to rk6.J before doing its work.
                rk6.J(obj);
                return CollectionsKt.m1(deviceConnectionManager.devices);
            case 1: {
                rk6.J(obj);
                SnapshotStateList entries = deviceConnectionManager.deviceEntries;
                entries.getClass();
                // Builds a new list rather than returning a view, keeping entries in their
                // original order; an empty source gives an empty list.
                ArrayList arrayList = new ArrayList<>();
                ListIterator iterator = entries.listIterator();
                ListIterator entryIterator = (ListIterator) iterator;
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    if (((DeviceEntry) entry).type == SessionKind.Session) {
                        arrayList.add(entry);
                    }
                }
                return arrayList;
            }
            case 2:
                rk6.J(obj);
                return deviceConnectionManager.stateStore.snapshot().items;
            default: {
                rk6.J(obj);
                du0 scope = deviceConnectionManager.scope;
                // Everything below depends on q26.O(scope): when it returns false, nothing is
                // started and null is returned after a warning.
                boolean active = q26.O(scope);
                pnc result = null;
                if (active) {
                    boolean started = deviceConnectionManager.started;
                    result = pnc.a;
                    // Background jobs and collectors are started only once
                    if (!started) {
                        // Set before any work is launched, so a later call that finds the flag
                        // already true only returns unit.
                        deviceConnectionManager.started = true;
                        BackgroundTask backgroundTask = deviceConnectionManager.backgroundTask;
                        w46 taskJob = (iva) backgroundTask.job;
                        if (taskJob != null) {
                            // An existing task job receives n(null) before it is replaced, so only
                            // the newly created job stays referenced.
                            taskJob.n(null);
                        }
                        // The new job is stored back on the task so that a later start can find
                        // it.
                        backgroundTask.job = drc.O((CoroutineScope) backgroundTask.scope, y23.a, null, new CoroutineLambda(backgroundTask, null, 27), 2);
                        drc.O(scope, null, null, new ManagerLambda(deviceConnectionManager, null, 3), 3);
                        ReadonlyStateFlow updatesFlow = deviceConnectionManager.updatesFlow;
                        FlowCollectorLambda updatesCollector = new FlowCollectorLambda(deviceConnectionManager, null, 0);
                        // Each flow or state is paired with a collector lambda and passed to
                        // plb.c0 with the manager scope; the collector's last argument picks the
                        // handler (0 for updates, 1 for changes, 2 for events).
                        plb.c0(new ay4(updatesFlow, updatesCollector, 3), scope);
                        BackgroundWorker backgroundWorker = deviceConnectionManager.backgroundWorker;
                        w46 workerJob = (iva) backgroundWorker.job;
                        if (workerJob != null) {
                            workerJob.n(null);
                        }
                        backgroundWorker.job = drc.O((CoroutineScope) backgroundWorker.scope, null, null, new SuspendTaskLambda(backgroundWorker, null, 18), 3);
                        BackgroundService backgroundService = deviceConnectionManager.backgroundService;
                        w46 serviceJob = (iva) backgroundService.job;
                        // The service is set up only when it has no job or its job's l() returns
                        // false; otherwise both the log line and the new job are skipped.
                        if (serviceJob == null || !serviceJob.l()) {
                            ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                            Domain template;
                            // languageIndex 0 picks the primary template and any other value picks
                            // the secondary; a null choice, or no messages for the language, falls
                            // back to the primary.
                            if (messages != null) {
                                switch (messages.languageIndex) {
                                    case 0:
                                        template = ErrorMessages.LOG_TEMPLATE_PRIMARY;
                                        break;
                                    default:
                                        template = ErrorMessages.LOG_TEMPLATE_SECONDARY;
                                        break;
                                }
                                if (template == null) {
                                    LocalizedStrings.defaults.getClass();
                                    template = ErrorMessages.LOG_TEMPLATE_PRIMARY;
                                }
                            } else {
                                LocalizedStrings.defaults.getClass();
                                template = ErrorMessages.LOG_TEMPLATE_PRIMARY;
                            }
                            template.getClass();
                            String pattern = template.pattern;
                            // Formats the template with the fixed argument "12041".
                            String message = MessageFormatter.format(new String[]{"12041"}, pattern);
                            message.getClass();
                            String tag = ComposeRuntimeUtils.tag();
                            LoggerCompanion companion = Logger2.instance;
                            // The log prefix is built as "[" + session id + "] [INFO] [" + tag +
                            // "] ", followed by the message, at INFO level.
                            LogWriter.write(CursorValues.concat("[", SessionHelper.id(), "] [INFO] [", tag, "] "), message, LogLevel.INFO, null);
                            backgroundService.job = drc.O((CoroutineScope) backgroundService.scope, null, null, new CoroutineLambda(backgroundService, null, 25), 3);
                        }
                        ReadonlyStateFlow changesFlow = deviceConnectionManager.changesFlow;
                        FlowCollectorLambda changesCollector = new FlowCollectorLambda(deviceConnectionManager, null, 1);
                        plb.c0(new ay4(changesFlow, changesCollector, 3), scope);
                        // The primary and secondary source states use StateCollectorLambda with
                        // indices 0 and 1.
                        dja primaryState = deviceConnectionManager.primarySource.state;
                        StateCollectorLambda primaryCollector = new StateCollectorLambda(deviceConnectionManager, null, 0);
                        plb.c0(new ay4(primaryState, primaryCollector, 3), scope);
                        ReadonlyStateFlow eventsFlow = deviceConnectionManager.eventsFlow;
                        FlowCollectorLambda eventsCollector = new FlowCollectorLambda(deviceConnectionManager, null, 2);
                        plb.c0(new ay4(eventsFlow, eventsCollector, 3), scope);
                        dja secondaryState = deviceConnectionManager.secondarySource.state;
                        StateCollectorLambda secondaryCollector = new StateCollectorLambda(deviceConnectionManager, null, 1);
                        plb.c0(new ay4(secondaryState, secondaryCollector, 3), scope);
                    }
                } else {
                    Logger4.warn("Device services have stopped");
                }
                // Returns unit whenever the scope was active, whether or not startup ran on this
                // call, and null otherwise.
                return result;
            }
        }
    }
}
