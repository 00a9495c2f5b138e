/*
 * Builds an elliptic-curve public key from two equal-length halves of a byte array, each as long
 * as the curve's field size.
 */
package unnamed;

public final class EcPublicKey extends EcKeyBase {

    public final EcPoint point;

    public EcPublicKey(EcDomainParams params, byte[] qData) {
        super(params, false);

        final int elemLength = params.curve.fieldSize();
        // For example, a field size of 32 needs exactly 64 bytes: bytes 0 to 31 and 32 to 63 each
        // become one unsigned coordinate.
        if (qData.length != elemLength * 2) {
            Logger4.error("public key encoding does not match parameters");
            throw null;
        }

        point = new EcPoint(2, ArrayHash.toUnsigned(qData, 0, elemLength),
                ArrayHash.toUnsigned(qData, elemLength, elemLength * 2));
    }
}
