/*
 * Serves one variant number through several key-manager interfaces. Each method checks a single
 * number for the XAesGcm path: 13 createPrimitive, 14 serializeParameters, 15 parseParameters, 16
 * serializeKey and 17 parseKey. Every other value goes to the XChaCha20Poly1305 path, so an
 * instance built with 13 still parses keys as XChaCha. create ignores the variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

// Cases of KeyManagerAdapter for variants that nothing in the tree constructs (a copy of tink's XAesGcm /
// XChaCha20Poly1305 key managers); kept out of the build.
public final class KeyManagerAdapterOtherKinds implements KeyedFactory, ComponentFactory, KeyCodec, ParamsCodec, PrimitiveFactory, PrimitiveSource {
    private final int variant;

    public KeyManagerAdapterOtherKinds(int variant) {
        this.variant = variant;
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
                // Builds the result from the XChaCha20Poly1305 type URL, an output prefix derived
                // from the parameters' variant, and a default key format; nothing else is read
                // from the parameters.
                return SegmentScope.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", MiscHelpers.toSerializedOutputPrefix(((XChaChaParams) toggleState2).variant), XChaChaKeyFormat.defaultInstance().serialize());
        }
    }

    @Override
    public final AppRuntime serializeKey(CryptoKey cryptoKey) throws GeneralSecurityException {
        switch (this.variant) {
            case 16:
                return SharedUtils2.serializeXAesGcmKey((XAesGcmKeyData) cryptoKey);
            default:
                // The cast throws ClassCastException for any key that is not an XChaChaKey, and
                // the same holds in createPrimitive's default.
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
                    // This path receives the raw key bytes and the output prefix, plus the
                    // constant 4 exactly as written.
                    return new FallbackAead(4, ((ByteSequence) xChaChaKey.keyBytes.bytes).toByteArray(), xChaChaKey.outputPrefix.toByteArray());
                }
                // Reached only when the probe succeeded. The cipher is fetched again, and only its
                // provider is passed on to ProviderAead together with the key bytes and prefix.
                Cipher cipher = CipherFactory.getCipher();
                return new ProviderAead(((ByteSequence) xChaChaKey.keyBytes.bytes).toByteArray(), xChaChaKey.outputPrefix.toByteArray(), cipher.getProvider());
        }
    }

    @Override
    public final AnchorBinding create(TextAnchor textAnchor) {
        // Does not depend on the variant: every call pairs the anchor with
        // BindingDefaults.INSTANCE.
        return new AnchorBinding(textAnchor, BindingDefaults.INSTANCE);
    }

}
