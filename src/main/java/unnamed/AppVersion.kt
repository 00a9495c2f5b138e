package unnamed

/** A version number major.minor.patch, as the update check compares releases by it. */
data class AppVersion(val major: Int, val minor: Int, val patch: Int) {
    companion object {
        private val pattern = Regex("""^\s*[vV]?(\d+)(?:\.(\d+))?(?:\.(\d+))?""")

        /** The version at the start of [text] ("1.4", "v2.0.3-beta"), or null when it starts with none. */
        @JvmStatic
        fun parse(text: String): AppVersion? {
            val match = pattern.find(text) ?: return null
            val (major, minor, patch) = match.destructured
            return AppVersion(
                major.toIntOrNull() ?: return null,
                minor.toIntOrNull() ?: 0,
                patch.toIntOrNull() ?: 0,
            )
        }
    }
}
