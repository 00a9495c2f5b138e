/*
 * Draws random values strictly between zero and the modulus by rejection. init stores the modulus
 * and SecureRandom and must run before nextValue. nextValue then keeps asking
 * BigIntegerUtils.randomBits for bitLength-bit values until one is nonzero and below the modulus.
 * unsupported always throws.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BigIntegerRandomSource implements NonceGenerator
{
	public static final BigInteger ZERO = BigInteger.valueOf(0L);
	public BigInteger modulus;
	public SecureRandom random;

	@Override
	public final BigInteger nextValue() {
		int bitLength = this.modulus.bitLength();

		BigInteger candidate;
		do {
			candidate = BigIntegerUtils.randomBits(bitLength, this.random);
		} while (candidate.equals(ZERO) || candidate.compareTo(this.modulus) >= 0);

		return candidate;
	}

	@Override
	public final boolean isDeterministic() {
		return false;
	}

	@Override
	public final void init(BigInteger modulus, SecureRandom random) {
		this.modulus = modulus;
		this.random = random;
	}

	@Override
	public final void unsupported(BigInteger first, BigInteger second, byte[] data) {
		throw new IllegalStateException("Operation not supported");
	}
}
