package unnamed;

/**
 * The platform a device runs on (serial name DeviceType). The order matters: screens test
 * ordinals (1 and 3 have no crash reports), and stored values are the constant names.
 */
public enum Platform {
    Android,
    IOS,
    JVM,
    JS;

    public static final Companion Companion = new Companion();
    /** The platform this build runs on. */
    public static final Platform current = Android;
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(InitializationMode.PUBLICATION,
        () -> new EnumDescriptorSerializer("com.teldalor.data.main.device.DeviceType", Platform.values()));

    /** The name of the calling thread, as log lines show it. */
    public static String threadName() {
        return Thread.currentThread().getName();
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return (kotlinx.serialization.KSerializer) Platform.$cachedSerializer$delegate.getValue();
        }
    }
}
