/*
 * Value pair of identity and fingerprint, with field-wise equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class LocalTaskArtifactIdentity
{
    public final String identity;
    public final String fingerprint;

    public LocalTaskArtifactIdentity(final String identity, final String fingerprint) {
        super();
        this.identity = identity;
        this.fingerprint = fingerprint;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LocalTaskArtifactIdentity) {
            final LocalTaskArtifactIdentity localTaskArtifactIdentity = (LocalTaskArtifactIdentity)o;
            // identity may be null and is compared via nullSafeEquals; fingerprint is compared
            // with equals, so it must be non-null.
            return ColorUtils.nullSafeEquals(this.identity, localTaskArtifactIdentity.identity) && this.fingerprint.equals(localTaskArtifactIdentity.fingerprint);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null identity counts as 0, so identity null with fingerprint hash 7 gives 7.
        return 31 * (this.identity == null ? 0 : this.identity.hashCode()) + this.fingerprint.hashCode();
    }

    @Override
    public String toString() {
        return FormatUtil.concat("LocalTaskArtifactIdentity(identity=", this.identity, ", fingerprint=", this.fingerprint, ")");
    }
}
