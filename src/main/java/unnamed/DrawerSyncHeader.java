package unnamed;

/**
 * The drawer's sync group header: the sync title, then the actions of SyncContent (MultiLambda kind 8).
 */
public final class DrawerSyncHeader implements ContentFunction2 {
    public final Object captured;

    public DrawerSyncHeader(AppDrawerSyncState captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean disabled = false;
        Object captured = this.captured;
        AppDrawerSyncState appDrawerSyncState = (AppDrawerSyncState) captured;
        LazyScope dualSlot = (LazyScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        dualSlot.getClass();
        boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ErrorMessages fallback = LocalizedStrings.fallback;
            ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String title;
            // A missing language entry and a null title are treated the same and both use
            // the default sync title.
            if (messages == null || (title = messages.syncTitle()) == null) {
                LocalizedStrings.fallback.getClass();
                title = ErrorMessages.syncTitleDefault;
            }
            DrawerRows.renderTitleBar(title, null, AppUtils5.composableLambda(-1486701841, new SyncContent(appDrawerSyncState), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
