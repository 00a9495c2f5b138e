/*
 * Builds the HMAC registrations once, during class initialization. It creates two converters from
 * KeyedDescriptor, one to ChunkedHmac and one to MacPrimitive. It then creates a key manager spec
 * for the HMAC key type URL with symmetric key material, a default KeyCreator, a SwitchFunction
 * and a primitive version of 2. Reading any of the static fields runs the whole block first, so
 * the serialization registry is already ensured before any field is used.
 */
package unnamed;

public abstract class HmacKeyRegistrations {
    public static final int primitiveVersion;
    public static final PrimitiveFactory hmacKeyConverter;
    public static final PrimitiveFactory hmacPrimitiveConverter;
    public static final KeyCreator keyFormatDefault;
    public static final KeyManagerSpec hmacKeyTemplateType;
    public static final SwitchFunction serializerOptions;

    static {
        Class<KeyedDescriptor> keyClass = KeyedDescriptor.class;
        Class<ChunkedHmac> chunkedHmacClass = ChunkedHmac.class;
        ArgumentChecks argumentChecks = new ArgumentChecks(22);
        hmacPrimitiveConverter = new PrimitiveFactory(keyClass, chunkedHmacClass, argumentChecks);
        Class<KeyedDescriptor> keyClass2 = KeyedDescriptor.class;
        Class<MacPrimitive> macClass = MacPrimitive.class;
        ArgumentChecks argumentChecks2 = new ArgumentChecks(23);
        hmacKeyConverter = new PrimitiveFactory(keyClass2, macClass, argumentChecks2);
        // Runs after both converters exist and before the key manager spec and the remaining
        // fields are assigned.
        HmacSerializationRegistry.ensureRegistered();
        hmacKeyTemplateType = new KeyManagerSpec("type.googleapis.com/google.crypto.tink.HmacKey", MacPrimitive.class, KeyMaterialType.SYMMETRIC);
        keyFormatDefault = new KeyCreator();
        serializerOptions = new SwitchFunction(13);
        primitiveVersion = 2;
    }
}
