/*
 * Draws the device role screen's content under the given padding: a pa9.a call fed with the
 * devices list's emptiness and a UiActionContinuation, and, while enabledState holds true, an
 * input dialog. The single constructor fixes caseIndex at 1, so e runs that branch and any other
 * index returns unit without drawing. Callbacks for both parts are kept in impl's slots and
 * rebuilt only when a checked input changes or the slot still holds ag1.a. Dialog title and action
 * text come from the StringTable for the current language, with fixed defaults.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.device.DeviceRoleScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.List;
import java.util.Map;

/**
 * One v65 with behaviours chosen by caseIndex: 1 draws the device role screen body. Object fields
 * hold different types per constructor and are cast back in each branch.
 */
public final class ScreenContentLambda5 implements v65 {

    public final int caseIndex;
    /**
     * Object fields filled by the one constructor and cast back in case 1: DeviceRoleScreen, the
     * navigator read as ScreenNavigator, ListHolder, CoroutineScope, the devices SessionToken and
     * ResourceProvider.
     */
    public final Object screenState;
    public final Object roleState;
    public final Object sheetState;
    public final Object footerState;
    /**
     * Three pm7 states for the dialog: titleState holds its text and enabledState whether it is
     * shown, while selectState is only handed to the confirm and cancel callbacks.
     */
    public final pm7 titleState;
    public final pm7 selectState;
    public final pm7 enabledState;
    public final Object bookmarkState;
    public final Object listState;

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Object emptyValue = ag1.a;
        pm7 enabledState = this.enabledState;
        pm7 selectState = this.selectState;
        pm7 titleState = this.titleState;
        pnc unit = pnc.a;
        switch (this.caseIndex) {
            case 1: {
                DeviceRoleScreen deviceRoleScreen = (DeviceRoleScreen) this.screenState;
                ScreenNavigator navigator = (ScreenNavigator) this.roleState;
                ListHolder roleController = (ListHolder) this.sheetState;
                CoroutineScope coroutineScope = (CoroutineScope) this.footerState;
                SessionToken devices = (SessionToken) this.bookmarkState;
                ResourceProvider stringProvider = (ResourceProvider) this.listState;
                lj8 padding = (lj8) obj;
                dg1 composer = (dg1) obj2;
                int iIntValue = (Integer) obj3;
                // padding.getClass() throws NullPointerException on a null obj before anything is
                // drawn.
                padding.getClass();
                // Clear bits 1 and 2 are filled from impl.g(padding), 4 on true and 2 on false;
                // changed is then false only when bits 0, 1 and 4 equal 18, so 18 gives false and
                // 4 gives true.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((l95) composer).g(padding) ? 4 : 2;
                }
                boolean changed = (iIntValue & 0x13) != 18;
                int i = iIntValue & 1;
                l95 impl = (l95) composer;
                if (impl.V(i, changed)) {
                    Object modifier = jd8.D(ki7.a, padding);
                    // devices.getValue() must yield a List; only its emptiness reaches pa9.a,
                    // alongside the padded modifier and 88.0F.
                    boolean isEmpty = ((List) devices.getValue()).isEmpty();
                    // UiActionContinuation kind 3 captures devices and stringProvider too, but is
                    // rebuilt only when the screen, navigator, roleController or scope checks
                    // report a change.
                    boolean changed2 = impl.g(deviceRoleScreen) | impl.i(navigator) | impl.i(roleController) | impl.i(coroutineScope);
                    Object objQ = impl.Q();
                    if (changed2 || objQ == emptyValue) {
                        objQ = new UiActionContinuation(devices, deviceRoleScreen, navigator, roleController, coroutineScope, stringProvider, 3);
                        impl.o0(objQ);
                    }
                    pa9.a(false, null, modifier, isEmpty, null, null, null, null, null, null, null, 88.0F, 0.0F, 0.0F, null,
                            null, 0, (q65) objQ, impl, 0, 0, 516083);
                    // The dialog exists only while enabledState holds true; the else branch still
                    // calls impl.e0 with its own key and impl.r(false), so both paths make the
                    // same pair of calls.
                    if ((Boolean) enabledState.getValue()) {
                        impl.e0(-1794567333);
                        StringTable defaults = LocalizedStrings.defaultStrings;
                        Map stringsByLocale = LocalizedStrings.stringsByLocale;
                        StringTable strings = (StringTable) stringsByLocale.get(AppUtil.currentLanguage());
                        String title;
                        // A table with variant 0 gives ROLE_DIALOG_TITLE and any other variant
                        // ROLE_DIALOG_TITLE_ALT, so variant 2 picks the alternate; a null pick or
                        // no table for the current language falls back to ROLE_DIALOG_TITLE.
                        if (strings != null) {
                            switch (strings.variant) {
                                case 0:
                                    title = StringTable.ROLE_DIALOG_TITLE;
                                    break;
                                default:
                                    title = StringTable.ROLE_DIALOG_TITLE_ALT;
                                    break;
                            }
                            if (title == null) {
                                LocalizedStrings.defaultStrings.getClass();
                                title = StringTable.ROLE_DIALOG_TITLE;
                            }
                        } else {
                            LocalizedStrings.defaultStrings.getClass();
                            title = StringTable.ROLE_DIALOG_TITLE;
                        }
                        // The dialog shows titleState's text; TextChangeLambda kind 1 is its
                        // change handler, rebuilt only when titleState changes.
                        String value = (String) titleState.getValue();
                        boolean changed3 = impl.g(titleState);
                        Object objQ2 = impl.Q();
                        if (changed3 || objQ2 == emptyValue) {
                            objQ2 = new TextChangeLambda(1, titleState);
                            impl.o0(objQ2);
                        }
                        Transformer onValueChange = (Transformer) objQ2;
                        // Confirm and cancel both use StateActionLambda over the same three states
                        // with the same change check, but confirm passes titleState first with
                        // kind 5 while cancel passes selectState first with kind 6.
                        boolean changed4 = impl.g(selectState) | impl.g(titleState) | impl.g(enabledState);
                        Object objQ3 = impl.Q();
                        if (changed4 || objQ3 == emptyValue) {
                            objQ3 = new StateActionLambda(titleState, selectState, enabledState, 5);
                            impl.o0(objQ3);
                        }
                        ActionCallback onConfirm = (ActionCallback) objQ3;
                        boolean changed5 = impl.g(enabledState);
                        Object objQ4 = impl.Q();
                        // Dismiss touches only enabledState, through StateClearLambda kind 5.
                        if (changed5 || objQ4 == emptyValue) {
                            objQ4 = new StateClearLambda(5, enabledState);
                            impl.o0(objQ4);
                        }
                        ActionCallback onDismiss = (ActionCallback) objQ4;
                        String confirmText = LocalizedStrings.roleDialogConfirm();
                        String cancelText = LocalizedStrings.roleDialogCancel();
                        boolean changed6 = impl.g(selectState) | impl.g(titleState) | impl.g(enabledState);
                        Object objQ5 = impl.Q();
                        if (changed6 || objQ5 == emptyValue) {
                            objQ5 = new StateActionLambda(selectState, titleState, enabledState, 6);
                            impl.o0(objQ5);
                        }
                        ActionCallback onCancel = (ActionCallback) objQ5;
                        // The table is looked up again for the action text, with the same variant
                        // and null fallback rules as the title, using the ROLE_DIALOG_ACTION
                        // constants.
                        StringTable strings2 = (StringTable) stringsByLocale.get(AppUtil.currentLanguage());
                        String action;
                        if (strings2 != null) {
                            switch (strings2.variant) {
                                case 0:
                                    action = StringTable.ROLE_DIALOG_ACTION;
                                    break;
                                default:
                                    action = StringTable.ROLE_DIALOG_ACTION_ALT;
                                    break;
                            }
                            if (action == null) {
                                LocalizedStrings.defaultStrings.getClass();
                                action = StringTable.ROLE_DIALOG_ACTION;
                            }
                        } else {
                            LocalizedStrings.defaultStrings.getClass();
                            action = StringTable.ROLE_DIALOG_ACTION;
                        }
                        boolean changed7 = impl.g(titleState);
                        Object objQ6 = impl.Q();
                        // StateClearLambda kind 6 over titleState becomes the f65 argument of
                        // inputDialog.
                        if (changed7 || objQ6 == emptyValue) {
                            objQ6 = new StateClearLambda(6, titleState);
                            impl.o0(objQ6);
                        }
                        // Arguments run title, text, change handler, confirm, dismiss, both button
                        // labels, cancel handler and action text; the trailing integers are fixed
                        // flag arguments.
                        InputDialogs.inputDialog(title, value, onValueChange, onConfirm, onDismiss, confirmText, cancelText, onCancel, action, null, false, (f65) objQ6, null, false, null, null,
                                impl, 0, 0, 257536);
                        impl.r(false);
                    } else {
                        impl.e0(-1793716848);
                        impl.r(false);
                    }
                } else {
                    // When impl.V returns false, impl.Y() is called and neither pa9.a nor the
                    // dialog runs.
                    impl.Y();
                }
                return unit;
            }
            // Cases 0 and 2 (the bookmark screen's actions, the share top bar) wait aside in
            // ScreenContentLambda5OtherKinds: nothing constructs them.
            default:
                return unit;
        }
    }

    /** The screen, the navigator, the role store, the scope, the dialog's text, the query, the dialog's shown flag, the shown roles and the snackbar. */
    public ScreenContentLambda5(DeviceRoleScreen deviceRoleScreen, Context3 navigator, ListHolder roleController, CoroutineScope coroutineScope, Object titleState, Object selectState, Object enabledState, Object devices, ResourceProvider stringProvider) {
        // The three state arguments are cast to pm7 here, so a non-pm7 argument fails with
        // ClassCastException at construction rather than when drawing.
        this.caseIndex = 1;
        this.screenState = deviceRoleScreen;
        this.roleState = navigator;
        this.sheetState = roleController;
        this.footerState = coroutineScope;
        this.titleState = (pm7) titleState;
        this.selectState = (pm7) selectState;
        this.enabledState = (pm7) enabledState;
        this.bookmarkState = devices;
        this.listState = stringProvider;
    }
}
