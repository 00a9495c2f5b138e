/*
 * Builds an encoded structure through a PayloadWriter from, in order, the version, the key bytes,
 * the salt bytes and an optional signature. The signature's r and s pass through
 * ArrayHash.toMagnitude into a new SignatureValue, so the stored signature itself is never
 * written.
 */
package unnamed;

public final class EncodedPayload extends Asn1Object {
    public int version;
    public byte[] keyBytes;
    public byte[] saltBytes;
    public SignatureValue signature;

    @Override // unnamed.Asn1Object
    public final Asn1Value build() {
        PayloadWriter payloadWriter = new PayloadWriter((byte) 0, 0);
        payloadWriter.write(Encoder.encodeInt(this.version));
        Object empty = BytesValue.EMPTY;
        payloadWriter.write(new BytesValue(this.keyBytes));
        payloadWriter.write(new BytesValue(this.saltBytes));
        SignatureValue signatureValue = this.signature;
        // With a null signature only three elements are written.
        if (signatureValue != null) {
            byte[] magnitude = ArrayHash.toMagnitude(signatureValue.r);
            byte[] magnitude2 = ArrayHash.toMagnitude(signatureValue.s);
            SignatureValue signatureValue2 = new SignatureValue();
            signatureValue2.r = magnitude;
            signatureValue2.s = magnitude2;
            payloadWriter.write(signatureValue2);
        }
        Payload payload = new Payload(payloadWriter);
        payload.encodedLength = -1;
        return payload;
    }
}
