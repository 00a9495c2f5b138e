/*
 * Captures the arguments of one FileOps.render call as a two-argument function, so the same render
 * can run again against a supplied composer. invoke casts its first argument to the composer type,
 * unboxes the integer second argument without using it, and always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class FileOpsComposable extends ArityFunction implements SuspendBiFunction {
    public final StateHolder state;
    public final Modifier2 modifier;
    public final Transformer onOpen;
    public final Transformer onDelete;
    public final Transformer onRename;
    public final ComposeLambda4 content;
    public final int flags;

    public FileOpsComposable(StateHolder stateHolder, Modifier2 modifier2, Transformer onOpen, Transformer onDelete, Transformer onRename, ComposeLambda4 content, int flags) {
        super(2);
        this.state = stateHolder;
        this.modifier = modifier2;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dg1 composer = (dg1) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before updateFlags, so the re-run gets flags with bit 1 set
        // whatever the captured value held.
        int updatedFlags = ComposeRuntimeUtils.updateFlags(this.flags | 1);
        FileOps.render(this.state, this.modifier, this.onOpen, this.onDelete, this.onRename, this.content, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
