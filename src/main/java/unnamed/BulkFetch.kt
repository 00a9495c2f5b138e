package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** The S3 part of the storage settings form. */
object BulkFetch {
    /**
     * Name, endpoint (its error, else the parsed host under it), bucket, region, prefix, access
     * key, secret key and path style, each with its edit action; a missing required value shows
     * under its field.
     */
    @JvmStatic
    fun renderS3Section(
        scope: LazyListScope, name: String, onName: (String) -> Unit, host: String, onHost: (String) -> Unit,
        invalid: Boolean, error: String, parsedHost: String, username: String, onUsername: (String) -> Unit,
        usernameMissing: Boolean, password: String, onPassword: (String) -> Unit, passwordMissing: Boolean,
        prefix: String, onPrefix: (String) -> Unit, bucket: String, onBucket: (String) -> Unit, bucketMissing: Boolean,
        region: String, onRegion: (String) -> Unit, regionMissing: Boolean, pathStyle: Boolean, onPathStyle: (Boolean) -> Unit,
    ) = NetworkAddFormFields.section(scope) {
        val f = NetworkAddFormFields
        val required = ErrorMessages.requiredFieldMessage()
        f.field(name, onName, "Name")
        f.field(host, onHost, "Endpoint", error = error, hint = parsedHost)
        f.field(bucket, onBucket, "Bucket", error = if (bucketMissing) required else "")
        f.field(region, onRegion, "Region", error = if (regionMissing) required else "")
        f.field(prefix, onPrefix, "Prefix")
        f.field(username, onUsername, "Access key", error = if (usernameMissing) required else "")
        f.field(password, onPassword, "Secret key", secret = true, error = if (passwordMissing) required else "")
        f.toggle(pathStyle, onPathStyle, "Path style")
    }
}
