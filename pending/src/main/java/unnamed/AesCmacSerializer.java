/*
 * Converts AES-CMAC keys and parameters between model objects and protobuf-backed serialized
 * forms, and builds MAC and AEAD primitives from key objects. The final kind field picks which
 * switch branch each interface method runs. a parses a serialized key and c serializes one. d
 * parses parameters and b serializes them, each reading back the fields its partner writes. f
 * turns a key into a primitive, trying a JCE cipher or provider first and using a built-in class
 * when none is available; kinds not matched inline go to ez1, NodeUtils or yl2.
 */
package unnamed;

import java.io.StreamCorruptedException;
import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class AesCmacSerializer implements dz8, fn8, dn8, q96, m96 {
    /**
     * Kind 0 matches no case label, so every method of this shared instance takes its default
     * branch: a to NodeUtils.parseKeyDefault, b to yl2.serializeParameters, c to
     * NodeUtils.serializeKeyDefault, d to NodeUtils.parseParametersDefault and f to
     * KeyPrimitive.create.
     */
    public static final AesCmacSerializer INSTANCE = new AesCmacSerializer(0);
    public final int kind;

    /**
     * Always throws; the message is the prefix followed by the detail's string form, so ("bad
     * size: ", 17) gives "bad size: 17" and a null detail appends "null".
     */
    public static void throwKeyParseException(String message, Object detail) throws KeyParseException {
        StringBuilder sb = new StringBuilder(message);
        sb.append(detail);
        throw new KeyParseException(sb.toString());
    }

    public static void throwStreamCorrupted(String message, Object detail) throws StreamCorruptedException {
        StringBuilder sb = new StringBuilder(message);
        sb.append(detail);
        throw new StreamCorruptedException(sb.toString());
    }

    public AesCmacSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public KeyPointInfo a(Flow2 serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 17:
                // The type URL must match exactly; layout is cast to String, so a non-String value
                // fails with ClassCastException before the comparison.
                if (!((String) serialization.layout).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    // The null return is reached only if vf.q comes back normally.
                    vf.q("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    AesCmacKeyPb keyProto = AesCmacKeyPb.parseFrom((ByteData) serialization.method, RegistryLite.getEmptyRegistry());
                    // This GeneralSecurityException is not one of the types caught below, so it
                    // reaches the caller unchanged.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    IdPool parametersBuilder = AesCmacParameters.b();
                    // Key size is derived from the stored key's length rather than a separate
                    // field: a 32-byte key value gives key size 32, which f requires for kinds 12
                    // and 13.
                    parametersBuilder.setKeySize(keyProto.getKeyValue().size());
                    parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
                    // The variant is mapped back from the locks field, reversing the
                    // toOutputPrefixType call that c makes.
                    parametersBuilder.extra2 = ComposeUtils.fromOutputPrefixType((MessageText) serialization.locks);
                    AesCmacParameters parameters = parametersBuilder.buildParameters();
                    SegmentScope keyBuilder = new SegmentScope();
                    keyBuilder.keyData = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.key = parameters;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    keyBuilder.keyData = new Poly(25, SecretBytes.a(keyBytes));
                    // idRequirement comes straight from state and may be null.
                    keyBuilder.idRequirement = (Integer) serialization.state;
                    return keyBuilder.build();
                } catch (ParseErrorException | IllegalArgumentException e) {
                    FipsErrors.fail("Parsing AesCmacKey failed");
                    return null;
                }
            case 22:
                return ez1.parseKeyFallback(serialization);
            default:
                return NodeUtils.parseKeyDefault(serialization);
        }
    }

    @Override
    public SegmentScope b(ToggleState2 parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 14:
                AesCmacParameters aesCmacParameters = (AesCmacParameters) parameters;
                // Field c supplies the variant, b the tag size and a the key size.
                MessageText outputPrefixType = ComposeUtils.toOutputPrefixType(aesCmacParameters.c);
                MessageBuilder2 formatBuilder = AesCmacParamsProto.newBuilder();
                MessageBuilder2 tagParamsBuilder = AesCmacTagParamsProto.newBuilder();
                int tagSize = aesCmacParameters.b;
                // ensureMutable precedes every direct write to a builder's message; the tag params
                // are finished first because they are nested inside the params message.
                tagParamsBuilder.ensureMutable();
                ((AesCmacTagParamsProto) tagParamsBuilder.message).setTagSize(tagSize);
                AesCmacTagParamsProto tagParams = (AesCmacTagParamsProto) tagParamsBuilder.buildChecked();
                formatBuilder.ensureMutable();
                ((AesCmacParamsProto) formatBuilder.message).setParams(tagParams);
                int keySize = aesCmacParameters.a;
                formatBuilder.ensureMutable();
                ((AesCmacParamsProto) formatBuilder.message).setKeySize(keySize);
                // The type URL, prefix type and encoded params go in the same three slots d reads
                // back as keyData, idRequirement and key.
                return SegmentScope.create("type.googleapis.com/google.crypto.tink.AesCmacKey", outputPrefixType, ((AesCmacParamsProto) formatBuilder.buildChecked()).toByteString());
            case 19:
                return ez1.parseKeyFallbackParams((AesCmacKeyProtoLite) parameters);
            case 24:
                return NodeUtils.serializeParamsDefault((AesCmacKeyProtoLite2) parameters);
            default:
                return yl2.serializeParameters((AesCmacKeyProtoLite3) parameters);
        }
    }

    @Override
    public Flow2 c(KeyPointInfo key) throws GeneralSecurityException {
        switch (this.kind) {
            // Only tag size and key bytes are written; there is no key-size field, since a
            // recovers the size from the key value's length.
            case 16:
                AesCmacKeyModel aesCmacKeyModel = (AesCmacKeyModel) key;
                MessageBuilder2 keyBuilder = AesCmacKeyPb.newBuilder();
                AesCmacParameters aesCmacParameters = aesCmacKeyModel.params;
                MessageBuilder2 tagParamsBuilder = AesCmacTagParamsProto.newBuilder();
                int tagSize = aesCmacParameters.b;
                tagParamsBuilder.ensureMutable();
                ((AesCmacTagParamsProto) tagParamsBuilder.message).setTagSize(tagSize);
                AesCmacTagParamsProto tagParams = (AesCmacTagParamsProto) tagParamsBuilder.buildChecked();
                keyBuilder.ensureMutable();
                ((AesCmacKeyPb) keyBuilder.message).setParams(tagParams);
                byte[] keyBytes = ((SecretBytes) aesCmacKeyModel.secretHolder.data).b();
                LiteralByteData keyValue = ByteData.copyFrom(keyBytes, 0, keyBytes.length);
                keyBuilder.ensureMutable();
                ((AesCmacKeyPb) keyBuilder.message).setKeyValue(keyValue);
                // The parts are type URL, encoded key, KeyManagerDefaults.DEFAULT_CONFIG, prefix
                // type and idRequirement; a reads them back from layout, method, locks and state.
                return Flow2.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKeyPb) keyBuilder.buildChecked()).toByteString(), KeyManagerDefaults.DEFAULT_CONFIG, ComposeUtils.toOutputPrefixType(aesCmacKeyModel.params.c), aesCmacKeyModel.idRequirement);
            case 21:
                return ez1.serializeKeyFallback((KeyProtoB) key);
            default:
                return NodeUtils.serializeKeyDefault((KeyProtoC) key);
        }
    }

    @Override
    public ToggleState2 d(SegmentScope serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 15:
                if (!((String) serialization.keyData).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    vf.q(HashUtils.joinMessage("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", (String) serialization.keyData));
                    return null;
                }
                try {
                    // Key size here comes from the params message field, whereas a takes it from
                    // the key length.
                    AesCmacParamsProto format = AesCmacParamsProto.parseFrom((ByteData) serialization.key, RegistryLite.getEmptyRegistry());
                    IdPool parametersBuilder = AesCmacParameters.b();
                    parametersBuilder.setKeySize(format.getKeySize());
                    parametersBuilder.setTagSize(format.getParams().getTagSize());
                    parametersBuilder.extra2 = ComposeUtils.fromOutputPrefixType((MessageText) serialization.idRequirement);
                    return parametersBuilder.buildParameters();
                } catch (ParseErrorException e) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
            case 20:
                return ez1.parseParametersFallback(serialization);
            default:
                return NodeUtils.parseParametersDefault(serialization);
        }
    }

    @Override
    public Object f(KeyPointInfo key) throws GeneralSecurityException {
        switch (this.kind) {
            case 4:
                return KeyPrimitiveFactory.create((KeyProtoC) key);
            case 5:
                AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) key;
                try {
                    // This call only probes whether a cipher can be obtained; if it throws, the
                    // key bytes and output prefix go to KeyPrimitive with first argument 1,
                    // otherwise the cipher is fetched again and only its provider is passed on.
                    CipherProvider.getCipher();
                } catch (GeneralSecurityException e) {
                    return new KeyPrimitive(1, ((SecretBytes) aesGcmKeyProto.secretHolder.data).b(), aesGcmKeyProto.outputPrefix.toByteArray());
                }
                Cipher cipher = CipherProvider.getCipher();
                return new CipherProvider(((SecretBytes) aesGcmKeyProto.secretHolder.data).b(), aesGcmKeyProto.outputPrefix.toByteArray(), cipher.getProvider());
            case 6:
                return AesGcmSivSerializer.create((KeyProtoB) key);
            case 7:
                AesGcmSivKeyProto aesGcmSivKeyProto = (AesGcmSivKeyProto) key;
                try {
                    // Same probe as kind 5, with 4 as KeyPrimitive's first argument in the
                    // fallback.
                    CipherProvider.getCipher();
                } catch (GeneralSecurityException e) {
                    return new KeyPrimitive(4, ((SecretBytes) aesGcmSivKeyProto.secretHolder.data).b(), aesGcmSivKeyProto.outputPrefix.toByteArray());
                }
                Cipher cipher2 = CipherProvider.getCipher();
                return new AesGcmSivPrimitive(((SecretBytes) aesGcmSivKeyProto.secretHolder.data).b(), aesGcmSivKeyProto.outputPrefix.toByteArray(), cipher2.getProvider());
            case 8:
                return AesGcmSivPrimitiveFactory.create((AesGcmSivParamsPb) key);
            case 9:
                return KeyPrimitive.create((KeyPbC) key);
            case 10:
                AesGcmSivKey aesGcmSivKey = (AesGcmSivKey) key;
                // AesGcmSivAead is built only when isFipsCompatible(1) holds; otherwise the null
                // return follows only if FipsErrors.fail returns.
                if (HashUtils.isFipsCompatible(1)) {
                    return AesGcmSivAead.create(aesGcmSivKey);
                }
                FipsErrors.fail("Cannot use AesGcmSiv in FIPS mode");
                return null;
            case 11:
                KeyFormatParameters keyFormatParameters = (KeyFormatParameters) key;
                Flow2 serialization = keyFormatParameters.serialization;
                // The inner primitive comes from d96.d, looked up by KeysetPrimitive class and
                // type URL and built from the key bytes; the prefix bytes come from the output
                // prefix type and id requirement.
                return new KeyPrimitive((KeysetPrimitive) d96.d.a(KeysetPrimitive.class, (String) serialization.layout).a((ByteData) serialization.method), VaultSupportUtils.idRequirementFor((MessageText) serialization.locks, (Integer) keyFormatParameters.serialization.state).toByteArray());
            case 12:
                AesCmacKeyModel aesCmacKeyModel = (AesCmacKeyModel) key;
                // Field a is the key size in bytes, so a 16-byte key stops here before any FIPS or
                // provider check.
                if (aesCmacKeyModel.params.a != 32) {
                    FipsErrors.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                if (!HashUtils.isFipsCompatible(1)) {
                    FipsErrors.fail("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                }
                // A null provider goes straight to the plain CmacPrimitive, and a provider whose
                // create call throws ends there too, so the provider path is tried at most once.
                Provider provider = FileOps.findProvider();
                if (provider != null) {
                    try {
                        return CmacPrimitive.create(aesCmacKeyModel, provider);
                    } catch (GeneralSecurityException e) {
                        // fall back to the default implementation below
                    }
                }
                return new CmacPrimitive(aesCmacKeyModel);
            case 13:
                AesCmacKeyModel aesCmacKeyModel2 = (AesCmacKeyModel) key;
                if (aesCmacKeyModel2.params.a != 32) {
                    FipsErrors.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                // Kind 13 keeps the 32-byte check but has no FIPS check before building
                // HmacTagComputer.
                return new HmacTagComputer(aesCmacKeyModel2);
            case 18:
                return AesGcmSivSerializer.create((KeyProtoB) key);
            case 23:
                return KeyPrimitiveFactory.create((KeyProtoC) key);
            default:
                return KeyPrimitive.create((KeyPbC) key);
        }
    }
}
