package unnamed;

/**
 * The drawer's bookmark group header: the desk title or "Bookmarks", then the actions of BookmarkContent (MultiLambda kind 4).
 */
public final class DrawerBookmarkHeader implements ContentFunction2 {
    public final Object captured;

    public DrawerBookmarkHeader(AppDrawerBookmarkUiState captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean disabled = false;
        Object captured = this.captured;
        AppDrawerBookmarkUiState appDrawerBookmarkUiState = (AppDrawerBookmarkUiState) captured;
        ContentPath deskType = appDrawerBookmarkUiState.deskType;
        LazyScope dualSlot = (LazyScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        dualSlot.getClass();
        boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            String title;
            // Only a DeviceInfo desk type gets a titled format. Every other type, null
            // included, shows the generic bookmarks title.
            if (deskType instanceof DeviceInfo) {
                ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                FormatTemplate template;
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            template = ErrorMessages.deskTitleFormat;
                            break;
                        default:
                            template = ErrorMessages.deskTitleFormatVariant;
                            break;
                    }
                    if (template == null) {
                        LocalizedStrings.fallback.getClass();
                        template = ErrorMessages.deskTitleFormat;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    template = ErrorMessages.deskTitleFormat;
                }
                // The identifier is split on "-" with a limit of 6 and only the first part
                // is used. If there are no parts, an empty prefix is used. For example,
                // "ab-cd-ef" gives "ab".
                String firstPart = (String) ListUtils.firstOrNull(StringUtils.split(((DeviceInfo) deskType).id, new String[]{"-"}, 6));
                String prefix = firstPart == null ? "" : firstPart;
                template.getClass();
                String pattern = template.pattern;
                // The template's pattern is filled with one argument, the prefix.
                title = MessageFormatter.format(new String[]{prefix}, pattern);
            } else {
                ErrorMessages fallback = LocalizedStrings.fallback;
                title = LocalizedStrings.bookmarksTitle();
            }
            DrawerRows.renderTitleBar(title, null, AppUtils5.composableLambda(-1453843094, new BookmarkContent(appDrawerBookmarkUiState), composerImpl), composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
