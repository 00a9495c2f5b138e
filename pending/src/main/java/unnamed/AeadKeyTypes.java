/*
 * Builds a set of process-wide key-type singletons once, in a static initializer: a key type
 * registry, a descriptor for the AES-CTR-HMAC AEAD key type URL, a keyset registry, a key factory
 * and a version number.
 */
package unnamed;

public abstract class AeadKeyTypes {
    public static final KeyTypeRegistry keyTypeRegistry;
    public static final KeyTypeDescriptor aesCtrKeyType;
    public static final KeysetRegistry keysetRegistry;
    public static final AeadKeyFactory keyManagerFactory;
    public static final int version;

    static {
        keyTypeRegistry = new KeyTypeRegistry(KeyProto.class, KeysetPrimitive.class, new AesCmacSerializer(18));
        // Registration runs once, on first class use, after the type registry exists and before
        // the descriptor is built.
        KeyRegistrar.registerAll();
        aesCtrKeyType = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", KeysetPrimitive.class, KeyMaterialType.SYMMETRIC);
        keysetRegistry = new KeysetRegistry();
        keyManagerFactory = new AeadKeyFactory(8);
        version = 2;
    }
}
