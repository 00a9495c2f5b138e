package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateParsingException;

import javax.crypto.Cipher;

/**
 * Each interface method tests a different variant: 17 parseKey, 14 serializeParameters, 16
 * serializeKey, 15 parseParameters, 13 createPrimitive. That variant takes the XAesGcm path; every
 * other value takes the XChaCha path.
 */
public final class KeyManagerAdapter implements KeyedFactory, ComponentFactory, KeyCodec, ParamsCodec, PrimitiveFactory, PrimitiveSource {
    public final int variant;

    public KeyManagerAdapter(int i) {
        this.variant = i;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message is built in this order: str, obj, obj2, then i.
     */
    public static void throwIllegalArgument(int i, Object obj, Object obj2, String str) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(i).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwMessage(String str) {
        throw new MessageException(str);
    }

    public static void throwIllegalState(String str, Object obj) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The IOException is caught straight away and rethrown through sneakyThrow, so callers need no
     * throws clause.
     */
    public static void throwIoException(String str, Object obj, Object obj2, Object obj3) {
        try {
            String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwRuntime(Object obj) {
        throw new RuntimeException(obj.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwCertificateParsing(String str, Object obj) {
        try {
            throw new CertificateParsingException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIoException(String str, Object obj) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final CryptoKey parseKey(AppRuntime appRuntime) throws GeneralSecurityException {
        switch (this.variant) {
            case 17:
                return SharedUtils2.parseXAesGcmKey(appRuntime);
            default:
                return MiscHelpers.parseKey(appRuntime);
        }
    }

    @Override
    public final SegmentScope serializeParameters(ToggleState2 toggleState2) throws GeneralSecurityException {
        switch (this.variant) {
            case 14:
                return SharedUtils2.serializeXAesGcmParams((XAesGcmParams) toggleState2);
            default:
                // The Tink XChaCha20Poly1305 type URL, with the output prefix taken from the
                // params variant and the default key format.
                return SegmentScope.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", MiscHelpers.toSerializedOutputPrefix(((XChaChaParams) toggleState2).variant), XChaChaKeyFormat.defaultInstance().serialize());
        }
    }

    @Override
    public final AppRuntime serializeKey(CryptoKey cryptoKey) throws GeneralSecurityException {
        switch (this.variant) {
            case 16:
                return SharedUtils2.serializeXAesGcmKey((XAesGcmKeyData) cryptoKey);
            default:
                return MiscHelpers.serializeKey((XChaChaKey) cryptoKey);
        }
    }

    @Override
    public final ToggleState2 parseParameters(SegmentScope segmentScope) throws GeneralSecurityException {
        switch (this.variant) {
            case 15:
                return SharedUtils2.parseXAesGcmParams(segmentScope);
            default:
                return MiscHelpers.parseParameters(segmentScope);
        }
    }

    @Override
    public final Object createPrimitive(CryptoKey cryptoKey) throws GeneralSecurityException {
        switch (this.variant) {
            case 13:
                return XAesGcmFactory.create((XAesGcmKeyData) cryptoKey);
            default:
                XChaChaKey xChaChaKey = (XChaChaKey) cryptoKey;
                // Probe for a usable cipher first; fall back when none is available.
                try {
                    CipherFactory.getCipher();
                } catch (GeneralSecurityException e) {
                    // When no cipher can be obtained, an AEAD built from the raw key and prefix is
                    // used instead.
                    return new FallbackAead(4, ((ByteSequence) xChaChaKey.keyBytes.bytes).toByteArray(), xChaChaKey.outputPrefix.toByteArray());
                }
                // Reached only if the probe succeeded. The cipher is fetched again just for its
                // provider.
                Cipher cipher = CipherFactory.getCipher();
                return new ProviderAead(((ByteSequence) xChaChaKey.keyBytes.bytes).toByteArray(), xChaChaKey.outputPrefix.toByteArray(), cipher.getProvider());
        }
    }

    @Override
    public final AnchorBinding create(TextAnchor textAnchor) {
        // The same for every variant: the anchor is bound to the default bindings.
        return new AnchorBinding(textAnchor, BindingDefaults.INSTANCE);
    }

    /**
     * The cast is unchecked, so a checked exception passes through undeclared. The return type
     * lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
