/*
 * Turns a parsed public-key info structure into a key object, with the variant fixed at
 * construction choosing the scheme. Variant 0 looks up the algorithm OID in PqcKeyUtils.KEY_TYPES
 * and wraps the raw key bytes. The XMSS and XMSS^MT paths share one shape. When the algorithm
 * identifier carries parameters, the tree settings come from them and the key body is parsed as a
 * structured encoding. Otherwise, the key bytes start with a 4-byte OID that selects registered
 * settings.
 */
package unnamed;

public final class XmssPublicKeyDecoder extends ValueProvider2 {
    public final int variant;

    public XmssPublicKeyDecoder(int i) {
        this.variant = i;
    }

    @Override
    public final DecodedKey provide(qcb keyInfo) {
        int variant = this.variant;
        XmssKeyEncoding encoding = null;
        XmssMtPublicKeyParams mtPublicKey = null;
        XmssPublicKeyParams publicKey = null;
        // Variant 1 decodes XMSS keys, any other non-zero variant XMSS^MT keys.
        switch (variant) {
            case 0: {
                AlgorithmOid algorithm = keyInfo.c.c;
                PublicKeyType keyType = (PublicKeyType) PqcKeyUtils.KEY_TYPES.get(algorithm);
                // Passes the key bytes unparsed, paired with whatever type the map holds for the
                // OID.
                return new EncodedPublicKey2(keyType, keyInfo.d.toBytes());
            }
            case 1: {
                Encodable parameters = keyInfo.c.d;
                XmssKeySettings keySettings;
                // Parameters may already be decoded, or they may still be a generic encodable,
                // which is re-read as a sequence. No parameters means the raw-bytes form below is
                // used.
                if (parameters instanceof XmssKeySettings) {
                    keySettings = (XmssKeySettings) parameters;
                } else if (parameters != null) {
                    keySettings = new XmssKeySettings(EncodedSequence.of(parameters));
                } else {
                    keySettings = null;
                }
                if (keySettings != null) {
                    AlgorithmOid algorithm = keySettings.algorithm.c;
                    EncodedValue keyValue = keyInfo.k();
                    if (keyValue != null) {
                        encoding = new XmssKeyEncoding(EncodedSequence.of(keyValue));
                    }
                    // The settings combine the declared tree size with the algorithm that
                    // PqcKeyUtils.algorithmFor derives from the parameter's OID. Both key parts
                    // are copied before they are handed to the holder.
                    ConfigurableHolder configurableHolder = new ConfigurableHolder(new XmssSettings(keySettings.size, PqcKeyUtils.algorithmFor(algorithm)));
                    configurableHolder.tertiary = ByteCopies.copy(ArrayHash.duplicate(encoding.firstPart));
                    configurableHolder.secondary = ByteCopies.copy(ArrayHash.duplicate(encoding.secondPart));
                    publicKey = new XmssPublicKeyParams(configurableHolder);
                } else {
                    byte[] keyBytes = keyInfo.d.toBytes();
                    // The key bytes may be wrapped in an octet string; if unwrapOctets finds one,
                    // its contents are used instead.
                    OctetHolder wrapped = PqcKeyUtils.unwrapOctets(keyBytes);
                    if (wrapped != null) {
                        keyBytes = wrapped.bytes;
                    }
                    // Fewer than 4 bytes cannot hold the OID, so such input fails before any
                    // lookup.
                    if (keyBytes.length >= 4) {
                        // The first 4 bytes give the OID used as the REGISTRY key, and the full
                        // bytes, OID included, are stored in the holder.
                        int oid = BytePacker.readInt(0, keyBytes);
                        XmssSettings settings = (XmssSettings) XmssSettings.REGISTRY.get(oid);
                        if (settings != null) {
                            try {
                                ConfigurableHolder configurableHolder = new ConfigurableHolder(settings);
                                configurableHolder.extras = ByteCopies.copy(keyBytes);
                                publicKey = new XmssPublicKeyParams(configurableHolder);
                            } catch (IllegalArgumentException e) {
                                // An IllegalArgumentException from the constructors is reported
                                // with its message appended.
                                ArgumentChecks.failWithMessage("malformed XMSS public key: ", e.getMessage());
                            }
                        } else {
                            // An unknown OID is reported with the numeric OID read again from the
                            // bytes.
                            ArgumentChecks.failWithCode(BytePacker.readInt(0, keyBytes), "unknown XMSS public key OID: ");
                        }
                    } else {
                        ArgumentChecks.fail("XMSS public key data too short");
                    }
                }
                return publicKey;
            }
            default: {
                Encodable parameters = keyInfo.c.d;
                XmssMtKeySettings keySettings;
                if (parameters instanceof XmssMtKeySettings) {
                    keySettings = (XmssMtKeySettings) parameters;
                } else if (parameters != null) {
                    keySettings = new XmssMtKeySettings(EncodedSequence.of(parameters));
                } else {
                    keySettings = null;
                }
                // Works like the XMSS branch, but the settings also take the tree depth.
                if (keySettings != null) {
                    AlgorithmOid algorithm = keySettings.algorithm.c;
                    EncodedValue keyValue = keyInfo.k();
                    if (keyValue != null) {
                        encoding = new XmssKeyEncoding(EncodedSequence.of(keyValue));
                    }
                    nlb builder = new nlb(new XmssMtSettings(keySettings.size, keySettings.depth, PqcKeyUtils.algorithmFor(algorithm)));
                    builder.d = ByteCopies.copy(ArrayHash.duplicate(encoding.firstPart));
                    builder.c = ByteCopies.copy(ArrayHash.duplicate(encoding.secondPart));
                    mtPublicKey = new XmssMtPublicKeyParams(builder);
                } else {
                    // The raw form mirrors the XMSS branch, using the XMSS^MT registry and
                    // messages.
                    byte[] keyBytes = keyInfo.d.toBytes();
                    OctetHolder wrapped = PqcKeyUtils.unwrapOctets(keyBytes);
                    if (wrapped != null) {
                        keyBytes = wrapped.bytes;
                    }
                    if (keyBytes.length >= 4) {
                        int oid = BytePacker.readInt(0, keyBytes);
                        XmssMtSettings settings = (XmssMtSettings) XmssMtSettings.REGISTRY.get(oid);
                        if (settings != null) {
                            try {
                                nlb builder = new nlb(settings);
                                builder.e = ByteCopies.copy(keyBytes);
                                mtPublicKey = new XmssMtPublicKeyParams(builder);
                            } catch (IllegalArgumentException e) {
                                ArgumentChecks.failWithMessage("malformed XMSS^MT public key: ", e.getMessage());
                            }
                        } else {
                            ArgumentChecks.failWithCode(BytePacker.readInt(0, keyBytes), "unknown XMSS^MT public key OID: ");
                        }
                    } else {
                        ArgumentChecks.fail("XMSS^MT public key data too short");
                    }
                }
                return mtPublicKey;
            }
        }
    }
}
