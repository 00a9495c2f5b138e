/*
 * Captures the arguments of a FileNames.render call so it can be run again later. invoke casts its
 * first argument to the composer and checks that the second is an Integer. It then calls render
 * with the nine stored values.
 */
package unnamed;

public final class ScreenEffectAction implements SuspendBiFunction {
    public final Navigator source;
    public final boolean flag;
    public final boolean flagX;
    public final boolean flagY;
    public final ActionCallback onStart;
    public final ActionCallback onStop;
    public final SuspendBiFunction nested;
    public final Transformer host;
    public final Modifier2 scope;

    public ScreenEffectAction(Navigator source, boolean flag, boolean flagX, boolean flagY, ActionCallback onStart, ActionCallback onStop, SuspendBiFunction nested, Transformer host, Modifier2 scope, int mask) {
        this.source = source;
        this.flag = flag;
        this.flagX = flagX;
        this.flagY = flagY;
        this.onStart = onStart;
        this.onStop = onStop;
        this.nested = nested;
        this.host = host;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        dg1 composer = (dg1)first;
        ((Integer)second).getClass();
        // No flags are captured, so every invocation passes the same fixed value, 1 through
        // updateFlags, to render.
        int flags = ComposeRuntimeUtils.updateFlags(1);
        FileNames.render(this.source, this.flag, this.flagX, this.flagY, this.onStart, this.onStop, this.nested, this.host, this.scope, composer, flags);
        return UnitValue.INSTANCE;
    }
}
