package unnamed

/** A version number major.minor.patch, as the update check compares releases by it. */
data class AppVersion(val major: Int, val minor: Int, val patch: Int)
