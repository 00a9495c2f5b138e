/*
 * Describes a cipher by IV size, key-derivation size, algorithm name, transformation name and
 * block size. It also keeps a text form that is built on first use and then cached.
 */
package unnamed;

public final class CipherDescriptor {
	public final int ivSize;
	public final int kdfSize;
	public final String algorithm;
	public final String transformation;
	public final int blockSize;
	public String cachedString;

	public CipherDescriptor(int i, int i2, int i3, int i4) {
		// The third int goes into the fifth slot, which is not stored. Only the first, second and
		// fourth ints survive, as ivSize, kdfSize and blockSize.
		this(i, 0, i2, "ARCFOUR", i3, "RC4", i4);
	}

	// The second and fifth arguments are accepted but not stored.
	public CipherDescriptor(int ivSize, int reservedSize, int kdfSize, String algorithm, int reservedLength, String transformation, int blockSize) {
		this.ivSize = ivSize;
		this.kdfSize = kdfSize;
		this.algorithm = FocusUtils.requireNonBlankTrimmed(algorithm, "No algorithm");
		this.transformation = FocusUtils.requireNonBlankTrimmed(transformation, "No transformation");
		this.blockSize = blockSize;
	}

	@Override
	public final String toString() {
		// Holding the lock across the null check and the cache write means each instance builds
		// its string at most once, even with concurrent callers.
		synchronized(this) {
			String a = this.cachedString;
			if(a == null) {
				StringBuilder sb = new StringBuilder();
				sb.append(this.getClass().getSimpleName());
				sb.append("[").append(this.algorithm).append(", ivSize=").append(this.ivSize);
				sb.append(", kdfSize=").append(this.kdfSize).append(",").append(this.transformation);
				sb.append(", blkSize=").append(this.blockSize).append("]");
				a = sb.toString();
				this.cachedString = a;
			}
			return a;
		}
	}
}
