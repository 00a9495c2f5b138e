package unnamed;

/**
 * Reports the NetworkDrive table as changed.
 */
public final class ContentKey implements Transformer {
    public final int kind;

    public ContentKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object emit) {
        ((Transformer) emit).transform("NetworkDrive");
        return UnitValue.INSTANCE;
    }
}
