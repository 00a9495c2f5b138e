package com.teldalor.ui.screen.main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppLocale;
import unnamed.AppLocales;
import unnamed.AppStrings;
import unnamed.ConfirmRequest;
import unnamed.DisplaySettingsVM;
import unnamed.EditRequest;
import unnamed.LocalNotification;
import unnamed.LocalNotificationVM;
import unnamed.LocaleTags;
import unnamed.NotificationActionsVM;
import unnamed.NotificationDialogs;
import unnamed.NotificationInfo;
import unnamed.NotificationListVM;
import unnamed.NotificationSchedulerVM;
import unnamed.StringFormatter;
import unnamed.a49;
import unnamed.a80;
import unnamed.al8;
import unnamed.b07;
import unnamed.bv;
import unnamed.ce6;
import unnamed.ci5;
import unnamed.dh1;
import unnamed.e44;
import unnamed.f83;
import unnamed.fi5;
import unnamed.hu9;
import unnamed.i06;
import unnamed.jn4;
import unnamed.jq7;
import unnamed.kc0;
import unnamed.ks5;
import unnamed.n71;
import unnamed.n92;
import unnamed.nl5;
import unnamed.nu;
import unnamed.oq4;
import unnamed.pg9;
import unnamed.ps9;
import unnamed.q71;
import unnamed.qs;
import unnamed.rj8;
import unnamed.s72;
import unnamed.ud6;
import unnamed.un4;
import unnamed.uq0;
import unnamed.v50;
import unnamed.vd6;
import unnamed.wd6;
import unnamed.x83;
import unnamed.yd6;
import unnamed.yn4;
import unnamed.yo3;

/**
 * Screen listing local notifications, with an enabled filter, a selection mode, and confirm and
 * edit dialogs that are driven by state holders kept across passes.
 */
public final class LocalNotificationScreen implements bv {
    @Override
    public final void b(int changed, q71 composer) {
        oq4 composerImpl = (oq4) composer;
        composerImpl.g0(-221028298);
        int skipBit = changed & 1;
        if (composerImpl.V(skipBit, skipBit != 0)) {
            v50 navigator = nu.a(nu.a, composerImpl);
            al8 empty = n71.a;

            a49 notificationScope = ks5.a(composerImpl);
            // The non-short-circuit | makes both g calls run on every pass, so the call sequence
            // does not depend on the first result. The same pattern repeats for each view model
            // below.
            boolean notificationInvalid = composerImpl.g(null) | composerImpl.g(notificationScope);
            Object notificationValue = composerImpl.Q();
            LocalNotificationVM viewModel = (LocalNotificationVM) (notificationInvalid || notificationValue == empty
                    ? jq7.j(LocalNotificationVM.class, notificationScope, null, null, composerImpl)
                    : notificationValue);

            a49 actionsScope = ks5.a(composerImpl);
            boolean actionsInvalid = composerImpl.g(null) | composerImpl.g(actionsScope);
            Object actionsValue = composerImpl.Q();
            NotificationActionsVM actionsVM = (NotificationActionsVM) (actionsInvalid || actionsValue == empty
                    ? jq7.j(NotificationActionsVM.class, actionsScope, null, null, composerImpl)
                    : actionsValue);

            a49 listScope = ks5.a(composerImpl);
            boolean listInvalid = composerImpl.g(null) | composerImpl.g(listScope);
            Object listValue = composerImpl.Q();
            NotificationListVM listVM = (NotificationListVM) (listInvalid || listValue == empty
                    ? jq7.j(NotificationListVM.class, listScope, null, null, composerImpl)
                    : listValue);

            a49 schedulerScope = ks5.a(composerImpl);
            boolean schedulerInvalid = composerImpl.g(null) | composerImpl.g(schedulerScope);
            Object schedulerValue = composerImpl.Q();
            NotificationSchedulerVM schedulerVM = (NotificationSchedulerVM) (schedulerInvalid || schedulerValue == empty
                    ? jq7.j(NotificationSchedulerVM.class, schedulerScope, null, null, composerImpl)
                    : schedulerValue);

            a49 settingsScope = ks5.a(composerImpl);
            boolean settingsInvalid = composerImpl.g(null) | composerImpl.g(settingsScope);
            Object settingsValue = composerImpl.Q();
            DisplaySettingsVM settingsVM = (DisplaySettingsVM) (settingsInvalid || settingsValue == empty
                    ? jq7.j(DisplaySettingsVM.class, settingsScope, null, null, composerImpl)
                    : settingsValue);

            // Holders that are kept across passes and are built only the first time, when Q
            // returns the empty marker.
            Object scopeValue = composerImpl.Q();
            if (scopeValue == empty) {
                scopeValue = uq0.v(f83.c, composerImpl);
                composerImpl.o0(scopeValue);
            }
            dh1 coroutineScope = (dh1) scopeValue;

            // Starts as null, which means no filter. Selection mode starts false, and the edit and
            // confirm requests start null, so no dialog shows at first.
            Object filterValue = composerImpl.Q();
            if (filterValue == empty) {
                filterValue = nl5.D(null);
                composerImpl.o0(filterValue);
            }
            b07 filterState = (b07) filterValue;

            Object selectionModeValue = composerImpl.Q();
            if (selectionModeValue == empty) {
                selectionModeValue = nl5.D(Boolean.FALSE);
                composerImpl.o0(selectionModeValue);
            }
            b07 selectionModeState = (b07) selectionModeValue;

            Object selectionValue = composerImpl.Q();
            if (selectionValue == empty) {
                selectionValue = nl5.D(x83.c);
                composerImpl.o0(selectionValue);
            }
            b07 selectionState = (b07) selectionValue;

            Object editValue = composerImpl.Q();
            if (editValue == empty) {
                editValue = nl5.D(null);
                composerImpl.o0(editValue);
            }
            b07 editRequestState = (b07) editValue;

            Object confirmValue = composerImpl.Q();
            if (confirmValue == empty) {
                confirmValue = nl5.D(null);
                composerImpl.o0(confirmValue);
            }
            b07 confirmRequestState = (b07) confirmValue;

            String query = (String) viewModel.query.getValue();
            long version = viewModel.getVersion();

            // A fresh snapshot of the notifications is taken whenever the version changes.
            boolean versionChanged = composerImpl.f(version);
            Object snapshot = composerImpl.Q();
            if (versionChanged || snapshot == empty) {
                hu9 source = viewModel.notifications;
                snapshot = ps9.B(source).c;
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
                    if (ci5.B((LocalNotification) iterator.next()) == null) {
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
                queryEffect = new qs(query, viewModel, navigator, null, 19);
                composerImpl.o0(queryEffect);
            }
            uq0.i(query, versionKey, (yn4) queryEffect, composerImpl);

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
                    if (!((LocalNotification) item).enabled) {
                        filtered.add(item);
                    }
                }
            } else {
                ArrayList<Object> filtered = new ArrayList<>();
                visible = filtered;
                Iterator iterator = notifications.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((LocalNotification) item).enabled) {
                        filtered.add(item);
                    }
                }
            }

            // Built from the filtered list, unlike hasUnresolved. When the filter hides every
            // entry for which ci5.B returns null, hasUnresolved is true but this list is empty.
            ArrayList<Object> unresolved = new ArrayList<>();
            Iterator visibleIterator = visible.iterator();
            while (visibleIterator.hasNext()) {
                Object item = visibleIterator.next();
                if (ci5.B((LocalNotification) item) == null) {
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
                    // case pg9.n0() runs and throw null raises a NullPointerException.
                    if (!((LocalNotification) iterator.next()).enabled && ++disabledCount < 0) {
                        pg9.n0();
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
                    if (((LocalNotification) iterator.next()).enabled && ++enabledCount < 0) {
                        pg9.n0();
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
                selectionEffect = new ce6(visible, selectionModeState, selectionState, null, 0);
                composerImpl.o0(selectionEffect);
            }
            uq0.i(visibleCount, selectionMode, (yn4) selectionEffect, composerImpl);

            ci5.f(null,
                    kc0.J(-568256270, new a80(selectionModeState, selectionState, navigator, hasUnresolved,
                            disabledCount, viewModel, unresolved, 6), composerImpl),
                    null, null,
                    kc0.J(852300559, new i06(selectionModeState, selectionState, viewModel, notifications, 1),
                            composerImpl),
                    0, 0L, 0L, null,
                    kc0.J(1348219207,
                            new ud6(visible, viewModel, navigator, actionsVM, coroutineScope, schedulerVM, listVM,
                                    filterState, notifications, disabledCount, enabledCount, selectionState,
                                    selectionModeState, editRequestState, confirmRequestState),
                            composerImpl),
                    composerImpl, 805330992, 493);

            // The confirmation dialog shows only while a confirm request is set.
            if ((ConfirmRequest) confirmRequestState.getValue() != null) {
                composerImpl.e0(-448726244);
                ConfirmRequest confirmRequest = (ConfirmRequest) confirmRequestState.getValue();
                NotificationInfo target;
                if (confirmRequest != null) {
                    target = confirmRequest.notification;
                } else {
                    target = null;
                }
                // The confirm action is rebuilt whenever the target or any collaborator it
                // captures changes, so it never acts on an earlier target.
                boolean confirmInvalid = composerImpl.i(target) | composerImpl.i(coroutineScope)
                        | composerImpl.i(schedulerVM) | composerImpl.i(actionsVM) | composerImpl.i(navigator);
                Object onConfirm = composerImpl.Q();
                if (confirmInvalid || onConfirm == empty) {
                    vd6 confirmAction = new vd6(target, coroutineScope, schedulerVM, actionsVM, navigator,
                            confirmRequestState, 0);
                    composerImpl.o0(confirmAction);
                    onConfirm = confirmAction;
                }
                un4 confirmCallback = (un4) onConfirm;
                Object onDismiss = composerImpl.Q();
                // This is created once with no key. That holds up because confirmRequestState is
                // itself created once and never replaced.
                if (onDismiss == empty) {
                    onDismiss = new e44(confirmRequestState, 29);
                    composerImpl.o0(onDismiss);
                }
                jn4 dismissCallback = (jn4) onDismiss;
                Object secondaryAction = composerImpl.Q();
                if (secondaryAction == empty) {
                    secondaryAction = new fi5(27);
                    composerImpl.o0(secondaryAction);
                }
                NotificationDialogs.ConfirmationDialog(confirmCallback, dismissCallback, (jn4) secondaryAction, null,
                        null, composerImpl, 432);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-447880564);
                composerImpl.r(false);
            }

            // The picker dialog shows only while an edit request is set. The request read below is
            // therefore non-null, and target.id is dereferenced directly.
            if ((EditRequest) editRequestState.getValue() != null) {
                composerImpl.e0(-447781457);
                EditRequest editRequest = (EditRequest) editRequestState.getValue();
                NotificationInfo target = editRequest.notification;
                s72 settings = uq0.u(settingsVM.settings);
                // The picked value is reset to null when the target id changes, so a value picked
                // for one notification does not carry over to the next.
                boolean idChanged = composerImpl.g(target.id);
                Object pickedHolder = composerImpl.Q();
                if (idChanged || pickedHolder == empty) {
                    pickedHolder = nl5.D(null);
                    composerImpl.o0(pickedHolder);
                }
                b07 pickedValueState = (b07) pickedHolder;

                // Falls back to the default strings when no locale matches the current tag.
                AppLocale locale = (AppLocale) AppLocales.byTag.get(LocaleTags.current());
                AppStrings strings;
                if (locale == null || (strings = locale.getStrings()) == null) {
                    strings = AppLocale.defaultStrings;
                }
                // The notification title fills the single argument of pickerTitleFormat. For a
                // title "Morning", the result is that format with "Morning" inserted.
                String[] formatArgs = new String[1];
                formatArgs[0] = target.title;
                String title = StringFormatter.format(formatArgs, strings.pickerTitleFormat);

                Long pickedValue = (Long) pickedValueState.getValue();
                boolean holderChanged = composerImpl.g(pickedValueState);
                Object onValueChange = composerImpl.Q();
                if (holderChanged || onValueChange == empty) {
                    // This is rebuilt only when the holder changes. Because the holder is replaced
                    // per id, a new target also gets a new callback.
                    onValueChange = new yo3(pickedValueState, 27);
                    composerImpl.o0(onValueChange);
                }
                un4 valueCallback = (un4) onValueChange;

                // The confirm callback captures the holder and the request, so it is rebuilt when
                // either changes. It then reads the value picked for the current request.
                boolean confirmInvalid = composerImpl.g(pickedValueState) | composerImpl.i(coroutineScope)
                        | composerImpl.i(editRequest) | composerImpl.i(schedulerVM) | composerImpl.i(actionsVM)
                        | composerImpl.i(navigator);
                Object onConfirm = composerImpl.Q();
                if (confirmInvalid || onConfirm == empty) {
                    onConfirm = new wd6(coroutineScope, pickedValueState, editRequest, schedulerVM, actionsVM,
                            navigator, editRequestState, 0);
                    composerImpl.o0(onConfirm);
                }
                jn4 confirmCallback = (jn4) onConfirm;

                boolean dismissInvalid = composerImpl.i(actionsVM) | composerImpl.i(editRequest)
                        | composerImpl.i(navigator);
                Object onDismiss = composerImpl.Q();
                if (dismissInvalid || onDismiss == empty) {
                    yd6 dismissAction = new yd6(actionsVM, editRequest, navigator, editRequestState, 0);
                    composerImpl.o0(dismissAction);
                    onDismiss = dismissAction;
                }
                jn4 dismissCallback = (jn4) onDismiss;

                Object secondaryAction = composerImpl.Q();
                if (secondaryAction == empty) {
                    secondaryAction = new fi5(28);
                    composerImpl.o0(secondaryAction);
                }
                NotificationDialogs.PickerDialog(null, title, settings, pickedValue, valueCallback, confirmCallback,
                        dismissCallback, (jn4) secondaryAction, null, null, null, composerImpl, 12582912, 1793);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-446000724);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Y();
        }
        rj8 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new n92(changed, 24, this);
        }
    }
}
