/*
 * Bundles sixteen captured values into one two-argument callback whose behavior switching_field
 * selects, and the constructor used fixes that field. Branch 0, set by the second constructor, is
 * a composable body: it reads change flags from the Integer argument and asks the ComposerImpl
 * whether to run. When a transfer preview is present, it shows an icon bar whose content is a
 * remembered SyncScreenContent built from the captures. The other branch, set by the first
 * constructor, forwards every capture plus a fresh key to ComposeUtils3.renderSyncScreen. Both
 * branches return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposeLambdaWrapper implements SuspendBiFunction {

    // <editor-fold collapsed="true" desc="Captures">
    public final SyncRunPreview $activeTransfer;
    public final PageState $backupsMap;
    public final boolean $enabled;
    public final List $handleTema;
    /**
     * $item$delegate and $$changed$delegate are typed Object because the constructors store
     * different types in them: PageState and Modifier2 from the first, MutableScreenState for both
     * from the second. invoke casts them back per branch, so each constructor must keep setting
     * switching_field together with the matching types.
     */
    public final Object $item$delegate;
    public final ListState $ldraftBody$delegate;
    public final FilterResult $mockLocation$delegate;
    public final boolean $pendingGroups$delegate;
    public final String $previewText;
    public final SuspendBiFunction $presentationTransaction;
    public final ActionCallback $osc;
    public final ActionCallback $registeredOsc;
    public final ActionCallback $registeredPsc;
    public final ActionCallback $negotiatedProtocol;
    public final ActionCallback $encodedName;
    public final Object $$changed$delegate;

    // </editor-fold>

    public final int switching_field;

    /**
     * Sets switching_field to 1, so invoke takes the default branch, which casts the two delegate
     * fields to exactly the PageState and Modifier2 stored here.
     */
    public ComposeLambdaWrapper(final SyncRunPreview syncRunPreview, final PageState pageState, final boolean b, final List handleTema, final PageState item$delegate, final ListState ldraftBody$delegate, final FilterResult mockLocation$delegate, final boolean pendingGroups$delegate, final String previewText, final SuspendBiFunction presentationTransaction, final ActionCallback registeredPsc, final ActionCallback registeredOsc, final ActionCallback osc, final ActionCallback encodedName, final ActionCallback negotiatedProtocol, final Modifier2 $$changed$delegate, final int n) {
        this.switching_field = 1;
        this.$activeTransfer = syncRunPreview;
        this.$backupsMap = pageState;
        this.$enabled = b;
        this.$handleTema = handleTema;
        this.$item$delegate = item$delegate;
        this.$ldraftBody$delegate = ldraftBody$delegate;
        this.$mockLocation$delegate = mockLocation$delegate;
        this.$pendingGroups$delegate = pendingGroups$delegate;
        this.$previewText = previewText;
        this.$presentationTransaction = presentationTransaction;
        this.$registeredPsc = registeredPsc;
        this.$registeredOsc = registeredOsc;
        this.$osc = osc;
        this.$encodedName = encodedName;
        this.$negotiatedProtocol = negotiatedProtocol;
        this.$$changed$delegate = $$changed$delegate;
    }

    /**
     * Sets switching_field to 0 for the composable branch, whose casts expect both state arguments
     * to be MutableScreenState as received here.
     */
    public ComposeLambdaWrapper(final SyncRunPreview syncRunPreview, final boolean enabled, final String previewText, final MutableScreenState item$delegate, final SuspendBiFunction presentationTransaction, final MutableScreenState $$changed$delegate, final ActionCallback registeredPsc, final ActionCallback registeredOsc, final ActionCallback osc, final List handleTema, final PageState backupsMap, final ListState ldraftBody$delegate, final FilterResult mockLocation$delegate, final boolean pendingGroups$delegate, final ActionCallback encodedName, final ActionCallback negotiatedProtocol) {
        switching_field = 0;
        $activeTransfer = syncRunPreview;
        $enabled = enabled;
        $previewText = previewText;
        $item$delegate = item$delegate;
        $presentationTransaction = presentationTransaction;
        this.$$changed$delegate = $$changed$delegate;
        $registeredPsc = registeredPsc;
        $registeredOsc = registeredOsc;
        $osc = osc;
        $handleTema = handleTema;
        $backupsMap = backupsMap;
        $ldraftBody$delegate = ldraftBody$delegate;
        $mockLocation$delegate = mockLocation$delegate;
        $pendingGroups$delegate = pendingGroups$delegate;
        $encodedName = encodedName;
        $negotiatedProtocol = negotiatedProtocol;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (switching_field) {
            case 0: {
                final MutableScreenState mutableScreenState = (MutableScreenState) $item$delegate;
                final MutableScreenState mutableScreenState2 = (MutableScreenState) $$changed$delegate;
                final Composer composer = (Composer) o;
                final int n = (Integer) o2;
                // Only the low two bits of the flags matter here: n = 2 gives changed false and
                // forced 0, while n = 3 gives changed true and forced 1, and both values go to
                // shouldExecute.
                final boolean changed = (n & 0x3) != 0x2;
                final int forced = n & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, changed)) {
                    // Each path opens and closes exactly one group with its own key, so a null
                    // transfer still leaves a balanced, empty group where the icon bar would be.
                    if ($activeTransfer != null) {
                        composerImpl.startGroup(543181144);
                        // SyncScreenContent receives the captures in the second constructor's
                        // parameter order, with the two MutableScreenState values in place of
                        // PageState and Modifier2.
                        ComposeHelpers.ShowIconButtonBar(Paddings.defaultModifier, null, AppUtils5.remember(232150639, new SyncScreenContent($activeTransfer, $enabled, $previewText, mutableScreenState, $presentationTransaction, mutableScreenState2, $registeredPsc, $registeredOsc, $osc, $handleTema, $backupsMap, $ldraftBody$delegate, $mockLocation$delegate, $pendingGroups$delegate, $encodedName, $negotiatedProtocol), composerImpl), composerImpl, 3078, 6);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startGroup(-339846814);
                        composerImpl.endGroup(false);
                    }
                }
                else {
                    // When shouldExecute declines, nothing is emitted and the composer is told to
                    // skip to the end of the current group instead.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final PageState pageState = (PageState) $item$delegate;
                final Modifier2 modifier2 = (Modifier2) $$changed$delegate;
                final Composer composer3 = (Composer) o;
                ((Integer) o2).intValue();
                // The Integer flags are not passed on; renderSyncScreen receives a key from
                // ComposeRuntimeUtils.nextKey instead.
                final int n2 = ComposeRuntimeUtils.nextKey(805306369);
                ComposeUtils3.renderSyncScreen($activeTransfer, $backupsMap, $enabled, $handleTema, pageState, $ldraftBody$delegate, $mockLocation$delegate, $pendingGroups$delegate, $previewText, $presentationTransaction, $registeredPsc, $registeredOsc, $osc, $encodedName, $negotiatedProtocol, modifier2, composer3, n2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
