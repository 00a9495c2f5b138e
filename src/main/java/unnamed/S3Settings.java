package unnamed;

/**
 * The S3 settings of a network drive entry, under the name the add-entry form builds them by.
 */
public final class S3Settings extends S3DriveExtras {

    public S3Settings(String bucket, String region, String endpoint, String sessionToken, boolean forcePathStyle) {
        super(bucket, region, endpoint, sessionToken, forcePathStyle);
    }
}
