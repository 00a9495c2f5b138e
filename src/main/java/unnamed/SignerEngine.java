/*
 * Contract for a signer: init with a signing flag and parameters, generateSignature returning
 * BigIntegers for a message, verifySignature checking r and s against a message, and getOrder.
 */
package unnamed;

import java.math.BigInteger;

public interface SignerEngine {
    BigInteger[] generateSignature(byte[] message);

    BigInteger getOrder();

    void init(boolean forSigning, StyleSource parameters);

    boolean verifySignature(BigInteger r, BigInteger s, byte[] message);
}
