/*
 * Captures every argument of ComposeUtils3.renderSyncOverview so that the call can be replayed.
 * invoke treats its first argument as the Composer, ignores the second, re-renders with the stored
 * values and returns Unit.
 */
package unnamed;

public final class ComposableInvoker implements SuspendFunction2 {
    public final boolean enabled;
    public final boolean visible;
    public final int flags;
    public final SuspendFunction2 content;
    public final ComposableFunction leading;
    public final ComposableFunction trailing;
    public final ComposableFunction supporting;
    public final String label;
    public final SyncOverviewState stateHolder;
    public final Callback3 onClick;
    public final ModifierChain modifier;

    /**
     * The arguments come in a different order from the fields: the state holder, the two booleans
     * and the label first, then the modifier, the click callback, the content and the three
     * composable slots, with the flags last.
     */
    public ComposableInvoker(SyncOverviewState syncRunPreview, boolean z, boolean z2, String str, ModifierChain modifierChain, Callback3 callback3, SuspendFunction2 suspendLambda, ComposableFunction function3, ComposableFunction function32, ComposableFunction function33, int i) {
        this.stateHolder = syncRunPreview;
        this.enabled = z;
        this.visible = z2;
        this.label = str;
        this.modifier = modifierChain;
        this.onClick = callback3;
        this.content = suspendLambda;
        this.leading = function3;
        this.trailing = function32;
        this.supporting = function33;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Bit 0 of the stored flags is set before ChangedFlags.update derives the flags for the
        // replayed call. For example, a stored 6 becomes 7 before the update.
        int updatedFlags = ChangedFlags.update(this.flags | 1);

        ComposeUtils3.renderSyncOverview(this.stateHolder, this.enabled, this.visible, this.label, this.modifier, this.onClick, this.content, this.leading, this.trailing, this.supporting, composer, updatedFlags);

        return UnitValue.INSTANCE;
    }
}
