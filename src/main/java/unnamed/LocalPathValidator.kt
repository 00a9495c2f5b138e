package unnamed

/** Refuses local paths that hold protected application data; the app's own cache stays readable. */
object LocalPathValidator {
    @JvmStatic
    fun check(path: String): ProtectedPathError? = CachePathGuard.sensitiveDataError(path)
}
