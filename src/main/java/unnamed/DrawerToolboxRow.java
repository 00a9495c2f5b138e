package unnamed;

/**
 * The drawer's first row, which opens the toolbox (MultiLambda kind 6).
 */
public final class DrawerToolboxRow implements ContentFunction2 {
    public final Object captured;

    public DrawerToolboxRow(HomeViewModel captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = ComposerDefaults.empty;
        UnitValue unit = UnitValue.INSTANCE;
        boolean disabled = false;
        Object captured = this.captured;
        HomeViewModel viewModel = (HomeViewModel) captured;
        LazyScope dualSlot = (LazyScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        dualSlot.getClass();
        boolean shouldRender = (intValue & 0x11) != 16 ? true : disabled;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            Object shape = UiInterop.roundedCornerShape(0.0F);
            Object leadingContent = DrawerRows.toolboxLabel;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedValue == empty) {
                rememberedValue = new NavigationAction(viewModel, 9);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The navigation action is rebuilt only when the view model instance changes.
            // The row's square-cornered shape is created anew on each execution.
            DrawerRows.navigationItem(leadingContent, false, (ActionCallback) rememberedValue, null, DrawerRows.toolboxIcon, DrawerRows.toolboxBadge, shape, null, composerImpl, 221238, 392);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
