package unnamed;

/**
 * The drawer's file share group (ComposableContent2 kind 1).
 */
public final class FileShareGroupContent implements ContentFunction2 {
    public final AppDrawerFileShareUiState uiState;

    public FileShareGroupContent(AppDrawerFileShareUiState appDrawerFileShareUiState) {
        this.uiState = appDrawerFileShareUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyScope dualSlot = (LazyScope) obj;
        Composer composer2 = (Composer) obj2;
        int iIntValue2 = ((Integer) obj3).intValue();
        dualSlot.getClass();
        boolean changed2 = (iIntValue2 & 17) != 16;
        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
        if (composerImpl2.shouldExecute(iIntValue2 & 1, changed2)) {
            // Only delegates to the title helper with the same state.
            FileShareGroupRow.ShowTitleIfEnabled(this.uiState, composerImpl2, 0);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
