/*
 * Three IP version constants with Unknown first, plus a serializer companion and a lazyDefault
 * value created through LazyFactory in publication mode.
 */
package unnamed;

@SerializableType
public enum IpVersion {
    Unknown,
    IPv4,
    IPv6;

    public static final StateSerializerHolder Companion = new StateSerializerHolder();
    public static final LazyValue lazyDefault;

    static {
        SerializerInitializer lazyArg = new SerializerInitializer(5);
        lazyDefault = LazyFactory.lazy(InitializationMode.PUBLICATION, lazyArg);
    }
}
