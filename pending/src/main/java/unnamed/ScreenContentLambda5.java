package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.device.DeviceRoleScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.List;
import java.util.Map;

/**
 * One v65 with three behaviours chosen by caseIndex: 0 draws the bookmark screen actions, 1 the
 * device role screen body, and 2 the share top bar. Object fields hold different types per
 * constructor and are cast back in each branch.
 */
public final class ScreenContentLambda5 implements v65 {

    public final int caseIndex;
    public final Object screenState;
    public final Object roleState;
    public final Object sheetState;
    public final Object footerState;
    public final pm7 titleState;
    public final pm7 selectState;
    public final pm7 enabledState;
    public final Object bookmarkState;
    public final Object listState;

    /**
     * Fixes caseIndex at 0. Field names do not match contents; for example, roleState holds
     * searchActive and footerState holds visibleBookmarks.
     */
    public ScreenContentLambda5(pm7 titleState, pm7 selectState, pm7 enabledState, pm7 selectionMode, ReadableState bookmarks, ErrorMessages2 selection, ReadableState selectedIds, pm7 searchActive, ReadableState visibleBookmarks) {
        this.caseIndex = 0;
        this.titleState = titleState;
        this.selectState = selectState;
        this.enabledState = enabledState;
        this.screenState = selectionMode;
        this.bookmarkState = bookmarks;
        this.listState = selection;
        this.sheetState = selectedIds;
        this.roleState = searchActive;
        this.footerState = visibleBookmarks;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Object emptyValue = ag1.a;
        pm7 enabledState = this.enabledState;
        pm7 selectState = this.selectState;
        pm7 titleState = this.titleState;
        pnc unit = pnc.a;
        // Used only by the default branch, where it makes the ternary yield false.
        boolean z = false;
        switch (this.caseIndex) {
            case 0: {
                pm7 selectionMode = (pm7) this.screenState;
                ReadableState bookmarks = (ReadableState) this.bookmarkState;
                ErrorMessages2 selection = (ErrorMessages2) this.listState;
                ReadableState selectedIds = (ReadableState) this.sheetState;
                pm7 searchActive = (pm7) this.roleState;
                ReadableState visibleBookmarks = (ReadableState) this.footerState;
                po9 rowScope = (po9) obj;
                dg1 composer = (dg1) obj2;
                int iIntValue = (Integer) obj3;
                rowScope.getClass();
                boolean changed = (iIntValue & 0x11) != 16;
                int i = iIntValue & 1;
                l95 impl = (l95) composer;
                if (impl.V(i, changed)) {
                    // Three exclusive states apply. Selection mode shows one action, and only when
                    // bookmarks is non-empty. The idle state shows the search, add and select
                    // actions, and an active search shows none.
                    if (BookmarkManageScreen.isSelectionMode(selectionMode)) {
                        impl.e0(-435006145);
                        if (!((List) bookmarks.getValue()).isEmpty()) {
                            impl.e0(-434942564);
                            Object objQ = impl.Q();
                            // Built once with no input check, so this lambda keeps the selection,
                            // selectedIds and bookmarks objects it first captured even if those
                            // objects are later replaced.
                            if (objQ == emptyValue) {
                                objQ = new BookmarkSelectionLambda(selection, selectedIds, bookmarks, 9);
                                impl.o0(objQ);
                            }
                            plb.u((f65) objQ, null, false, null, null, yl2.N(163704386, new SelectionIconContent(selectedIds, 0), impl), impl,
                                    1572870, 62);
                            impl.r(false);
                        } else {
                            impl.e0(-433820116);
                            impl.r(false);
                        }
                        impl.r(false);
                    } else if (!BookmarkManageScreen.isSearchActive(searchActive)) {
                        impl.e0(-433741097);
                        Object objQ = impl.Q();
                        if (objQ == emptyValue) {
                            objQ = new StateToggleLambda(9, searchActive);
                            impl.o0(objQ);
                        }
                        plb.u((f65) objQ, null, false, null, null, BookmarkIcons.searchIcon, impl, 1572870, 62);
                        // Unlike the two toggles, the add action is rebuilt when titleState,
                        // selectState or enabledState changes.
                        boolean changed2 = impl.g(titleState) | impl.g(selectState) | impl.g(enabledState);
                        Object objQ2 = impl.Q();
                        if (changed2 || objQ2 == emptyValue) {
                            objQ2 = new StateActionLambda(selectState, titleState, enabledState, 1);
                            impl.o0(objQ2);
                        }
                        plb.u((f65) objQ2, null, false, null, null, BookmarkIcons.addIcon, impl, 1572864, 62);
                        Object objQ3 = impl.Q();
                        if (objQ3 == emptyValue) {
                            objQ3 = new StateToggleLambda(10, selectionMode);
                            impl.o0(objQ3);
                        }
                        // The third argument follows visibleBookmarks: an empty list passes false.
                        plb.u((f65) objQ3, null, !((List) visibleBookmarks.getValue()).isEmpty(), null, null, BookmarkIcons.selectIcon, impl, 1572870,
                                58);
                        impl.r(false);
                    } else {
                        impl.e0(-432798356);
                        impl.r(false);
                    }
                } else {
                    impl.Y();
                }
                return unit;
            }
            case 1: {
                DeviceRoleScreen deviceRoleScreen = (DeviceRoleScreen) this.screenState;
                ScreenNavigator navigator = (ScreenNavigator) this.roleState;
                RoleController roleController = (RoleController) this.sheetState;
                CoroutineScope coroutineScope = (CoroutineScope) this.footerState;
                ReadableState devices = (ReadableState) this.bookmarkState;
                ResourceProvider stringProvider = (ResourceProvider) this.listState;
                lj8 padding = (lj8) obj;
                dg1 composer = (dg1) obj2;
                int iIntValue = (Integer) obj3;
                padding.getClass();
                // Same flag rule as the sync edit screen. With bits 1 and 2 clear, 4 is added if
                // impl.g(padding) is true, else 2. The 0x13 check then gives false only for values
                // such as 18.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((l95) composer).g(padding) ? 4 : 2;
                }
                boolean changed = (iIntValue & 0x13) != 18;
                int i = iIntValue & 1;
                l95 impl = (l95) composer;
                if (impl.V(i, changed)) {
                    ni7 modifier = jd8.D(ki7.a, padding);
                    boolean isEmpty = ((List) devices.getValue()).isEmpty();
                    // The list item lambda is rebuilt when the screen, navigator, controller or
                    // scope changes.
                    boolean changed2 = impl.g(deviceRoleScreen) | impl.i(navigator) | impl.i(roleController) | impl.i(coroutineScope);
                    Object objQ = impl.Q();
                    if (changed2 || objQ == emptyValue) {
                        objQ = new DeviceItemsLambda(devices, deviceRoleScreen, navigator, roleController, coroutineScope, stringProvider, 3);
                        impl.o0(objQ);
                    }
                    DeviceLists.deviceList(false, null, modifier, isEmpty, null, null, null, null, null, null, null, 88.0F, 0.0F, 0.0F, null,
                            null, 0, (q65) objQ, impl, 0, 0, 516083);
                    // The input dialog is drawn only while enabledState holds true. A null value
                    // would throw NullPointerException on unboxing.
                    if ((Boolean) enabledState.getValue()) {
                        impl.e0(-1794567333);
                        StringTable defaults = LocalizedStrings.defaultStrings;
                        Map stringsByLocale = LocalizedStrings.stringsByLocale;
                        StringTable strings = (StringTable) stringsByLocale.get(AppUtil.currentLanguage());
                        String title;
                        if (strings != null) {
                            // Variant 0 takes ROLE_DIALOG_TITLE and any other variant takes the
                            // ALT text. A null result or a missing language table falls back to
                            // ROLE_DIALOG_TITLE.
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
                        String value = (String) titleState.getValue();
                        boolean changed3 = impl.g(titleState);
                        Object objQ2 = impl.Q();
                        if (changed3 || objQ2 == emptyValue) {
                            objQ2 = new TextChangeLambda(1, titleState);
                            impl.o0(objQ2);
                        }
                        q65 onValueChange = (q65) objQ2;
                        boolean changed4 = impl.g(selectState) | impl.g(titleState) | impl.g(enabledState);
                        Object objQ3 = impl.Q();
                        if (changed4 || objQ3 == emptyValue) {
                            // The first two arguments are in the opposite order to onCancel below,
                            // and the selector is 5 instead of 6.
                            objQ3 = new StateActionLambda(titleState, selectState, enabledState, 5);
                            impl.o0(objQ3);
                        }
                        f65 onConfirm = (f65) objQ3;
                        boolean changed5 = impl.g(enabledState);
                        Object objQ4 = impl.Q();
                        if (changed5 || objQ4 == emptyValue) {
                            // Dismiss depends only on enabledState, so it is rebuilt only when
                            // that state changes.
                            objQ4 = new StateClearLambda(5, enabledState);
                            impl.o0(objQ4);
                        }
                        f65 onDismiss = (f65) objQ4;
                        String confirmText = LocalizedStrings.roleDialogConfirm();
                        String cancelText = LocalizedStrings.roleDialogCancel();
                        boolean changed6 = impl.g(selectState) | impl.g(titleState) | impl.g(enabledState);
                        Object objQ5 = impl.Q();
                        if (changed6 || objQ5 == emptyValue) {
                            objQ5 = new StateActionLambda(selectState, titleState, enabledState, 6);
                            impl.o0(objQ5);
                        }
                        f65 onCancel = (f65) objQ5;
                        // The language table is looked up again for the action text, with the same
                        // variant rule and fallback as the title.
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
                        if (changed7 || objQ6 == emptyValue) {
                            // This last callback depends only on titleState.
                            objQ6 = new StateClearLambda(6, titleState);
                            impl.o0(objQ6);
                        }
                        InputDialogs.inputDialog(title, value, onValueChange, onConfirm, onDismiss, confirmText, cancelText, onCancel, action, null, false, (f65) objQ6, null, false, null, null,
                                impl, 0, 0, 257536);
                        impl.r(false);
                    } else {
                        impl.e0(-1793716848);
                        impl.r(false);
                    }
                } else {
                    impl.Y();
                }
                return unit;
            }
            default: {
                ErrorMessages2 bookmarks = (ErrorMessages2) this.listState;
                ErrorMessages2 localBookmarks = (ErrorMessages2) this.bookmarkState;
                EasyShareHost shareHost = (EasyShareHost) this.sheetState;
                pm7 bookmarkManager = (pm7) this.screenState;
                pm7 selectedBookmarkIds = (pm7) this.roleState;
                pm7 selectedLocalBookmarkIds = (pm7) this.footerState;
                po9 rowScope = (po9) obj;
                dg1 composer = (dg1) obj2;
                int iIntValue = (Integer) obj3;
                FileShareScreen screen = FileShareScreen.INSTANCE;
                rowScope.getClass();
                // Because z is false, this equals checking (iIntValue & 0x11) != 16 directly; a
                // value of 16 gives false.
                boolean changed = (iIntValue & 0x11) != 16 ? true : z;
                int i = iIntValue & 1;
                l95 impl = (l95) composer;
                if (impl.V(i, changed)) {
                    pm7 titleState1 = this.titleState;
                    // titleState feeds both the title lambda and the actions lambda, so both read
                    // the same state object.
                    ShareTopBars.shareTopBar(yl2.N(-330725819, new ShareTitleLambda(28, titleState1, bookmarks), impl), null,
                            yl2.N(-2093551545, new ShareActionsLambda(shareHost, titleState1, this.selectState, this.enabledState, bookmarkManager, selectedBookmarkIds, selectedLocalBookmarkIds, localBookmarks), impl), impl, 390);
                } else {
                    impl.Y();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes caseIndex at 2. listState and bookmarkState hold the two ErrorMessages2 values, and
     * screenState holds the bookmark manager state.
     */
    public ScreenContentLambda5(pm7 titleState, ErrorMessages2 bookmarks, ErrorMessages2 localBookmarks, EasyShareHost shareHost, pm7 selectState, pm7 enabledState, pm7 bookmarkManager, pm7 selectedBookmarkIds, pm7 selectedLocalBookmarkIds) {
        this.caseIndex = 2;
        this.titleState = titleState;
        this.listState = bookmarks;
        this.bookmarkState = localBookmarks;
        this.sheetState = shareHost;
        this.selectState = selectState;
        this.enabledState = enabledState;
        this.screenState = bookmarkManager;
        this.roleState = selectedBookmarkIds;
        this.footerState = selectedLocalBookmarkIds;
    }

    /**
     * Fixes caseIndex at 1. footerState holds the coroutine scope, and listState holds the string
     * provider.
     */
    public ScreenContentLambda5(DeviceRoleScreen deviceRoleScreen, ScreenNavigator navigator, RoleController roleController, CoroutineScope coroutineScope, pm7 titleState, pm7 selectState, pm7 enabledState, ReadableState devices, ResourceProvider stringProvider) {
        this.caseIndex = 1;
        this.screenState = deviceRoleScreen;
        this.roleState = navigator;
        this.sheetState = roleController;
        this.footerState = coroutineScope;
        this.titleState = titleState;
        this.selectState = selectState;
        this.enabledState = enabledState;
        this.bookmarkState = devices;
        this.listState = stringProvider;
    }
}
