package unnamed;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

// Cases 0 (the bookmark screen's actions) and 2 (the share top bar) of ScreenContentLambda5 and their
// constructors, moved unchanged: nothing in the tree constructs them, and they draw through
// composables of another version of the app; kept out of the build.
public final class ScreenContentLambda5OtherKinds {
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
    public ScreenContentLambda5OtherKinds(pm7 titleState, pm7 selectState, pm7 enabledState, pm7 selectionMode, ReadableState bookmarks, ErrorMessages2 selection, ReadableState selectedIds, pm7 searchActive, ReadableState visibleBookmarks) {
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

    /**
     * Fixes caseIndex at 2. listState and bookmarkState hold the two ErrorMessages2 values, and
     * screenState holds the bookmark manager state.
     */
    public ScreenContentLambda5OtherKinds(pm7 titleState, ErrorMessages2 bookmarks, ErrorMessages2 localBookmarks, EasyShareHost shareHost, pm7 selectState, pm7 enabledState, pm7 bookmarkManager, pm7 selectedBookmarkIds, pm7 selectedLocalBookmarkIds) {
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

    public final Object e(Object obj, Object obj2, Object obj3) {
        Object emptyValue = ag1.a;
        pm7 enabledState = this.enabledState;
        pm7 selectState = this.selectState;
        pm7 titleState = this.titleState;
        pnc unit = pnc.a;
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
}
