package unnamed;

/**
 * A one-argument callback over two captured values, selected by kind. Kind 0 sets the release
 * channel the update check uses; the result shown for the old channel is hidden until the next
 * check.
 */
public final class x2 implements Transformer {
    public final int kind;
    public final Object first;
    public final Object second;

    public x2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0: {
                SyncController controller = (SyncController) this.first;
                controller.getConfigFlow().setValue((UpdateChannel) value);
                // The chosen channel is stored, so the next start reads it back.
                ((kotlin.jvm.functions.Function1) controller.getTransformer()).invoke(value);
                ((pm7) this.second).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("x2 kind " + this.kind);
        }
    }
}
