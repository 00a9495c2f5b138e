package unnamed;

/** A one-argument callback selected by kind. Kind 3 takes a value and does nothing with it. */
public final class NoOpTransformer implements Transformer {
    public final int kind;

    public NoOpTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 3:
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("NoOpTransformer kind " + this.kind);
        }
    }
}
