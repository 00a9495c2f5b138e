package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The S3 settings of a network drive entry: bucket, region, custom endpoint, session token and
 * whether path-style addressing is forced.
 */
public class S3DriveExtras {
    public final String bucket;
    public final String region;
    public final String endpoint;
    public final String sessionToken;
    public final boolean forcePathStyle;

    public S3DriveExtras(String bucket, String region, String endpoint, String sessionToken, boolean forcePathStyle) {
        this.bucket = bucket;
        this.region = region;
        this.endpoint = endpoint;
        this.sessionToken = sessionToken;
        this.forcePathStyle = forcePathStyle;
    }

    /** Used by S3DriveExtrasSerializer: bit i of seen marks element i as read. */
    public S3DriveExtras(int seen, String bucket, String region, String endpoint, String sessionToken, boolean forcePathStyle) {
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, S3DriveExtrasSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bucket = (seen & 1) == 0 ? "" : bucket;
        this.region = (seen & 2) == 0 ? "us-east-1" : region;
        this.endpoint = (seen & 4) == 0 ? "" : endpoint;
        this.sessionToken = (seen & 8) == 0 ? "" : sessionToken;
        this.forcePathStyle = (seen & 16) == 0 ? false : forcePathStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof S3DriveExtras)) {
            return false;
        }
        S3DriveExtras that = (S3DriveExtras) other;
        return Objects.equals(this.bucket, that.bucket)
            && Objects.equals(this.region, that.region)
            && Objects.equals(this.endpoint, that.endpoint)
            && Objects.equals(this.sessionToken, that.sessionToken)
            && this.forcePathStyle == that.forcePathStyle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.bucket, this.region, this.endpoint, this.sessionToken, this.forcePathStyle);
    }

    @Override
    public String toString() {
        return "S3DriveExtras(" + "bucket=" + this.bucket + ", " + "region=" + this.region + ", " + "endpoint=" + this.endpoint + ", " + "sessionToken=" + this.sessionToken + ", " + "forcePathStyle=" + this.forcePathStyle + ")";
    }

    public static final S3DriveExtrasCompanion Companion = new S3DriveExtrasCompanion();

    /** The defaults: no bucket, region us-east-1, no endpoint or token, virtual-host addressing. */
    public S3DriveExtras() {
        this("", "us-east-1", "", "", false);
    }
}
