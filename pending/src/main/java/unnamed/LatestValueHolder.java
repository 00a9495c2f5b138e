/*
 * Keeps the most recent snapshot and also sends each non-null one to a channel; a null clears
 * latest without sending anything.
 */
package unnamed;

public final class LatestValueHolder {
    public ValueSnapshot latest;
    public final dja channel = eja.b(0, 2, sl0.DROP_OLDEST);

    public final void publish(ValueSnapshot bindingContext) {
        this.latest = bindingContext;
        if (bindingContext != null) {
            this.channel.l(bindingContext);
        }
    }
}
