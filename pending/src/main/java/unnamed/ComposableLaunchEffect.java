/*
 * Composable lambda whose single invoke serves two modes. Mode 0 shows a titled panel, taking its
 * title from the current language's strings and its count from the state's itemCount. Mode 1 shows
 * an icon button whose click handler and icon content come from the same content and state. Each
 * mode keeps a ContentAction built from content in the composer and rebuilds it only when content
 * changes. Each mode skips to the group end when the composer reports nothing to execute.
 */
package unnamed;

public final class ComposableLaunchEffect implements ContentFunction2 {

    /**
     * Set only by the constructors: the argument order (content, state) gives 1 and (state,
     * content) gives 0.
     */
    public final int mode;
    public final SyncRunPreview state;
    public final SuspendBiFunction content;

    public ComposableLaunchEffect(SuspendBiFunction content, SyncRunPreview state) {
        this.mode = 1;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;

        switch (mode) {

            case 0: {

                DualSlot slot = (DualSlot) obj;
                Composer composer = (Composer) obj2;

                int flags = ((Integer) obj3).intValue();

                // Throws on a null slot before any composition work happens.
                slot.getClass();

                // False only when bit 4 is set and bit 0 is clear: flags 16 gives false, while
                // flags 17 or 0 give true.
                boolean paramsChanged = (flags & 0x11) != 16;
                int i = flags & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(i, paramsChanged)) {

                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.BY_LANGUAGE.get(LocaleUtils.currentLanguage());
                    String title;
                    // Falls back to the default title when the current language has no strings or
                    // its panel title is null.
                    if (strings == null || (title = strings.panelTitle()) == null) {
                        LocalizedStrings.DEFAULT.getClass();
                        title = ErrorMessages.defaultPanelTitle;
                    }
                    int itemCount = this.state.itemCount;
                    SuspendBiFunction content = this.content;
                    boolean contentChanged = composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();

                    // Reusing the remembered action keeps the same callback instance across
                    // recompositions until content changes.
                    if (contentChanged || remembered == ComposerDefaults.EMPTY) {
                        remembered = new ContentAction(0, content);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    ComposeUtils3.renderTitledPanel(title, itemCount, null, (ActionCallback) remembered, composerImpl, 384);

                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;

            }

            default: {

                DualSlot slot = (DualSlot) obj;
                Composer composer = (Composer) obj2;

                int flags = ((Integer) obj3).intValue();

                slot.getClass();

                // Same flag test as mode 0: flags 16 skips, other combinations run.
                boolean paramsChanged = (flags & 0x11) != 16;

                int i = flags & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(i, paramsChanged)) {

                    SuspendBiFunction content = this.content;
                    boolean contentChanged = composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();

                    // Remembered as ContentAction mode 1, so the button's click path differs from
                    // the panel's even for the same content.
                    if (contentChanged || remembered == ComposerDefaults.EMPTY) {
                        remembered = new ContentAction(1, content);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    ActionCallback onClick = (ActionCallback) remembered;

                    // The click modifier wraps the remembered action, and the icon content is
                    // cached under a fixed key around StateContent for this state.
                    IconButtonView.render(AppIcons.actionIcon, ArrayHash.clickable(DialogDefaults.INSTANCE, false, null, null, onClick, 15), null, AppUtils5.rememberCachedIcon(517424257, new StateContent(this.state, 0), composerImpl), null, null, null, composerImpl, 3078, 500);

                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;

            }

        }

    }

    public ComposableLaunchEffect(SyncRunPreview state, SuspendBiFunction content) {
        this.mode = 0;
        this.state = state;
        this.content = content;
    }

}
