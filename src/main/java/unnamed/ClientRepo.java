package unnamed;

/**
 * How a device may connect to this one (serial name DeviceConnectType). The order matters: the
 * status screens pick labels by ordinal, and the stored values are the constant names.
 */
public enum ClientRepo {
    AUTO_CONNECT,
    PERMANENTLY_BANNED,
    WAITING,
    REJECTED,
    APPROVED;

    public static final Companion Companion = new Companion();
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(InitializationMode.PUBLICATION,
        () -> new EnumSerializer("com.teldalor.data.main.device.DeviceConnectType", ClientRepo.values()));

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return (kotlinx.serialization.KSerializer) ClientRepo.$cachedSerializer$delegate.getValue();
        }
    }
}
