package unnamed;

/** A callback that takes a value and does nothing with it. */
public final class IgnoreValue implements Transformer {
    public IgnoreValue() {
    }

    @Override
    public final Object transform(Object value) {
        return UnitValue.INSTANCE;
    }
}
