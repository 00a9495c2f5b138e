/*
 * Captures the arguments of a HostContent.render call so it can be run again later. invoke casts
 * its first argument to the composer and only checks that the second is an Integer. It then calls
 * render with the captured values and with the stored flags, after setting bit 0 and passing them
 * through updateFlags.
 */
package unnamed;

public final class ModifierUpdateAction implements SuspendBiFunction {
    public final Host source;
    public final Modifier2 node;
    public final ParentNode parent;
    public final boolean enabled;
    public final long size;
    public final int flags;

    public ModifierUpdateAction(Host source, Modifier2 node, ParentNode parent, boolean enabled, long size, int flags) {
        this.source = source;
        this.node = node;
        this.parent = parent;
        this.enabled = enabled;
        this.size = size;
        this.flags = flags;
        super();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        dg1 composer = (dg1)first;
        ((Integer)second).getClass();
        int changed = ComposeRuntimeUtils.updateFlags(this.flags | 1);
        HostContent.render(this.source, this.node, this.parent, this.enabled, this.size, composer, changed);
        return UnitValue.INSTANCE;
    }
}
