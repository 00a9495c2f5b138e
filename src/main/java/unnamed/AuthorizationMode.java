package unnamed;

/**
 * How a device connect is authorized (serial name DeviceConnectAuthorizationMode): a standard
 * connect the other side decides on, or the auto connect between devices of one account.
 */
public enum AuthorizationMode {
    STANDARD,
    ACCOUNT_DEVICE;

    public static final Companion Companion = new Companion();
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(InitializationMode.PUBLICATION,
        () -> new EnumDescriptorSerializer("com.teldalor.service.data.DeviceConnectAuthorizationMode", AuthorizationMode.values()));

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return (kotlinx.serialization.KSerializer) AuthorizationMode.$cachedSerializer$delegate.getValue();
        }
    }
}
