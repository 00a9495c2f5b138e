package unnamed;

/**
 * How a device is reached (serial name DeviceTransportType): a direct device session over the
 * network, or a WebRTC room.
 */
public enum SessionKind {
    Session,
    WebRtc;

    public static final Companion Companion = new Companion();
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(InitializationMode.PUBLICATION,
        () -> new EnumDescriptorSerializer("com.teldalor.service.data.DeviceTransportType", SessionKind.values()));

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return (kotlinx.serialization.KSerializer) SessionKind.$cachedSerializer$delegate.getValue();
        }
    }
}
