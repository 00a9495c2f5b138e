package unnamed

/** Reading side of the device storage: listings and restricted-path checks. */
object LocalAccess {
    @JvmStatic
    fun list(policy: AccessPolicy, path: String): Result<List<FileSimpleInfo>> = readLocalDirectory(policy, path)

    @JvmStatic
    fun isProtectedPath(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)
}
