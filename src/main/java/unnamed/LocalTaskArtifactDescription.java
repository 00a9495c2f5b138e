/*
 * Value holder pairing an optional byte size with a required identity string, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class LocalTaskArtifactDescription {
	public final Long sizeBytes;
	public final String identity;

	public LocalTaskArtifactDescription(Long sizeBytes, String identity) {
		this.sizeBytes = sizeBytes;
		this.identity = identity;
	}

	@Override
	public final String toString() {
		return "LocalTaskArtifactDescription(sizeBytes=" + this.sizeBytes + ", identity=" + this.identity + ")";
	}

	@Override
	public final int hashCode() {
		// A null size hashes as 0, so the result is just the identity's hash; identity must be
		// non-null.
		int sizeHash = this.sizeBytes == null ? 0 : this.sizeBytes.hashCode();
		int identityHash = this.identity.hashCode();
		return sizeHash * 31 + identityHash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LocalTaskArtifactDescription)) {
			return false;
		} else {
			LocalTaskArtifactDescription that = (LocalTaskArtifactDescription) other;
			if (!EqualityUtils.areEqual(this.sizeBytes, that.sizeBytes)) {
				return false;
			} else {
				return this.identity.equals(that.identity);
			}
		}
	}
}
