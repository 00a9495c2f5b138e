/*
 * Forwards each of its four minWidth and maxWidth methods to the IntrinsicSource held in a mutable
 * state cell seeded with the constructor argument. The cell is read on every call, so a value
 * later placed in delegate receives all subsequent calls.
 */
package unnamed;

public final class LazySourceDelegate implements IntrinsicSource {
    public final SnapshotValueCell delegate;

    public LazySourceDelegate(IntrinsicSource source) {
        this.delegate = IntrinsicKt.mutableStateOf(source);
    }

    @Override
    public final int minWidth(Density2 receiver) {
        return ((IntrinsicSource) this.delegate.getValue()).minWidth(receiver);
    }

    @Override
    public final int minWidth(Density2 receiver, TextDirection direction) {
        return ((IntrinsicSource) this.delegate.getValue()).minWidth(receiver, direction);
    }

    @Override
    public final int maxWidth(Density2 receiver) {
        return ((IntrinsicSource) this.delegate.getValue()).maxWidth(receiver);
    }

    @Override
    public final int maxWidth(Density2 receiver, TextDirection direction) {
        return ((IntrinsicSource) this.delegate.getValue()).maxWidth(receiver, direction);
    }
}
