package unnamed;

/**
 * Reports the DeviceConnect table as changed.
 */
public final class ConnectCallback implements Transformer {
    public final int kind;

    public ConnectCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object emit) {
        ((Transformer) emit).transform("DeviceConnect");
        return UnitValue.INSTANCE;
    }
}
