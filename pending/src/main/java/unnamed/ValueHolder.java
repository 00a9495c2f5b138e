package unnamed;

/**
 * Wraps a single InputChannel, fixed at construction.
 */
public final class ValueHolder {
    public final InputChannel channel;

    public ValueHolder(InputChannel channel) {
        this.channel = channel;
    }
}
