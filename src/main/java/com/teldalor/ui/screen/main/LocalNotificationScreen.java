package com.teldalor.ui.screen.main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.ActionCallback;
import unnamed.AppDatabase;
import unnamed.AppUtil;
import unnamed.CacheSnapshots;
import unnamed.ClockProvider;
import unnamed.CollectionsKt2;
import unnamed.DeviceEntry;
import unnamed.DeviceSelection;
import unnamed.ActionTask;
import unnamed.EasyShareHost;
import unnamed.ErrorMessages;
import unnamed.FileSystemPaths;
import unnamed.ListHolder;
import unnamed.LocalizedStrings;
import unnamed.StringFormatter;
import unnamed.MessageTemplate;
import unnamed.NotificationData;
import unnamed.StateSetterAction;
import unnamed.NotificationRouter;
import unnamed.ProviderSwitch;
import unnamed.NotificationDialogs;
import unnamed.ScaffoldHelper;
import unnamed.ScreenNavigator;
import unnamed.Transfer;
import unnamed.SwitchContinuation;
import unnamed.Transformer;
import unnamed.UpdateScope;
import unnamed.CoroutineLambda2;
import unnamed.LocalNotificationTopBar;
import unnamed.ag1;
import unnamed.bv;
import unnamed.f00;
import unnamed.LocalNotificationDeleteButton;
import unnamed.h0a;
import unnamed.ib6;
import unnamed.n92;
import unnamed.l95;
import unnamed.EmptySet;
import unnamed.pm7;
import unnamed.ps9;
import unnamed.NotificationOpenEffect;
import unnamed.q71;
import unnamed.rk6;
import unnamed.ry;
import unnamed.sf8;
import unnamed.LocalNotificationContent;
import unnamed.xk3;
import unnamed.yl2;
import unnamed.yo3;

/**
 * Screen listing local notifications, with an enabled filter, a selection mode, and confirm and
 * edit dialogs that are driven by state holders kept across passes.
 */
public final class LocalNotificationScreen implements bv {
    @Override
    public final void b(int changed, q71 composer) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(-221028298);
        int skipBit = changed & 1;
        if (composerImpl.V(skipBit, skipBit != 0)) {
            ScreenNavigator navigator = ry.a(ry.a, composerImpl);
            Object empty = ag1.a;

            h0a notificationScope = ib6.a(composerImpl);
            // The non-short-circuit | makes both g calls run on every pass, so the call sequence
            // does not depend on the first result. The same pattern repeats for each view model
            // below.
            boolean notificationInvalid = composerImpl.g(null) | composerImpl.g(notificationScope);
            Object notificationValue = composerImpl.Q();
            FileSystemPaths viewModel = (FileSystemPaths) (notificationInvalid || notificationValue == empty
                    ? sf8.i(FileSystemPaths.class, notificationScope, null, null, composerImpl)
                    : notificationValue);

            h0a actionsScope = ib6.a(composerImpl);
            boolean actionsInvalid = composerImpl.g(null) | composerImpl.g(actionsScope);
            Object actionsValue = composerImpl.Q();
            ClockProvider actionsVM = (ClockProvider) (actionsInvalid || actionsValue == empty
                    ? sf8.i(ClockProvider.class, actionsScope, null, null, composerImpl)
                    : actionsValue);

            h0a listScope = ib6.a(composerImpl);
            boolean listInvalid = composerImpl.g(null) | composerImpl.g(listScope);
            Object listValue = composerImpl.Q();
            EasyShareHost listVM = (EasyShareHost) (listInvalid || listValue == empty
                    ? sf8.i(EasyShareHost.class, listScope, null, null, composerImpl)
                    : listValue);

            h0a schedulerScope = ib6.a(composerImpl);
            boolean schedulerInvalid = composerImpl.g(null) | composerImpl.g(schedulerScope);
            Object schedulerValue = composerImpl.Q();
            AppDatabase schedulerVM = (AppDatabase) (schedulerInvalid || schedulerValue == empty
                    ? sf8.i(AppDatabase.class, schedulerScope, null, null, composerImpl)
                    : schedulerValue);

            h0a settingsScope = ib6.a(composerImpl);
            boolean settingsInvalid = composerImpl.g(null) | composerImpl.g(settingsScope);
            Object settingsValue = composerImpl.Q();
            ListHolder settingsVM = (ListHolder) (settingsInvalid || settingsValue == empty
                    ? sf8.i(ListHolder.class, settingsScope, null, null, composerImpl)
                    : settingsValue);

            // Holders that are kept across passes and are built only the first time, when Q
            // returns the empty marker.
            Object scopeValue = composerImpl.Q();
            if (scopeValue == empty) {
                scopeValue = f00.A(xk3.c, composerImpl);
                composerImpl.o0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;

            // Starts as null, which means no filter. Selection mode starts false, and the edit and
            // confirm requests start null, so no dialog shows at first.
            Object filterValue = composerImpl.Q();
            if (filterValue == empty) {
                filterValue = rk6.z(null);
                composerImpl.o0(filterValue);
            }
            pm7 filterState = (pm7) filterValue;

            Object selectionModeValue = composerImpl.Q();
            if (selectionModeValue == empty) {
                selectionModeValue = rk6.z(Boolean.FALSE);
                composerImpl.o0(selectionModeValue);
            }
            pm7 selectionModeState = (pm7) selectionModeValue;

            Object selectionValue = composerImpl.Q();
            if (selectionValue == empty) {
                selectionValue = rk6.z(EmptySet.c);
                composerImpl.o0(selectionValue);
            }
            pm7 selectionState = (pm7) selectionValue;

            Object editValue = composerImpl.Q();
            if (editValue == empty) {
                editValue = rk6.z(null);
                composerImpl.o0(editValue);
            }
            pm7 editRequestState = (pm7) editValue;

            Object confirmValue = composerImpl.Q();
            if (confirmValue == empty) {
                confirmValue = rk6.z(null);
                composerImpl.o0(confirmValue);
            }
            pm7 confirmRequestState = (pm7) confirmValue;

            String query = (String) viewModel.pathState.getValue();
            long version = viewModel.getVersion();

            // A fresh snapshot of the notifications is taken whenever the version changes.
            boolean versionChanged = composerImpl.f(version);
            Object snapshot = composerImpl.Q();
            if (versionChanged || snapshot == empty) {
                snapshot = ps9.B(viewModel.notifications).c;
                composerImpl.o0(snapshot);
            }
            // This second f(version) check keeps the list stored in the previous pass unless the
            // version moved. The list object therefore changes only when the version changes, not
            // on every pass.
            Object rememberedList = (List) snapshot;
            boolean versionChangedAgain = composerImpl.f(version);
            Object previousList = composerImpl.Q();
            if (!versionChangedAgain && previousList != empty) {
                rememberedList = previousList;
            } else {
                composerImpl.o0(rememberedList);
            }
            List notifications = (List) rememberedList;

            // Scans the full list, ignoring the filter. An empty list leaves this false.
            boolean hasUnresolved = false;
            if (!notifications.isEmpty()) {
                Iterator iterator = notifications.iterator();
                while (iterator.hasNext()) {
                    if (NotificationRouter.parseRequest(((NotificationData) iterator.next()).data) == null) {
                        hasUnresolved = true;
                        break;
                    }
                }
            }

            Long versionKey = version;
            // The effect object is rebuilt when query, viewModel or navigator change. The effect
            // itself is keyed on query and version.
            boolean effectInvalid = composerImpl.g(query) | composerImpl.i(viewModel) | composerImpl.i(navigator);
            Object queryEffect = composerImpl.Q();
            if (effectInvalid || queryEffect == empty) {
                queryEffect = new NotificationOpenEffect(query, viewModel, navigator, null, 19);
                composerImpl.o0(queryEffect);
            }
            f00.j(query, versionKey, (Function2) queryEffect, composerImpl);

            // null shows everything, otherwise only the entries whose flag matches the filter.
            Boolean filter = (Boolean) filterState.getValue();
            List visible;
            if (filter == null) {
                visible = notifications;
            } else if (filter.equals(Boolean.FALSE)) {
                ArrayList<Object> filtered = new ArrayList<>();
                visible = filtered;
                Iterator iterator = notifications.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!((NotificationData) item).read) {
                        filtered.add(item);
                    }
                }
            } else {
                ArrayList<Object> filtered = new ArrayList<>();
                visible = filtered;
                Iterator iterator = notifications.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((NotificationData) item).read) {
                        filtered.add(item);
                    }
                }
            }

            // Built from the filtered list, unlike hasUnresolved. When the filter hides every
            // entry that carries no device request, hasUnresolved is true but this list is empty.
            ArrayList<Object> unresolved = new ArrayList<>();
            Iterator visibleIterator = visible.iterator();
            while (visibleIterator.hasNext()) {
                Object item = visibleIterator.next();
                if (NotificationRouter.parseRequest(((NotificationData) item).data) == null) {
                    unresolved.add(item);
                }
            }

            // Both counts cover the full list, not the visible one, so they add up to
            // notifications.size(). For example, 5 entries with 2 disabled give disabledCount 2
            // and enabledCount 3.
            int disabledCount;
            if (notifications.isEmpty()) {
                disabledCount = 0;
            } else {
                Iterator iterator = notifications.iterator();
                disabledCount = 0;
                while (iterator.hasNext()) {
                    // The increment goes negative only after passing Integer.MAX_VALUE. In that
                    // case throwCountOverflow() throws an ArithmeticException.
                    if (!((NotificationData) iterator.next()).read && ++disabledCount < 0) {
                        CollectionsKt2.throwCountOverflow();
                        throw null;
                    }
                }
            }

            int enabledCount;
            if (notifications.isEmpty()) {
                enabledCount = 0;
            } else {
                Iterator iterator = notifications.iterator();
                enabledCount = 0;
                while (iterator.hasNext()) {
                    if (((NotificationData) iterator.next()).read && ++enabledCount < 0) {
                        CollectionsKt2.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // The selection effect is keyed on the visible count and the selection mode. The
            // effect object captures the visible list and is rebuilt when that list changes.
            Integer visibleCount = visible.size();
            Boolean selectionMode = ((Boolean) selectionModeState.getValue()).booleanValue();
            boolean visibleChanged = composerImpl.i(visible);
            Object selectionEffect = composerImpl.Q();
            if (visibleChanged || selectionEffect == empty) {
                selectionEffect = new CoroutineLambda2(visible, selectionModeState, selectionState, null, 26);
                composerImpl.o0(selectionEffect);
            }
            f00.j(visibleCount, selectionMode, (Function2) selectionEffect, composerImpl);

            ScaffoldHelper.showScaffold(null,
                    yl2.N(-568256270, new LocalNotificationTopBar(selectionModeState, selectionState, navigator, hasUnresolved,
                            disabledCount, viewModel, unresolved, 6), composerImpl),
                    null, null,
                    yl2.N(852300559, new LocalNotificationDeleteButton(selectionModeState, selectionState, viewModel, notifications, 1),
                            composerImpl),
                    0, 0L, 0L, null,
                    yl2.N(1348219207,
                            new LocalNotificationContent(visible, viewModel, navigator, actionsVM, coroutineScope, schedulerVM, listVM,
                                    filterState, notifications, disabledCount, enabledCount, selectionState,
                                    selectionModeState, editRequestState, confirmRequestState),
                            composerImpl),
                    composerImpl, 805330992, 493);

            // The confirmation dialog shows only while a confirm request is set.
            if ((Transfer) confirmRequestState.getValue() != null) {
                composerImpl.e0(-448726244);
                Transfer confirmRequest = (Transfer) confirmRequestState.getValue();
                DeviceEntry target;
                if (confirmRequest != null) {
                    target = confirmRequest.device;
                } else {
                    target = null;
                }
                // The confirm action is rebuilt whenever the target or any collaborator it
                // captures changes, so it never acts on an earlier target.
                boolean confirmInvalid = composerImpl.i(target) | composerImpl.i(coroutineScope)
                        | composerImpl.i(schedulerVM) | composerImpl.i(actionsVM) | composerImpl.i(navigator);
                Object onConfirm = composerImpl.Q();
                if (confirmInvalid || onConfirm == empty) {
                    SwitchContinuation confirmAction = new SwitchContinuation(coroutineScope, confirmRequest, schedulerVM, actionsVM,
                            confirmRequestState, 12);
                    composerImpl.o0(confirmAction);
                    onConfirm = confirmAction;
                }
                Transformer confirmCallback = (Transformer) onConfirm;
                Object onDismiss = composerImpl.Q();
                // This is created once with no key. That holds up because confirmRequestState is
                // itself created once and never replaced.
                if (onDismiss == empty) {
                    onDismiss = new StateSetterAction(7, confirmRequestState);
                    composerImpl.o0(onDismiss);
                }
                ActionCallback dismissCallback = (ActionCallback) onDismiss;
                Object secondaryAction = composerImpl.Q();
                if (secondaryAction == empty) {
                    secondaryAction = new ProviderSwitch(2);
                    composerImpl.o0(secondaryAction);
                }
                NotificationDialogs.ConfirmationDialog(confirmCallback, dismissCallback, (ActionCallback) secondaryAction, null,
                        null, composerImpl, 432);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-447880564);
                composerImpl.r(false);
            }

            // The picker dialog shows only while an edit request is set. The request read below is
            // therefore non-null, and target.id is dereferenced directly.
            if ((DeviceSelection) editRequestState.getValue() != null) {
                composerImpl.e0(-447781457);
                DeviceSelection editRequest = (DeviceSelection) editRequestState.getValue();
                DeviceEntry target = editRequest.device;
                List settings = CacheSnapshots.snapshot(settingsVM.items).items;
                // The picked value is reset to null when the target id changes, so a value picked
                // for one notification does not carry over to the next.
                boolean idChanged = composerImpl.g(target.deviceId);
                Object pickedHolder = composerImpl.Q();
                if (idChanged || pickedHolder == empty) {
                    pickedHolder = rk6.z(null);
                    composerImpl.o0(pickedHolder);
                }
                pm7 pickedValueState = (pm7) pickedHolder;

                // Falls back to the default strings when no locale matches the current tag.
                ErrorMessages locale = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                MessageTemplate strings;
                if (locale == null || (strings = locale.getMessages()) == null) {
                    strings = ErrorMessages.DEFAULT_MESSAGES;
                }
                // The device name fills the single argument of the sheet's title format. For a
                // device "Desk", the result is that format with "Desk" inserted.
                String[] formatArgs = new String[1];
                formatArgs[0] = target.displayName;
                String title = StringFormatter.format(formatArgs, strings.pattern);

                Long pickedValue = (Long) pickedValueState.getValue();
                boolean holderChanged = composerImpl.g(pickedValueState);
                Object onValueChange = composerImpl.Q();
                if (holderChanged || onValueChange == empty) {
                    // This is rebuilt only when the holder changes. Because the holder is replaced
                    // per id, a new target also gets a new callback.
                    onValueChange = new yo3(pickedValueState, 27);
                    composerImpl.o0(onValueChange);
                }
                Transformer valueCallback = (Transformer) onValueChange;

                // The confirm callback captures the holder and the request, so it is rebuilt when
                // either changes. It then reads the value picked for the current request.
                boolean confirmInvalid = composerImpl.g(pickedValueState) | composerImpl.i(coroutineScope)
                        | composerImpl.i(editRequest) | composerImpl.i(schedulerVM) | composerImpl.i(actionsVM)
                        | composerImpl.i(navigator);
                Object onConfirm = composerImpl.Q();
                if (confirmInvalid || onConfirm == empty) {
                    onConfirm = new ActionTask(coroutineScope, pickedValueState, editRequest, schedulerVM, actionsVM,
                            editRequestState);
                    composerImpl.o0(onConfirm);
                }
                ActionCallback confirmCallback = (ActionCallback) onConfirm;

                boolean dismissInvalid = composerImpl.i(actionsVM) | composerImpl.i(editRequest)
                        | composerImpl.i(navigator);
                Object onDismiss = composerImpl.Q();
                if (dismissInvalid || onDismiss == empty) {
                    StateSetterAction dismissAction = new StateSetterAction(9, editRequestState);
                    composerImpl.o0(dismissAction);
                    onDismiss = dismissAction;
                }
                ActionCallback dismissCallback = (ActionCallback) onDismiss;

                Object secondaryAction = composerImpl.Q();
                if (secondaryAction == empty) {
                    secondaryAction = new ProviderSwitch(1);
                    composerImpl.o0(secondaryAction);
                }
                NotificationDialogs.PickerDialog(null, title, settings, pickedValue, valueCallback, confirmCallback,
                        dismissCallback, (ActionCallback) secondaryAction, null, null, null, composerImpl, 12582912, 1793);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-446000724);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Y();
        }
        UpdateScope recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new n92(changed, 24, this);
        }
    }
}
