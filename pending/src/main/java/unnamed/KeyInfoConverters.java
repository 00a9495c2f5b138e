package unnamed;

/** Registers the default key-info converter of a provider for an object identifier. */
public final class KeyInfoConverters {
    private KeyInfoConverters() {
    }

    public static void addConverter(KeyConverterRegistry registry, ObjectIdentifier oid) {
        registry.addKeyInfoConverter(oid, new DefaultKeyInfoConverter(DefaultKeyInfoConverter.DEFAULT_PARAMS));
    }
}
