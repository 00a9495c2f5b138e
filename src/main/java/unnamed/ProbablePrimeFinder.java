/*
 * Builds a chain of primes, each about twice the bit size of the last, from 32-bit words produced
 * by a linear congruential sequence with multiplier 97781173 and the caller's increment. It writes
 * the two largest primes into result[0] and result[1] and returns the sequence's last state.
 * random is read only when seed or increment is out of range.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class ProbablePrimeFinder
{
	public static final BigInteger ONE = BigInteger.valueOf(1L);
	public static final BigInteger TWO = BigInteger.valueOf(2L);
	public int iterations;
	public SecureRandom random;

	// Derives a chain of primes of halving bit sizes, each built from the next smaller one,
	// and returns the final state of the linear congruential sequence.
	public final long generatePrime(long seed, long increment, BigInteger[] result, int bitLength) {
		// A seed outside 0 to 2^32 is replaced by twice a random int, retried while negative. The
		// increment must also be at least 2, and an invalid one is replaced by an odd value.
		for (; seed < 0L || seed > 4294967296L; seed = this.random.nextInt() * 2L) {
		}

		for (; increment < 0L || increment > 4294967296L || increment / 2L == 0L; increment = this.random.nextInt() * 2L + 1L) {
		}

		BigInteger addend = new BigInteger(Long.toString(increment));
		BigInteger multiplier = new BigInteger("97781173");
		BigInteger[] sequence = {new BigInteger(Long.toString(seed))};
		int[] sizes = {bitLength};
		int steps = 0;

		// Sizes halve until one is below 33: 512 gives 512, 256, 128, 64, 32 and steps 4. A
		// bitLength below 33 leaves steps 0, so the seed is returned and result is untouched.
		for (int current = 0; sizes[current] >= 33; current = steps) {
			int newLength = sizes.length + 1;
			int[] copy = new int[newLength];
			System.arraycopy(sizes, 0, copy, 0, sizes.length);
			sizes = new int[newLength];
			System.arraycopy(copy, 0, sizes, 0, newLength);
			steps = current + 1;
			sizes[steps] = sizes[current] / 2;
		}

		BigInteger[] primes = new BigInteger[steps + 1];
		primes[steps] = new BigInteger("8000000B", 16);
		int level = steps - 1;
		int round = 0;

		outer:
		while (true) {
			BigInteger last;
			if (round < steps) {
				int words = sizes[level] / 32;

				search:
				while (true) {
					int length = sequence.length;
					BigInteger[] previous = new BigInteger[length];
					System.arraycopy(sequence, 0, previous, 0, sequence.length);
					sequence = new BigInteger[words + 1];
					System.arraycopy(previous, 0, sequence, 0, length);

					for (int j = 0; j < words; ++j) {
						// Each word is (previous × 97781173 + increment) mod 2^32. sum packs words
						// 0 to words−1 little-endian into one number, and the last word seeds the
						// next draw.
						sequence[j + 1] = sequence[j].multiply(multiplier).add(addend).mod(TWO.pow(32));
					}

					BigInteger sum = new BigInteger("0");

					for (int j = 0; j < words; ++j) {
						sum = sum.add(sequence[j].multiply(TWO.pow(j * 32)));
					}

					sequence[0] = sequence[words];
					BigInteger half = TWO.pow(sizes[level] - 1);
					BigInteger factor = half.divide(primes[level + 1]).add(TWO.pow(sizes[level] - 1).multiply(sum).divide(primes[level + 1].multiply(TWO.pow(words * 32))));
					if (factor.mod(TWO).compareTo(ONE) == 0) {
						factor = factor.add(ONE);
					}

					int offset = 0;

					while (true) {
						BigInteger smaller = primes[level + 1];
						long step = offset;
						// A candidate above 2^size abandons this factor and draws fresh words. A
						// candidate passing both modPow tests is kept, and the next larger level
						// begins.
						if ((primes[level] = smaller.multiply(factor.add(BigInteger.valueOf(step))).add(ONE)).compareTo(TWO.pow(sizes[level])) == 1) {
							break;
						}

						if (TWO.modPow(primes[level + 1].multiply(factor.add(BigInteger.valueOf(step))), primes[level]).compareTo(ONE) == 0
								&& TWO.modPow(factor.add(BigInteger.valueOf(step)), primes[level]).compareTo(ONE) != 0) {
							if (--level >= 0) {
								++round;
								continue outer;
							}

							result[0] = primes[0];
							result[1] = primes[1];
							last = sequence[0];
							break search;
						}

						offset += 2;
					}
				}
			} else {
				last = sequence[0];
			}

			return last.longValue();
		}
	}
}
