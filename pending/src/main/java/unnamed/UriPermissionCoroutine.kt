package unnamed

internal class UriPermissionCoroutine(
    val entry: FileEntry3,
)

/** Resolves the entry's URI depending on the access policy, the content scheme and file permission. */
internal suspend fun UriPermissionCoroutine.transform(): Result<Any?> {
    val uri = entry.uri
    /**
     * Order matters: policy denial first, then content URIs, then file permission, with the probes
     * only as the last resort.
     */
    return if (!PolicyChecker.isGranted(AccessPolicy.Allowed)) PolicyChecker.denied()
    else if (uri.startsWith("content://")) ContentAccess.forContentUri()
    else if (FileOperation2.isAllowed(AccessPolicy.Allowed, uri)) ContentAccess.forFileUri()
    else {
        Attempts.firstOf(UriProbe(uri, 9), UriFallback(uri, 22))
    }
}

internal suspend fun UriPermissionCoroutine.transformAlt(): Result<Any?> {
    val uri = entry.uri
    return ContentAccess.resolve(uri)
}
