/*
 * Payload holding bytes whose length must equal seedParams.length. Bytes of any other length are
 * rejected with an illegal-argument error before being stored.
 */
package unnamed;

public final class FixedLengthValue extends CipherPayload {
    public final byte[] data;

    public FixedLengthValue(SeedParams seedParams, byte[] bytes) {
        super(seedParams, false);
        if (bytes.length != seedParams.length) {
            Logger4.throwIllegalArgument("'p' has invalid length");
            throw null;
        }
        this.data = ArrayHash.copyOf(bytes);
    }
}
