/*
 * Builds, once on class load, the registration objects for ChaCha20-Poly1305 keys: a factory from
 * ChaChaKey to KeysetPrimitive, a key manager factory and a symmetric key type manager for the
 * Tink type URL.
 */
package unnamed;

public abstract class TinkChaCha20Registry {
    public static final PrimitiveFactory chaChaKeyRegistration;
    public static final KeyManagerFactory keyManagerRegistration;
    public static final KeyTypeManager chaCha20KeyType;

    static {
        Logger4 lingeringKeyRegistration = new Logger4(21);
        chaChaKeyRegistration = new PrimitiveFactory(ChaChaKey.class, KeysetPrimitive.class, lingeringKeyRegistration);
        keyManagerRegistration = new KeyManagerFactory(12);

        VersionedKeyValue.parser();
        chaCha20KeyType = new KeyTypeManager("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", KeysetPrimitive.class, KeyMaterialKind.SYMMETRIC);
    }
}
