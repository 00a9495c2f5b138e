package unnamed;

/** The device messages list's item key: the device id itself. */
public final class DeviceIdKey implements Transformer {
    @Override
    public final Object transform(Object value) {
        return (String) value;
    }
}
